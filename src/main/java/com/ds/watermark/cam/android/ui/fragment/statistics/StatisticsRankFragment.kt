package com.ds.watermark.cam.android.ui.fragment.statistics

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.common.account.ClassMgr
import com.common.anim
import com.common.base.BaseFragment
import com.common.db.TableTransaction
import com.common.entity.TransactionType
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.ItemPieColorBinding
import com.ds.watermark.cam.android.binding.ItemRankDetailBinding
import com.ds.watermark.cam.android.binding.ItemRankDetailItemBinding
import com.ds.watermark.cam.android.binding.StatisticsRankBinding
import com.ds.watermark.cam.android.binding.StatisticsRankClassItemBinding
import com.ds.watermark.cam.android.ui.activity.BillImportActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.ui.view.pie.MyPie
import com.ds.watermark.cam.android.util.ColorUtil
import kotlin.math.abs

/**
 * 图表-排行：所选月份按分类的支出/收入占比饼图、分类排行与所选分类的明细
 */
class StatisticsRankFragment : BaseFragment() {
    private lateinit var binding: StatisticsRankBinding
    private var yearValue = DateUtils.currentYear()
    private var monthValue = DateUtils.currentMonth()
    // 0 支出，1 收入
    private var currIndex = 0
    private var rankShowAll = false
    private var detailShowAll = false
    private var transactions: List<TableTransaction> = emptyList()
    private var selectClassId = -1L

    override fun getBindView(): View {
        binding = StatisticsRankBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        binding.rlPay.setOnClickListener { it.anim { changeTab(0) } }
        binding.rlIncome.setOnClickListener { it.anim { changeTab(1) } }
        binding.tvRankMore.setOnClickListener {
            rankShowAll = true
            initData()
        }
        binding.tvDetailMore.setOnClickListener {
            detailShowAll = true
            showDetail()
        }
        binding.ivAddTransaction.setOnClickListener { TransactionAddActivity.showExisting() }
        binding.ivAddBillImport.setOnClickListener { BillImportActivity.show() }
    }

    fun setYearMonth(year: Int, month: Int) {
        yearValue = year
        monthValue = month
        resumeData()
    }

    fun resumeData() {
        if (::binding.isInitialized) {
            initData()
        }
    }

    private fun changeTab(index: Int) {
        currIndex = index
        rankShowAll = false
        initData()
    }

    override fun initData() {
        binding.tvPay.setTextColor(Color.parseColor(if (currIndex == 0) "#141414" else "#989898"))
        binding.tvIncome.setTextColor(Color.parseColor(if (currIndex == 1) "#141414" else "#989898"))
        binding.payLine.visibility = if (currIndex == 0) View.VISIBLE else View.INVISIBLE
        binding.incomeLine.visibility = if (currIndex == 1) View.VISIBLE else View.INVISIBLE
        binding.tvTypeName.text = if (currIndex == 0) "支出占比" else "收入占比"

        val type = if (currIndex == 0) TransactionType.EXPEND.type else TransactionType.INCOME.type
        val bounds = DateUtils.getAccountingPeriodBounds(yearValue, monthValue)
        transactions = DBUtil.getRangeTransactionList(bounds[0], bounds[1], listOf(type), timeDesc = true)
        val classList = ClassMgr.getAllClass()
        val list = ArrayList<MyPie.PieSlice>()
        for ((classId, items) in transactions.groupBy { it.class_id ?: 0L }) {
            val name = classList.firstOrNull { it.id == classId }?.name ?: ""
            list.add(MyPie.PieSlice(classId, abs(items.sumOf { it.amount!! }), name, 0))
        }
        if (list.isEmpty()) {
            binding.scroll.visibility = View.GONE
            binding.llNoResult.visibility = View.VISIBLE
            binding.llRankClassList.removeAllViews()
            binding.llPieColorList.removeAllViews()
            binding.llDetailList.removeAllViews()
            return
        }
        binding.scroll.visibility = View.VISIBLE
        binding.llNoResult.visibility = View.GONE
        // 金额从大到小，颜色按排名
        list.sortByDescending { it.value }
        list.forEachIndexed { i, item -> item.color = ColorUtil.getColor(i) }
        val total = list.sumOf { it.value }
        showSelect(list[0], total)
        binding.myPie.setData(list, object : MyPie.PieSelectionListener {
            override fun onSliceSelected(label: String) {
                list.firstOrNull { it.label == label }?.let { showSelect(it, total) }
            }

            override fun onNothingSelected() {
                showSelect(list[0], total)
            }
        })

        binding.llPieColorList.removeAllViews()
        for (item in list.take(3)) {
            val itemBinding = ItemPieColorBinding.inflate(layoutInflater)
            itemBinding.point.setBackgroundDrawable(ColorUtil.createRoundedDrawable(item.color, Util.dp2pxInt(2)))
            itemBinding.classNameText.text = item.label
            binding.llPieColorList.addView(itemBinding.root)
        }
        initRankList(list, total)
    }

    private fun initRankList(list: List<MyPie.PieSlice>, total: Double) {
        binding.llRankClassList.removeAllViews()
        val classList = ClassMgr.getAllClass()
        val maxWidth = Util.screenWidth() - Util.dp2pxInt(24) - Util.dp2pxInt(40) - Util.dp2pxInt(55)
        val shown = if (rankShowAll) list else list.take(5)
        binding.tvRankMore.visibility = if (shown.size < list.size) View.VISIBLE else View.GONE
        for (item in shown) {
            val itemBinding = StatisticsRankClassItemBinding.inflate(layoutInflater)
            classList.firstOrNull { it.id == item.id }?.let {
                Glide.with(requireContext()).load(it.icon).into(itemBinding.image)
            }
            itemBinding.tvClassName.text = item.label
            itemBinding.tvAmount.text = NumberUtil.get2AddCNY(item.value)
            val rate = item.value / total
            val lp = itemBinding.percentView.layoutParams
            lp.width = (maxWidth * rate).toInt()
            itemBinding.percentView.layoutParams = lp
            itemBinding.tvPercent.text = "${NumberUtil.get2(rate * 100)}%"
            itemBinding.root.setOnClickListener { showSelect(item, total) }
            binding.llRankClassList.addView(itemBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pxInt(50)))
        }
    }

    private fun showSelect(item: MyPie.PieSlice, total: Double) {
        binding.bottomPoint.setBackgroundDrawable(ColorUtil.createRoundedDrawable(item.color, Util.dp2pxInt(2)))
        binding.tvBottomClassName.text = "${NumberUtil.get2NoZero(item.value / total * 100)}%"
        binding.tvSelectClassName.text = item.label
        binding.tvSelectClassPrice.text = NumberUtil.get2(item.value)
        if (selectClassId != item.id) {
            selectClassId = item.id
            detailShowAll = false
        }
        showDetail()
    }

    /**
     * 所选分类的账单，按天分组，默认最多10笔
     */
    private fun showDetail() {
        binding.llDetailList.removeAllViews()
        val classList = ClassMgr.getAllClass()
        val all = transactions.filter { (it.class_id ?: 0L) == selectClassId }
        val shown = if (detailShowAll) all else all.take(10)
        binding.tvDetailMore.visibility = if (shown.size < all.size) View.VISIBLE else View.GONE
        for ((day, items) in shown.groupBy { DateUtils.formatMonthDayWeekday(it.time!!) }) {
            val dayBinding = ItemRankDetailBinding.inflate(layoutInflater)
            dayBinding.monthDayWeekText.text = day
            for (tx in items) {
                val itemBinding = ItemRankDetailItemBinding.inflate(layoutInflater)
                classList.firstOrNull { it.id == tx.class_id }?.let {
                    Glide.with(requireContext()).load(it.icon).into(itemBinding.image)
                    itemBinding.classText.text = it.name
                }
                itemBinding.remarkText.text = tx.remark ?: ""
                itemBinding.amountText.text = NumberUtil.get2AddCNY(tx.amount!!)
                dayBinding.detailItemLayout.addView(itemBinding.root)
            }
            binding.llDetailList.addView(dayBinding.root)
        }
    }
}

package com.ds.watermark.cam.android.ui.fragment.statistics

import android.graphics.Color
import android.view.View
import com.common.anim
import com.common.base.BaseFragment
import com.common.entity.TransactionType
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.binding.StatisticsTrendBinding
import com.ds.watermark.cam.android.binding.StatisticsTrendItemBinding
import com.ds.watermark.cam.android.ui.activity.BillImportActivity
import com.ds.watermark.cam.android.ui.activity.DayDetailActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.ui.bill.StatisticsFragment
import com.ds.watermark.cam.android.util.AmountCalculator
import kotlin.math.abs

/**
 * 图表-趋势：所选月份的支出、收入、结余合计，按天的折线与每日列表
 */
class StatisticsTrendFragment : BaseFragment() {
    private lateinit var binding: StatisticsTrendBinding
    private var yearValue = DateUtils.currentYear()
    private var monthValue = DateUtils.currentMonth()
    // 0 支出，1 收入，2 结余
    private var showType = 0

    override fun getBindView(): View {
        binding = StatisticsTrendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        binding.tvPayLabel.setOnClickListener { it.anim { changeType(0) } }
        binding.tvIncomeLabel.setOnClickListener { it.anim { changeType(1) } }
        binding.tvBalanceLabel.setOnClickListener { it.anim { changeType(2) } }
        binding.tvJumpRank.setOnClickListener { (parentFragment as? StatisticsFragment)?.setSelectTab(1) }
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

    private fun changeType(type: Int) {
        showType = type
        initData()
    }

    override fun initData() {
        val dayMs = 24 * 3600 * 1000L
        val startTime = DateUtils.getAccountingPeriodBounds(yearValue, monthValue)[0]
        val dayCount = DateUtils.countPeriodDays(yearValue, monthValue)
        val types = listOf(TransactionType.EXPEND.type, TransactionType.INCOME.type, TransactionType.REFUND.type)
        val all = DBUtil.getRangeTransactionList(startTime, startTime + dayCount * dayMs, types)

        val pay = abs(DBUtil.getYearMonthTotal(yearValue, monthValue, TransactionType.EXPEND.type))
        val income = abs(DBUtil.getYearMonthTotal(yearValue, monthValue, TransactionType.INCOME.type))
        val refund = abs(DBUtil.getYearMonthTotal(yearValue, monthValue, TransactionType.REFUND.type))
        val netPay = AmountCalculator.netExpense(pay, refund)
        val netIncome = AmountCalculator.netIncome(pay, income, refund)
        binding.tvPayTotal.text = NumberUtil.get2(netPay)
        binding.tvIncomeTotal.text = NumberUtil.get2(netIncome)
        binding.tvBalanceTotal.text = NumberUtil.get2(netIncome - netPay)

        val labels = listOf(binding.tvPayLabel, binding.tvIncomeLabel, binding.tvBalanceLabel)
        labels.forEachIndexed { i, tv -> tv.setTextColor(if (i == showType) Color.parseColor("#141414") else Color.parseColor("#989898")) }
        binding.tvTrendName.text = arrayOf("支出趋势", "收入趋势", "结余趋势")[showType]

        val values = ArrayList<Double>()
        binding.llListContain.removeAllViews()
        for (i in 0 until dayCount) {
            val dayStart = startTime + i * dayMs
            val dayList = all.filter { it.time!! >= dayStart && it.time!! < dayStart + dayMs }
            val dayExpend = abs(dayList.filter { it.type == TransactionType.EXPEND.type }.sumOf { it.amount!! })
            val dayIncome = abs(dayList.filter { it.type == TransactionType.INCOME.type }.sumOf { it.amount!! })
            val dayRefund = abs(dayList.filter { it.type == TransactionType.REFUND.type }.sumOf { it.amount!! })
            val dayPay = AmountCalculator.netExpense(dayExpend, dayRefund)
            val dayNetIncome = AmountCalculator.netIncome(dayExpend, dayIncome, dayRefund)
            values.add(arrayOf(dayPay, dayNetIncome, dayNetIncome - dayPay)[showType])
            if (dayList.isNotEmpty()) {
                val itemBinding = StatisticsTrendItemBinding.inflate(layoutInflater)
                itemBinding.tvMonthDay.text = DateUtils.formatMonthDay(dayStart)
                itemBinding.tvPay.text = NumberUtil.get2AddCNY(dayPay)
                itemBinding.tvIncome.text = NumberUtil.get2AddCNY(dayNetIncome)
                itemBinding.tvBalance.text = NumberUtil.get2AddCNY(dayNetIncome - dayPay)
                itemBinding.root.setOnClickListener { DayDetailActivity.show(dayStart, dayStart + dayMs) }
                // 最近的日期在最上面
                binding.llListContain.addView(itemBinding.root, 0)
            }
        }

        val typeCount = when (showType) {
            0 -> all.count { it.type == TransactionType.EXPEND.type }
            1 -> all.count { it.type == TransactionType.INCOME.type }
            else -> all.size
        }
        binding.tvCount.text = "${typeCount}笔"
        binding.tvAvgAmount.text = NumberUtil.get2AddCNY(arrayOf(netPay, netIncome, netIncome - netPay)[showType] / dayCount)
        binding.tvTransactionInfo.text = "共${typeCount}笔，日均"

        binding.llNoResult.visibility = if (all.isEmpty()) View.VISIBLE else View.GONE
        binding.scroll.visibility = if (all.isEmpty()) View.GONE else View.VISIBLE
        binding.llNoChart.visibility = if (typeCount == 0) View.VISIBLE else View.GONE
        binding.rlChartContain.visibility = if (typeCount == 0) View.GONE else View.VISIBLE
        binding.myLineChart.setShowType(showType)
        binding.myLineChart.setIsMainActivity(true)
        binding.myLineChart.setData(yearValue, monthValue, values)
    }
}

/*
 * Shows a pie chart, a legend and a ranked list of asset balances at the end of a chosen
 * accounting period, for either the positive or the negative assets. changeTab restyles the two
 * tabs and then always reloads through initData. changeYearMonth stores the period and reloads
 * only once the view exists. initData builds one slice per asset whose balance has the current
 * tab's sign, sorts the slices largest first, and passes the same list to the chart, the legend
 * and the rank rows. The selection listener keeps the list, total and first slice from the load
 * that created it.
 */
package com.ds.watermark.cam.android.ui.asset.rank

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.common.base.BaseFragment
import com.common.anim
import com.common.util.NumberUtil
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FragmentAssetRankBinding
import com.ds.watermark.cam.android.binding.ItemPieColorBinding
import com.ds.watermark.cam.android.binding.StatisticsRankClassItemBinding
import com.ds.watermark.cam.android.ui.view.pie.MyPie
import com.ds.watermark.cam.android.util.ColorUtil
import kotlin.math.abs

class AssetRankFragment : BaseFragment() {
    private lateinit var binding: FragmentAssetRankBinding
    // 正资产、负资产切换项
    private var currIndex: Int = 0
    // 年
    private var yearValue: Int = DateUtils.currentYear()
    // 月
    private var monthValue: Int = DateUtils.currentMonth()

    override fun getBindView(): View {
        binding = FragmentAssetRankBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        changeTab(currIndex)
    }

    override fun initListener() {
        super.initListener()
        binding.positiveLayout.setOnClickListener { it.anim { changeTab(0) } }
        binding.negativeLayout.setOnClickListener { it.anim { changeTab(1) } }
    }

    private fun changeTab(index: Int) {
        currIndex = index
        if (currIndex == 0) {
            binding.positiveText.setTextColor(Color.parseColor("#141414"))
            binding.positiveLine.visibility = View.VISIBLE
            binding.negativeText.setTextColor(Color.parseColor("#989898"))
            binding.negativeLine.visibility = View.INVISIBLE
            binding.typeNameText.text = "正资产占比"
        } else {
            binding.positiveText.setTextColor(Color.parseColor("#989898"))
            binding.positiveLine.visibility = View.INVISIBLE
            binding.negativeText.setTextColor(Color.parseColor("#141414"))
            binding.negativeLine.visibility = View.VISIBLE
            binding.typeNameText.text = "负资产占比"
        }
        initData()
    }

    /**
     * This may be called before the view is created; then it only stores the values, and the
     * changeTab call in initView uses them later.
     */
    fun changeYearMonth(year: Int, month: Int) {
        yearValue = year
        monthValue = month
        if (::binding.isInitialized) {
            changeTab(currIndex)
        }
    }

    override fun initData() {
        val assetList = DBUtilAsset.getUserAllCanSelectAsset()
        // Only the second bound is used, as the end time for every balance.
        val bounds = DateUtils.getAccountingPeriodBounds(yearValue, monthValue)
        val accountEndTime = bounds[1]
        val list = ArrayList<MyPie.PieSlice>()
        for (asset in assetList) {
            val transaction = DBUtil.getAssetLastUpdateTransaction(asset)
            // An asset with no last-update transaction is summed from time 0.
            val beginTime = transaction?.time ?: 0L
            val assetId = asset.asset_server_id
            val balance = DBUtilAsset.getAssetBalance(beginTime, accountEndTime, assetId)
            // Zero balances are dropped on both tabs. The colour comes from list.size before
            // sorting, so it follows the order assets were added, not their rank.
            if (currIndex == 0 && balance > 0) {
                list.add(MyPie.PieSlice(assetId, balance, asset.name, ColorUtil.getColor(list.size)))
            } else if (currIndex == 1 && balance < 0) {
                // Negative balances are stored as absolute values, so the chart and the
                // percentages work with positive numbers.
                list.add(MyPie.PieSlice(assetId, abs(balance), asset.name, ColorUtil.getColor(list.size)))
            }
        }
        if (list.isNotEmpty()) {
            // 根据金额从大到小排序
            list.sortWith { o1, o2 -> compareByAmount(o1, o2) }
            // 总金额
            var total = 0.0
            // Every slice is nonzero and positive here, so total is positive and the divisions
            // below stay finite.
            for (item in list) {
                total += item.value
            }
            // After sorting, the first slice is the largest and is shown as the default. With
            // balances 300 and 100, total is 400 and it shows 75%.
            val first = list[0]
            binding.bottomPoint.setBackgroundDrawable(ColorUtil.createRoundedDrawable(first.color, Util.dp2pxInt(2)))
            binding.bottomClassNameText.text = "${NumberUtil.get2NoZero(first.value / total * 100)}%"
            binding.selectClassNameText.text = first.label
            binding.selectClassPriceText.text = NumberUtil.get2(abs(first.value))
            // 饼图数据
            binding.pieChart.setData(list, object : MyPie.PieSelectionListener {
                // Slices are matched by label, so if two assets share a name, the later one in the
                // list is what stays displayed.
                override fun onSliceSelected(label: String) {
                    for (item in list) {
                        if (item.label == label) {
                            binding.bottomPoint.setBackgroundDrawable(ColorUtil.createRoundedDrawable(item.color, Util.dp2pxInt(2)))
                            binding.bottomClassNameText.text = "${NumberUtil.get2NoZero(item.value / total * 100)}%"
                            binding.selectClassNameText.text = item.label
                            binding.selectClassPriceText.text = NumberUtil.get2(abs(item.value))
                        }
                    }
                }

                override fun onNothingSelected() {
                    // Clearing the selection blanks the colour dot and the percentage, and goes
                    // back to the largest slice's name and amount.
                    binding.bottomPoint.setBackgroundDrawable(ColorUtil.createRoundedDrawable(0, Util.dp2pxInt(2)))
                    binding.bottomClassNameText.text = ""
                    binding.selectClassNameText.text = first.label
                    binding.selectClassPriceText.text = NumberUtil.get2(abs(first.value))
                }
            })
            // 饼图颜色
            initPieColorList(list)
            // 排行
            initRankList(list, total)
            binding.scrollView.visibility = View.VISIBLE
            binding.noResultLayout.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.GONE
            binding.noResultLayout.visibility = View.VISIBLE
        }
    }

    /**
     * This sorts in descending order: 300 versus 100 gives -1, so 300 comes first. Equal values
     * keep their relative order.
     */
    private fun compareByAmount(o1: MyPie.PieSlice, o2: MyPie.PieSlice): Int {
        return if (o1.value > o2.value) {
            -1
        } else if (o1.value < o2.value) {
            1
        } else {
            0
        }
    }

    private fun initPieColorList(list: ArrayList<MyPie.PieSlice>) {
        binding.pieColorLayout.removeAllViews()
        for (item in list) {
            // The legend shows at most three entries, which are the three largest slices.
            if (binding.pieColorLayout.childCount < 3) {
                val itemBinding = ItemPieColorBinding.inflate(layoutInflater)
                itemBinding.point.setBackgroundDrawable(ColorUtil.createRoundedDrawable(item.color, Util.dp2pxInt(2)))
                itemBinding.classNameText.text = item.label
                binding.pieColorLayout.addView(itemBinding.root)
            }
        }
    }

    private fun initRankList(list: List<MyPie.PieSlice>, total: Double) {
        binding.rankAssetLayout.removeAllViews()
        val assetList = DBUtilAsset.getUserAllAsset()
        // The bar's full width is the screen width minus 24, 40 and 55 dp.
        val maxWidth = Util.screenWidth() - Util.dp2pxInt(24) - Util.dp2pxInt(40) - Util.dp2pxInt(55)
        for (item in list) {
            val itemBinding = StatisticsRankClassItemBinding.inflate(layoutInflater)
            // The icon and name come from all of the user's assets, matched by server id.
            for (asset in assetList) {
                if (item.id == asset.asset_server_id) {
                    Glide.with(App.context()).load(asset.icon).into(itemBinding.image)
                    itemBinding.tvClassName.text = asset.name
                }
            }
            itemBinding.tvAmount.text = NumberUtil.get2AddCNY(abs(item.value))
            // This ratio sets both the bar width and the label: 100 out of 400 gives a bar a
            // quarter of maxWidth and 25%.
            val colorW = item.value / total
            val nLayoutParams = itemBinding.percentView.layoutParams
            nLayoutParams.width = (maxWidth * colorW).toInt()
            itemBinding.percentView.layoutParams = nLayoutParams
            itemBinding.tvPercent.text = "${NumberUtil.get2(colorW * 100)}%"
            // Each row is given a fixed height of 50 dp.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pxInt(50))
            binding.rankAssetLayout.addView(itemBinding.root, layoutParams)
        }
    }
}

/*
 * For each day of the chosen accounting period up to today, lists the sum of positive asset
 * balances, the sum of negative balances and their net, newest day first, and feeds the net values
 * to the line chart. changeYearMonth stores the period and redraws only when the view already
 * exists; otherwise the next initData uses the stored period. Each day's figures come from every
 * selectable asset's balance, from its last update transaction to the end of that day.
 */
package com.ds.watermark.cam.android.ui.fragment.asset

import android.view.View
import com.common.base.BaseFragment
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.binding.AssetTrendBinding
import com.ds.watermark.cam.android.binding.AssetTrendItemBinding

/**
 * 资产趋势：所选月份每天的正资产、负资产与净资产
 */
class AssetTrendFragment : BaseFragment() {
    private lateinit var binding: AssetTrendBinding
    private var yearValue: Int = DateUtils.currentYear()
    private var monthValue: Int = DateUtils.currentMonth()

    override fun getBindView(): View {
        binding = AssetTrendBinding.inflate(layoutInflater)
        return binding.root
    }

    fun changeYearMonth(year: Int, month: Int) {
        yearValue = year
        monthValue = month
        if (::binding.isInitialized) {
            initData()
        }
    }

    override fun initData() {
        // Declared as Long so that i * dayMs below is computed in Long.
        val dayMs = 24 * 3600 * 1000L
        val startTime = DateUtils.getAccountingPeriodBounds(yearValue, monthValue)[0]
        val dayCount = DateUtils.countPeriodDays(yearValue, monthValue)
        val assetList = DBUtilAsset.getUserAllCanSelectAsset()
        val values = ArrayList<Double>()
        binding.llListContain.removeAllViews()
        for (i in 0 until dayCount) {
            val dayStart = startTime + i * dayMs
            // Stops at the first day that starts in the future, so the current month shows only
            // days up to today.
            if (dayStart > System.currentTimeMillis()) {
                break
            }
            var positive = 0.0
            var negative = 0.0
            for (asset in assetList) {
                val beginTime = DBUtil.getAssetLastUpdateTransaction(asset)?.time ?: 0L
                val balance = DBUtilAsset.getAssetBalance(beginTime, dayStart + dayMs, asset.asset_server_id)
                // Subtracting a negative balance adds its magnitude. For example, balances 300 and
                // -120 give positive 300, negative 120 and net 180.
                if (balance > 0) positive += balance else negative -= balance
            }
            values.add(positive - negative)
            val itemBinding = AssetTrendItemBinding.inflate(layoutInflater)
            itemBinding.day.text = DateUtils.formatMonthDay(dayStart)
            itemBinding.positive.text = NumberUtil.get2AddCNY(positive)
            itemBinding.negative.text = NumberUtil.get2AddCNY(negative)
            itemBinding.balance.text = NumberUtil.get2AddCNY(positive - negative)
            // Adding at index 0 puts each later day on top, so the newest day comes first.
            binding.llListContain.addView(itemBinding.root, 0)
        }
        binding.myLineChart.setShowType(2)
        // When no day qualifies, for example a period entirely in the future, setData is not
        // called and the chart's data is not replaced.
        if (values.isNotEmpty()) {
            binding.myLineChart.setData(yearValue, monthValue, values)
        }
    }
}

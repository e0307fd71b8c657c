/*
 * Shows asset statistics as two tabs, trend and rank, each a fragment that is created once and
 * then hidden or shown rather than rebuilt. Tab clicks go through changeTab, which restyles both
 * labels and hands the chosen fragment to switchContent. The year-month label also holds the
 * current period: clickYearMonth parses it to seed the picker dialog, and a pick rewrites it and
 * pushes the new year and month to both fragments. binding is set in getBindView and must exist
 * before initView or initListener touch it.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.util.DateUtils
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetStatisticsBinding
import com.ds.watermark.cam.android.ui.dialog.YearMonthSelectDialog
import com.ds.watermark.cam.android.ui.asset.rank.AssetRankFragment
import com.ds.watermark.cam.android.ui.fragment.asset.AssetTrendFragment

class AssetStatisticsActivity : MyBaseActivity() {


    companion object {
        fun show() {
            val intent = Intent(App.getContext(), AssetStatisticsActivity::class.java)
            // The activity is started from the application context rather than from another
            // activity, so Android requires the new-task flag here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }

    private lateinit var binding: AssetStatisticsBinding
    /**
     * Tracks the fragment now shown in the container; it stays null until the first changeTab
     * call.
     */
    private var mContent: Fragment? = null
    /**
     * Both fragments live as long as the activity, so a year-month change can reach the rank
     * fragment even before it has been added.
     */
    private val trendFragment = AssetTrendFragment()
    private val rankFragment = AssetRankFragment()



    override fun getBindView(): View {
        binding = AssetStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "资产统计"
        // The month is not zero-padded, giving text of the form year, dot, month that
        // clickYearMonth later splits on the dot.
        binding.tvYearMonth.text = "${DateUtils.currentYear()}.${DateUtils.currentMonth()}"
        changeTab(0)
    }

    private val selectColor = Color.parseColor("#141414")
    private val defaultColor = Color.parseColor("#989898")

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.rlTrend.setOnClickListener {
            changeTab(0)
        }
        binding.rlRank.setOnClickListener {
            changeTab(1)
        }
        binding.rlYearMonth.setOnClickListener {
            clickYearMonth()
        }
    }


    /**
     * Index 0 selects trend, and any other value selects rank.
     */
    private fun changeTab(index: Int) {
        binding.tvTrend.setTextColor(if (index == 0) selectColor else defaultColor)
        binding.tvRank.setTextColor(if (index == 1) selectColor else defaultColor)
        if (index == 0) {
            binding.tvTrend.setBackgroundResource(R.drawable.choose_img_assets)
            binding.tvRank.background = null
            switchContent(trendFragment)
        } else {
            binding.tvTrend.background = null
            binding.tvRank.setBackgroundResource(R.drawable.choose_img_assets)
            switchContent(rankFragment)
        }
    }

    private fun switchContent(to: Fragment) {
        // The first call uses replace, which clears anything already in the container before
        // adding the fragment.
        if (mContent == null) {
            mContent = to
            supportFragmentManager.beginTransaction().replace(R.id.contain, to).commit()
            return
        }
        // Choosing the tab already shown builds no transaction.
        if (mContent != to) {
            val transaction = supportFragmentManager.beginTransaction()
            // A fragment is added only once and afterwards just shown, so hiding keeps the other
            // tab's views and state.
            if (!to.isAdded) {
                transaction.hide(mContent!!).add(R.id.contain, to).commit()
            } else {
                transaction.hide(mContent!!).show(to).commit()
            }
            mContent = to
        }
    }

    private fun clickYearMonth() {
        // Parsing depends on the label always having been written as year, dot, month by initView
        // or the dialog callback.
        val year = binding.tvYearMonth.text.split(".")[0].toInt()
        val month = binding.tvYearMonth.text.split(".")[1].toInt()

        var dialog: YearMonthSelectDialog =
            YearMonthSelectDialog(-1, year, month, object : YearMonthSelectDialog.Callback {
                override fun onDateSelected(
                    selectedYear: Int,
                    selectedMonth: Int,
                    startTime: Long,
                    endTime: Long
                ) {
                    // Both fragments are updated, so the hidden tab is already current when the
                    // user switches to it.
                    binding.tvYearMonth.text = "$selectedYear.$selectedMonth"
                    trendFragment.changeYearMonth(selectedYear, selectedMonth)
                    rankFragment.changeYearMonth(selectedYear, selectedMonth)
                }
            })
        dialog.show(supportFragmentManager, "")
    }


}

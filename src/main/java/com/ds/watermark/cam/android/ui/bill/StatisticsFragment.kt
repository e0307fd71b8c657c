/*
 * Runs the statistics screen, which swaps between a trend child and a rank child behind a two-tab
 * header with an animated highlight. Picking a tab calls setSelectTab, which restyles the tabs,
 * moves the highlight, shows the matching child, refreshes both children and waits for layout
 * before showing the guide. A report banner above the tabs offers last month's report first and
 * last week's report once the monthly one is marked read. When the user picks a year and month or
 * an account book, the choice is passed to both children together so they stay in step.
 */
package com.ds.watermark.cam.android.ui.bill

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.solrerio.account.android.R
import com.common.base.BaseFragment
import com.common.mgr.SettMgr
import com.common.account.GuideRecorder
import com.common.anim
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.FragmentStatisticsBinding
import com.ds.watermark.cam.android.ui.activity.MainActivity
import com.ds.watermark.cam.android.ui.activity.ReportActivity
import com.ds.watermark.cam.android.ui.fragment.statistics.StatisticsRankFragment
import com.ds.watermark.cam.android.ui.fragment.statistics.StatisticsTrendFragment
import com.ds.watermark.cam.android.ui.dialog.YearMonthSelectDialog
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView
import com.ds.watermark.cam.android.ui.view.guide.GuideView
import com.ds.watermark.cam.android.util.ClickTracker
import java.util.Calendar

class StatisticsFragment : BaseFragment() {
    private lateinit var binding: FragmentStatisticsBinding
    /**
     * The child currently on screen; it is null until the first switchContent call, which takes
     * the replace path.
     */
    private var mContent: Fragment? = null
    /**
     * Both children are built once with this fragment and reused, so later tab switches hide and
     * show them rather than recreating them.
     */
    private val trendFragment = StatisticsTrendFragment()
    private val rankFragment = StatisticsRankFragment()

    private val selectColor = Color.WHITE
    private val defaultColor = Color.parseColor("#989898")

    override fun getBindView(): View {
        binding = FragmentStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // clickYearMonth later splits this text on "." and parses both parts as Int, so it must
        // stay in the year.month shape.
        binding.tvYearMonth.text = DateUtils.formatYearMonth(System.currentTimeMillis())
        setSelectTab(0)
    }

    /**
     * The children are refreshed even before the view exists; the isInitialized check skips only
     * the name and banner update when getBindView has not run yet.
     */
    fun resumeData() {
        trendFragment.resumeData()
        rankFragment.resumeData()
        if (this::binding.isInitialized) {
            binding.tvAccountBookName.text = SettMgr.currentAccountBookName
            showReport()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivCloseReport.setOnClickListener {
            ClickTracker.track()
            binding.rlReport.visibility = View.GONE
            // Month is read before week in showReport, so if the monthly report is already read
            // the banner was showing the weekly one, and that one is marked read.
            if (SettMgr.getMonthReportRead()) {
                SettMgr.setWeekReportRead()
            } else {
                SettMgr.setMonthReportRead()
            }
        }

        binding.llAccountBook.setOnClickListener {
            ClickTracker.track()
            it.anim {
                clickAccountBook()
            }
        }

        binding.llYearMonth.setOnClickListener {
            ClickTracker.track()
            clickYearMonth()
        }

        binding.tvTrend.setOnClickListener {
            ClickTracker.track()
            it.anim {
                MyEvent.event("click_report_trend")
                setSelectTab(0)
            }
        }

        binding.tvRank.setOnClickListener {
            ClickTracker.track()
            it.anim {
                MyEvent.event("click_report_rank")
                // Opening the rank tab logs both a click event and a show event.
                MyEvent.event("show_report_rank")
                setSelectTab(1)
            }
        }
    }

    /**
     * Any index other than 0 gets the rank background and content, while the text colour test
     * matches only 0 or 1. For example, 2 leaves both labels grey.
     */
    fun setSelectTab(tabIndex: Int) {
        binding.tvTrend.setTextColor(if (tabIndex == 0) selectColor else defaultColor)
        binding.tvRank.setTextColor(if (tabIndex == 1) selectColor else defaultColor)
        binding.llBg.setBackgroundResource(if (tabIndex == 0) R.drawable.bg_statistics_trend else R.drawable.bg_statistics_rank)

        tabAnim(tabIndex)
        switchContent(if (tabIndex == 0) trendFragment else rankFragment)
        // Each call also registers a fresh layout listener through showGuide.
        resumeData()
        showGuide()
    }

    /**
     * Selecting the child already shown does nothing. Otherwise the current child is hidden and
     * the target is added on its first visit or shown again later.
     */
    private fun switchContent(to: Fragment) {
        if (mContent == null) {
            mContent = to
            childFragmentManager.beginTransaction().replace(R.id.contain, to).commit()
        } else if (mContent != to) {
            val transaction = childFragmentManager.beginTransaction()
            // The isAdded check stops a reused child from being added to the container a second
            // time.
            if (!to.isAdded) {
                transaction.hide(mContent!!).add(R.id.contain, to).commit()
            } else {
                transaction.hide(mContent!!).show(to).commit()
            }
            mContent = to
        }
    }

    private fun showReport() {
        val isMonthReportRead = SettMgr.getMonthReportRead()
        val isWeekReportRead = SettMgr.getWeekReportRead()

        // If neither report is read, the monthly branch is used. The weekly branch is used only
        // after the monthly report is marked read. When both are read the banner is hidden, and
        // nothing here shows it again.
        if (!isMonthReportRead) {
            val start = DateUtils.startOfPreviousMonth(System.currentTimeMillis())
            val end = DateUtils.endOfPreviousMonth(System.currentTimeMillis())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = start
            // Calendar.MONTH counts from zero, so one is added to get the month as people write
            // it.
            var sM = calendar.get(Calendar.MONTH) + 1
            var sD = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.timeInMillis = end
            var eM = calendar.get(Calendar.MONTH) + 1
            var eD = calendar.get(Calendar.DAY_OF_MONTH)

            var sMStr = sM.toString()
            var sDStr = sD.toString()
            var eMStr = eM.toString()
            var eDStr = eD.toString()

            // Single digits are zero-padded: a start on month 2 day 1 and an end on month 2 day 28
            // give the title "(02.01～02.28)".
            if (sM < 10) {
                sMStr = "0$sM"
            }
            if (sD < 10) {
                sDStr = "0$sD"
            }

            if (eM < 10) {
                eMStr = "0$eM"
            }
            if (eD < 10) {
                eDStr = "0$eD"
            }

            val reportTitle = "($sMStr.$sDStr～$eMStr.$eDStr)月记账报告"
            binding.tvReportTitle.text = reportTitle
            binding.rlReport.setOnClickListener {
                MyEvent.event("click_report_monthly")
                ReportActivity.start(
                    start,
                    end,
                    true
                )
            }
            MyEvent.event("show_monthly_report_title")
        } else {
            if (!isWeekReportRead) {
                // previous week: shift the current week back by one week in milliseconds
                val start = DateUtils.startOfWeek() - 604800000L
                // 604800000 is 7 × 86,400,000 ms, so both ends of the current week move back by
                // exactly seven days.
                val end = DateUtils.endOfWeek() - 604800000L
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = start
                var sM = calendar.get(Calendar.MONTH) + 1
                var sD = calendar.get(Calendar.DAY_OF_MONTH)
                calendar.timeInMillis = end
                var eM = calendar.get(Calendar.MONTH) + 1
                var eD = calendar.get(Calendar.DAY_OF_MONTH)

                var sMStr = sM.toString()
                var sDStr = sD.toString()
                var eMStr = eM.toString()
                var eDStr = eD.toString()

                if (sM < 10) {
                    sMStr = "0$sM"
                }
                if (sD < 10) {
                    sDStr = "0$sD"
                }

                if (eM < 10) {
                    eMStr = "0$eM"
                }
                if (eD < 10) {
                    eDStr = "0$eD"
                }
                val reportTitle = "($sMStr.$sDStr～$eMStr.$eDStr)周记账报告"
                binding.tvReportTitle.text = reportTitle
                // The listener keeps this branch's start and end. It passes false where the
                // monthly branch passes true.
                binding.rlReport.setOnClickListener {
                    MyEvent.event("click_report_weekly")
                    ReportActivity.start(
                        start,
                        end,
                        false
                    )
                }
                MyEvent.event("show_weekly_report_title")
            } else {
                binding.rlReport.visibility = View.GONE
            }
        }
    }

    private fun clickAccountBook() {
        // The callback rereads the chosen book's name from SettMgr, then refreshes both children
        // and the banner.
        binding.accountBookSelectView.showFrom(
            AccountBookSelectView.SOURCE_REPORT,
            binding.llAccountBook,
            true
        ) {
            binding.tvAccountBookName.text = SettMgr.currentAccountBookName
            resumeData()
        }
    }

    private fun clickYearMonth() {
        // Reads the shown year and month back from the label as the dialog's starting values.
        val dialog = YearMonthSelectDialog(
            YearMonthSelectDialog.typeStatistics,
            binding.tvYearMonth.text.split(".")[0].toInt(),
            binding.tvYearMonth.text.split(".")[1].toInt(),
            object : YearMonthSelectDialog.Callback {
                override fun onDateSelected(
                    year: Int,
                    month: Int,
                    startTime: Long,
                    endTime: Long
                ) {
                    // The month is written without padding, so month 3 shows as "3" and parses
                    // back cleanly on the next open.
                    binding.tvYearMonth.text = "$year.$month"
                    trendFragment.setYearMonth(year, month)
                    rankFragment.setYearMonth(year, month)
                }
            })
        dialog.show(childFragmentManager, "")
    }

    private fun tabAnim(tabIndex: Int) {
        // This returns early when the highlight already sits at 0 for the trend tab, or at 60dp
        // converted to pixels for the rank tab.
        val tabLp = binding.tabBg.layoutParams as RelativeLayout.LayoutParams
        if (tabIndex == 0 && tabLp.leftMargin == 0) {
            return
        }

        if (tabIndex == 1 && tabLp.leftMargin == Util.dp2pxInt(60)) {
            return
        }
        // The rank tab target is half the container width: a 240px container gives 120px.
        val target = if (tabIndex == 0) 0 else binding.rlTabContain.width / 2

        ValueAnimator.ofInt(tabLp.leftMargin, target).apply {
            duration = 200
            addUpdateListener {
                val value = it.animatedValue as Int
                tabLp.leftMargin = value
                // The params are set again on each frame so the view lays itself out again and the
                // new margin shows.
                binding.tabBg.layoutParams = tabLp
            }
            start()
        }
    }

    /**
     * Waits until the tab container has a non-zero width and height, then removes itself so the
     * guide is placed only once, over a measured view.
     */
    class GlobalLayoutListener(
        private val layout: RelativeLayout,
        private val fragment: StatisticsFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val width: Int = layout.width
            val height: Int = layout.height
            if (width > 0 && height > 0) {
                layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.showGuideImpl()
            }
        }
    }

    private fun showGuide() {
        val layout = binding.root.findViewById<RelativeLayout>(R.id.rlTabContain)
        layout.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(layout, this))
    }

    /**
     * The guide is skipped if a guide is already visible, if the main activity's current tab is
     * not 3, or if the trend guide is recorded as shown. Any throwable, including a failed cast to
     * MainActivity, is caught and dropped.
     */
    private fun showGuideImpl() {
        try {
            val mainActivity = activity as MainActivity
            val guideView = mainActivity.binding.guideView
            if (guideView.visibility == View.VISIBLE || mainActivity.currentTab != 3 || GuideRecorder.isTrendGuideShown()) {
                return
            }

            MyEvent.event("report_guide_show")
            guideView.showGuide(
                binding.root.findViewById(R.id.rlTabContain),
                GuideView.STEP_TREND
            )
            // Tapping the guide only logs an event here.
            guideView.setCallback {
                MyEvent.event("report_guide_click")
            }
        } catch (e: Throwable) {
        }
    }
}

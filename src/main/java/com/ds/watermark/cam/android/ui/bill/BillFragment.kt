/*
 * Hosts the bill screen: a top bar with a year-month label, account book pickers and search sits
 * above a container that swaps between a transaction stream child and a calendar child. initView
 * needs the binding that getBindView inflates. It takes the starting month from importTs or the
 * clock, passes it to both children and opens the tab held in currTab. Each tab keeps its own
 * year-month string, so the shared label is rewritten when the tab switches, the picker dialog
 * returns or the calendar child reports a change. changeTab ends by refreshing both children and
 * running a chain of one-at-a-time guides once the layout has a size.
 */
package com.ds.watermark.cam.android.ui.bill

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.solrerio.account.android.R
import com.common.base.BaseFragment
import com.common.mgr.SettMgr
import com.common.account.GuideRecorder
import com.common.account.UserPrefs
import com.common.anim
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BillBinding
import com.ds.watermark.cam.android.ui.activity.MainActivity
import com.ds.watermark.cam.android.ui.activity.TransactionSearchActivity
import com.ds.watermark.cam.android.ui.activity.VipActivity
import com.ds.watermark.cam.android.ui.bill.stream.BillCalendarFragment
import com.ds.watermark.cam.android.ui.bill.stream.BillStreamFragment
import com.ds.watermark.cam.android.ui.dialog.YearMonthSelectDialog
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView
import com.ds.watermark.cam.android.ui.view.guide.GuideView
import com.ds.watermark.cam.android.util.ClickTracker
import com.ds.watermark.cam.android.util.VipUtil

class BillFragment : BaseFragment() {
    /**
     * Set only in getBindView; initView, resumeData and showCalendarTab check isInitialized
     * because they can be reached before inflation.
     */
    private lateinit var binding: BillBinding

    /**
     * 0 selects the stream tab and 1 the calendar tab; initView reopens whichever value is stored
     * here.
     */
    private var currTab = 0

    /**
     * Child currently shown in the container; while null, switchContent uses replace instead of
     * hide and show.
     */
    private var mContent: Fragment? = null

    private val streamFragment = BillStreamFragment()

    /**
     * Lets the calendar child report a month it changed by itself, so the stored calendar label
     * and the visible label stay in step.
     */
    private val calendarFragment = BillCalendarFragment(object : BillCalendarFragment.Callback {
        override fun yearMonthChange(yearMonth: String) {
            calendarYearMonth = yearMonth
            binding.tvYearMonth.text = yearMonth
        }
    })

    /**
     * Labels use the form "year.MM", which clickYearMonth later splits on the dot; switching tabs
     * restores the label of the tab being shown.
     */
    private var streamYearMonth = ""
    private var calendarYearMonth = ""

    override fun getBindView(): View {
        binding = BillBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Returns when the view was not inflated, since every later step writes to binding.
        if (!this::binding.isInitialized) return

        // Zero-pads the month, so month 3 gives "03" and month 11 stays "11".
        if (importTs < 0) {
            val month = DateUtils.currentMonth()
            val monthStr = if (month < 10) "0$month" else "$month"
            streamYearMonth = "${DateUtils.currentYear()}.$monthStr"
        } else {
            // The ISO string is split on "-", with the year in the first part and the month in the
            // second.
            val df = DateUtils.formatDateIso(importTs)
            val year = df.split("-")[0].toInt()
            val month = df.split("-")[1].toInt()
            val monthStr = if (month < 10) "0$month" else "$month"
            streamYearMonth = "$year.$monthStr"

            // Only the import path moves the children; otherwise they keep their own starting
            // month.
            streamFragment.changeYearMonth(year, month)
            calendarFragment.changeYearMonth(year, month)
        }
        // Both tabs start on the same month and diverge only when the user picks a month on one of
        // them.
        calendarYearMonth = streamYearMonth
        binding.tvYearMonth.text = streamYearMonth

        // changeTab reads both labels, so it must run after they are set above.
        changeTab(currTab)
        initLineContain()
        initSize()
    }

    override fun initListener() {
        super.initListener()

        binding.ivStream.setOnClickListener { onTurnoverTabClick(it) }
        binding.ivCalendar.setOnClickListener { onCalendarTabClick(it) }
        binding.ivSearch.setOnClickListener { onSearchClick(it) }
        binding.llAccountBook.setOnClickListener { onCalendarAccountBookClick(it) }
        binding.llAccountBookTop.setOnClickListener { onStreamAccountBookClick(it) }
        binding.llYearMonth.setOnClickListener { onYearMonthClick(it) }
        binding.rlBlur.setOnClickListener { onPlaceholderClick(it) }
        binding.tvBuy.setOnClickListener { onVipBlurClick(it) }
    }

    private fun onTurnoverTabClick(view: View) {
        MyEvent.event("click_bill_tab_turnover")
        ClickTracker.track()
        changeTab(0)
    }

    private fun onCalendarTabClick(view: View) {
        MyEvent.event("click_bill_tab_calendar")
        ClickTracker.track()
        changeTab(1)
    }

    private fun onSearchClick(view: View) {
        ClickTracker.track()
        view.anim { TransactionSearchActivity.start() }
    }

    private fun onCalendarAccountBookClick(view: View) {
        ClickTracker.track()
        view.anim { clickAccountBook(1) }
    }

    private fun onStreamAccountBookClick(view: View) {
        ClickTracker.track()
        view.anim { clickAccountBook(0) }
    }

    private fun onYearMonthClick(view: View) {
        ClickTracker.track()
        view.anim { clickYearMonth() }
    }

    /**
     * Registering this listener makes the blur overlay clickable, so taps on it stop there and do
     * not reach the calendar underneath.
     */
    private fun onPlaceholderClick(view: View) {}

    private fun onVipBlurClick(view: View) {
        ClickTracker.track()
        view.anim { VipActivity.show("日历高斯模糊") }
    }

    /**
     * Refreshes both children, not only the visible one, and copies the current account book name
     * into both the stream and the calendar label.
     */
    fun resumeData() {
        streamFragment.refreshIfBound()
        calendarFragment.resumeData()
        if (::binding.isInitialized) {
            binding.tvAccountBookNameTop.text = SettMgr.currentAccountBookName
            binding.tvAccountBookName.text = SettMgr.currentAccountBookName
        }
    }

    fun showCalendarTab() {
        if (!::binding.isInitialized) {
            // Retries every 100 ms until the view is inflated, then switches to the calendar.
            Util.mainHandler.postDelayed({ showCalendarTab() }, 100)
            return
        }
        changeTab(1)
    }

    fun currIsCalendarPage(): Boolean {
        return currTab == 1
    }

    private fun changeTab(index: Int) {
        currTab = index
        if (index == 1) {
            MyEvent.event("show_bill_calendar")
        }

        binding.ivStream.setImageResource(if (index == 0) R.drawable.turnover_label_bill_press else R.drawable.turnover_label_bill_default)
        binding.ivCalendar.setImageResource(if (index == 1) R.drawable.calendar_label_bill_press else R.drawable.calendar_label_bill_default)

        // All three tab-specific views are hidden first, and the branch below shows only the ones
        // its tab uses.
        binding.rlBlur.visibility = View.GONE
        binding.llAccountBookTop.visibility = View.GONE
        binding.rlAccountCalendar.visibility = View.GONE

        if (index == 0) {
            switchContent(streamFragment)
            binding.tvYearMonth.text = streamYearMonth
            binding.llAccountBookTop.visibility = View.VISIBLE
        } else {
            switchContent(calendarFragment)
            binding.tvYearMonth.text = calendarYearMonth
            binding.rlAccountCalendar.visibility = View.VISIBLE
            // A user who is not VIP and has no free days left gets the blur overlay, and the early
            // return skips resumeData and the guides for this switch.
            if (!UserPrefs.isVip() && VipUtil.canFreeUseDayCount() <= 0) {
                MyEvent.event("bill_calendar_limit")
                binding.rlBlur.visibility = View.VISIBLE
                return
            }
        }
        resumeData()
        showGuide(index)
    }

    /**
     * After the first replace, tabs are hidden and shown rather than replaced, so each child keeps
     * its state and is added only once.
     */
    private fun switchContent(to: Fragment) {
        val curr = mContent
        if (curr == null) {
            mContent = to
            childFragmentManager.beginTransaction().replace(R.id.contain, to).commit()
        } else if (curr != to) {
            val transaction = childFragmentManager.beginTransaction()
            if (!to.isAdded) {
                transaction.hide(curr).add(R.id.contain, to).commit()
            } else {
                transaction.hide(curr).show(to).commit()
            }
            mContent = to
        }
    }

    private fun clickYearMonth() {
        // Reads the month back from the label, so the label must stay in "year.MM" form or toInt
        // throws.
        val year = binding.tvYearMonth.text.split(".")[0].toInt()
        val month = binding.tvYearMonth.text.split(".")[1].toInt()

        YearMonthSelectDialog(
            YearMonthSelectDialog.typeBill,
            year,
            month,
            object : YearMonthSelectDialog.Callback {
                override fun onDateSelected(year: Int, month: Int, start: Long, end: Long) {
                    val monthStr = if (month < 10) "0$month" else "$month"
                    val yearMonth = "$year.$monthStr"
                    // The chosen month goes only to the active tab's child and string; the other
                    // tab keeps its month.
                    if (currTab == 0) {
                        streamYearMonth = yearMonth
                        streamFragment.changeYearMonth(year, month)
                    } else {
                        calendarYearMonth = yearMonth
                        calendarFragment.changeYearMonth(year, month)
                    }
                    binding.tvYearMonth.text = yearMonth
                }
            }).show(childFragmentManager, "")
    }

    /**
     * Index 0 anchors the popup on the stream tab's top bar and index 1 on the calendar bar; each
     * callback refreshes only its own name label before resumeData.
     */
    private fun clickAccountBook(index: Int) {
        if (index == 0) {
            binding.accountBookSelectView.showFrom(AccountBookSelectView.SOURCE_BILL, binding.llAccountBookTop, true) {
                onTurnoverAccountBookSelected()
            }
        } else {
            binding.accountBookSelectView.showFrom(AccountBookSelectView.SOURCE_BILL, binding.llAccountBook, true) {
                onCalendarAccountBookSelected()
            }
        }
    }

    private fun onTurnoverAccountBookSelected() {
        binding.tvAccountBookNameTop.text = SettMgr.currentAccountBookName
        resumeData()
    }

    private fun onCalendarAccountBookSelected() {
        binding.tvAccountBookName.text = SettMgr.currentAccountBookName
        resumeData()
    }

    // Waits until the account book view has been laid out before showing a guide.
    private fun showGuide(index: Int) {
        // The wait always uses llAccountBook whatever the index, and each call adds a new listener
        // that removes itself on its first pass with a nonzero size.
        val guideTarget: LinearLayout = binding.root.findViewById(R.id.llAccountBook)
        guideTarget.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val w = guideTarget.width
                    val h = guideTarget.height
                    if (w > 0 && h > 0) {
                        guideTarget.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        showGuideImpl(index)
                    }
                }
            }
        )
    }

    /**
     * A failed cast to MainActivity or any other error is caught, so no guide is shown and nothing
     * is thrown.
     */
    private fun showGuideImpl(index: Int) {
        try {
            val mainActivity = activity as MainActivity
            val guideView = mainActivity.binding.guideView

            // Only one guide is shown at a time, and only while the main activity's currentTab is
            // 2.
            if (guideView.visibility == View.VISIBLE || mainActivity.currentTab != 2) {
                return
            }

            var hasGuide = false

            // Checks the steps in a fixed order and shows the first one the recorder reports as
            // unshown; the budget step needs the stream tab and the calendar step needs the
            // calendar tab.
            if (!GuideRecorder.isBookGuideShown()) {
                guideView.showGuide(binding.root.findViewById(R.id.llAccountBook), GuideView.STEP_ACCOUNT_ADD)
                hasGuide = true
            } else if (!GuideRecorder.isSearchGuideShown()) {
                guideView.showGuide(binding.root.findViewById(R.id.ivSearch), GuideView.STEP_SEARCH)
                hasGuide = true
            } else if (!GuideRecorder.isTimePeriodGuideShown()) {
                guideView.showGuide(binding.root.findViewById(R.id.llYearMonth), GuideView.STEP_TIME_PERIOD)
                hasGuide = true
            } else if (!GuideRecorder.isBudgetEntryGuideShown() && index == 0) {
                guideView.showGuide(binding.root.findViewById(R.id.rlBudget), GuideView.STEP_BUDGET_ENTRY)
                hasGuide = true
            } else if (!GuideRecorder.isCalendarGuideShown() && index == 1) {
                guideView.showGuide(null, GuideView.STEP_ENTRY_HIGHLIGHT)
                hasGuide = true
            } else if (importTs > 0) {
                importTs = -1L
                guideView.showGuide(null, GuideView.STEP_IMPORT_DONE)
                hasGuide = true
            }

            if (hasGuide) {
                MyEvent.event("bill_guide_show")
                // When the guide is clicked, another layout-gated pass runs, which picks the next
                // step still reported unshown.
                guideView.setCallback {
                    MyEvent.event("bill_guide_click")
                    showGuide(index)
                }
            }
        } catch (e: Throwable) {
            // Ignored
        }
    }

    /**
     * Line positions depend on the container height, so drawing waits until layout gives it a
     * nonzero size, then stops listening.
     */
    private fun initLineContain() {
        binding.llLineContain.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val w = binding.llLineContain.width
                    val h = binding.llLineContain.height
                    if (w > 0 && h > 0) {
                        binding.llLineContain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        initLineImpl()
                    }
                }
            }
        )
    }

    /**
     * Clears existing children first so that a repeat call does not stack a second set of lines.
     */
    private fun initLineImpl() {
        binding.llLineContain.removeAllViews()

        val count = 20
        // For example, a height of 400 px gives 20 px per slot; the first line has a top margin of
        // 0, and each later line has a margin of oneX + lineSpace.
        val oneX = binding.llLineContain.height / count
        val lineSpace = Util.dp2px(0.5f)
        var topMargin = 0
        for (i in 0 until count) {
            val oneDayView = View(App.context)
            oneDayView.setBackgroundResource(R.drawable.add_line_img)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineSpace
            )
            lp.topMargin = topMargin
            binding.llLineContain.addView(oneDayView, lp)
            topMargin = oneX + lineSpace
        }
    }

    /**
     * Fits both images to the screen width minus 17 dp on each side and keeps their aspect ratios.
     */
    private fun initSize() {
        val maxWidth = Util.screenWidth() - Util.dp2pxInt(17 * 2)

        var lp = binding.iv111.layoutParams
        lp.width = maxWidth
        // For example, a width of 1000 px gives a height of 120 px after truncation.
        lp.height = (maxWidth / 8.327).toInt()
        binding.iv111.layoutParams = lp

        lp = binding.iv222.layoutParams
        lp.width = maxWidth
        // Integer division, so a width of 1000 px gives 18 px.
        lp.height = (maxWidth / 55)
        binding.iv222.layoutParams = lp

        val lp2 = binding.rlContain.layoutParams as RelativeLayout.LayoutParams
        // A negative margin equal to iv222's height pulls rlContain up, so it overlaps that strip.
        lp2.topMargin = -lp.height
        binding.rlContain.layoutParams = lp2
    }

    companion object {
        /**
         * A negative value means no imported timestamp, so initView opens the current month.
         * Otherwise both tabs open the month that contains it. showGuideImpl sets it back to -1
         * after showing the import-done guide, so that guide appears only once per import.
         */
        var importTs: Long = -1L
    }
}

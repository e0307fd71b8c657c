/*
 * Hosts the app's four bottom tabs (home, bill, statistics, me) in one container and switches
 * between them by hiding and showing fragment instances that are kept for the activity's lifetime.
 * Launch extras pass through applyIntent on both first creation and onNewIntent, and are held in
 * fields until the next onResume uses them. On start, non-VIP users are sent to VipFirstActivity2;
 * other users may see an accessibility reminder or a report dialog. Each onResume refreshes data,
 * retries deferred dialogs, enforces login, continues any permission-settings jump chain, applies
 * a requested tab and refreshes every fragment.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.net.Api
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.LoginUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityMainBinding
import com.ds.watermark.cam.android.overlay.FloatPlaceholderView
import com.ds.watermark.cam.android.ui.bill.BillFragment
import com.ds.watermark.cam.android.ui.bill.HomeFragment
import com.ds.watermark.cam.android.ui.bill.MeFragment
import com.ds.watermark.cam.android.ui.bill.StatisticsFragment
import com.ds.watermark.cam.android.ui.bill.stream.BillCalendarFragment
import com.ds.watermark.cam.android.ui.dialog.AgainTipAccessibilityDialog
import com.ds.watermark.cam.android.ui.dialog.OpenAutoDialog
import com.ds.watermark.cam.android.ui.dialog.RateDialog
import com.ds.watermark.cam.android.ui.dialog.ReportDialog
import com.ds.watermark.cam.android.ui.view.calendar_bill.MeiZuMonthView
import com.ds.watermark.cam.android.ui.view.guide.GuideView
import com.ds.watermark.cam.android.util.AutoBillState
import com.ds.watermark.cam.android.util.ClickTracker
import kotlinx.coroutines.launch

class MainActivity : MyBaseActivity() {

    /**
     * Inflated in getBindView; applyIntent reads it when isAutoComplete is set, so it must be
     * inflated before an intent with that flag is applied, or the lateinit access throws.
     */
    lateinit var binding: ActivityMainBinding
    private var autoComplete = false
    private var showBillAnim = false
    private var fromSplash = false//是否是从冷启动过来的
    /**
     * Set when the VIP screen is launched so that the next onResume skips the login check once.
     */
    private var jumpVip = false//是否跳转了Vip

    private var currentFragment: Fragment? = null
    /**
     * Main-looper handler for the delayed banner hide and the delayed OpenAutoDialog; onDestroy
     * clears its queue.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * -1 means no pending tab; applyIntent defaults a missing extra to 1, so every applied intent
     * requests a tab.
     */
    private var requestedTab: Int = -1
    private var importTs = -1L

    /**
     * Each fragment is created once with the activity and reused; switchContent never removes
     * them, so their state survives tab changes.
     */
    private val home = HomeFragment()
    private val bill = BillFragment()
    private val statistics = StatisticsFragment()
    private val me = MeFragment()

    /**
     * Set when the delayed OpenAutoDialog fires after state was saved; the next onResume calls
     * showReport again.
     */
    private var pendingAutoDialog = false
    /**
     * -1 means no settings screen is open; otherwise holds jumpAccessibility or jumpOverlay to say
     * which screen the user will come back from.
     */
    private var pendingJump = -1//待跳转
    private val jumpAccessibility = 1
    private val jumpOverlay = 2

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed tasks so they cannot touch the binding or fragment manager after
        // destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        applyIntent(intent)
    }

    override fun initParams() {
        super.initParams()
        applyIntent(intent)
    }

    private fun applyIntent(intent: Intent?) {
        // A null intent and a missing extra both give tab 1.
        requestedTab = intent?.getIntExtra("tab", 1) ?: 1
        showBillAnim = intent?.getBooleanExtra("showBillAnim", false) ?: false
        autoComplete = intent?.getBooleanExtra("isAutoComplete", false) ?: false
        fromSplash = intent?.getBooleanExtra("isFromSplash", false) ?: false
        importTs = intent?.getLongExtra("importTs", -1) ?: -1

        // Stored in BillFragment's companion, so it is shared rather than held by the bill
        // instance.
        BillFragment.importTs = importTs
        if (fromSplash) {
            home.setShowAnim(true)
        }
        if (autoComplete) {
            binding.tvAutoComplete.visibility = View.VISIBLE
            // Each intent with the flag posts its own 3000 ms hide, so repeated intents just queue
            // more hides of the same view.
            handler.postDelayed({
                binding.tvAutoComplete.visibility = View.GONE
            }, 3000)
        }
    }

    override fun getBindView(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun bottomColor(): Int {
        return -1
    }

    override fun needChangeBottomColor(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        MyEvent.event("app_main_page_show")
        // isCreate bypasses the guide check in switchTab; a requested tab of 0 or less falls back
        // to 1.
        switchTab(if (requestedTab > 0) requestedTab else 1, true)

        // Only one branch runs: non-VIP users go to the VIP screen; otherwise, if accessibility is
        // off, the user opted in and the reminder has not been shown today, the reminder opens and
        // its open callback starts the settings jump chain; otherwise the report dialog check
        // runs.
        if (!UserPrefs.isVip()) {
            jumpVip = true
            startActivity(Intent(App.context(), VipFirstActivity2::class.java))
        } else if (!AutoBillState.isAccessibilityEnabled() //无障碍权限未开启
            && SettMgr.getOpenAccessibility()
            && DateUtils.todayDateString() != SettMgr.getPreShowAgainAccessDialogDay()
        ) {
            val dialog = AgainTipAccessibilityDialog(object : AgainTipAccessibilityDialog.Callback {
                override fun open() {
                    updateJumpState()
                }
            })
            dialog.show(supportFragmentManager, "")
        } else showAutoTipDialog()

        // VIP users get realShow now. Others get it in onResume once
        // VipFirstActivity2.vipFirstClose is set.
        if (UserPrefs.isVip()) {
            realShow()
        }
    }

    public final fun showBillTab() {
        switchTab(2)
        bill.showCalendarTab()
    }

    public final fun showStatisticsTab() {
        switchTab(3)
        statistics.setSelectTab(1)
    }

    override fun onResume() {
        super.onResume()
        // Runs as a coroutine; everything after Api.refresh() runs after it returns.
        launch {
            Api.refresh()
            // realShow clears this flag, so one setting triggers one realShow.
            if (VipFirstActivity2.vipFirstClose) {
                realShow()
            }
            if (pendingAutoDialog) {
                pendingAutoDialog = false
                showReport()
            }

            // The first resume after the VIP launch only clears the flag; later resumes without
            // login call LoginUtil.login and return, skipping the tab switch and refreshes below.
            if (jumpVip) {
                jumpVip = false
            } else if (!UserPrefs.isLogin()) {
                LoginUtil.login()
                return@launch
            }


            FloatPlaceholderView.show()
            resetJumpState();
            MeiZuMonthView.clearCache()
            // The tab from the intent is applied once here, even if initView already switched to
            // it, then reset so later resumes keep the user's own tab.
            if (requestedTab > 0) {
                switchTab(requestedTab)
                requestedTab = -1
            }

            // The bill animation flag is used only when the home tab is current; otherwise it
            // stays set for a later resume.
            if (currentTab == 1 && showBillAnim) {
                showBillAnim = false
                home.setShowAnim(true)
            }

            home.refreshData()
            bill.initView()
            statistics.resumeData()
            me.resumeData()
            // A one-shot static flag; it is cleared before the rate dialog check so the check runs
            // once per set.
            if (TransactionAddActivity.completeToMainShowRate) {
                TransactionAddActivity.completeToMainShowRate = false
                if (RateDialog.shouldShow()) RateDialog().show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Example: accessibility off and overlay on opens accessibility settings with pendingJump = 1;
     * overlay off opens overlay settings with pendingJump = 2, and resetJumpState chains to
     * accessibility on return.
     */
    private fun updateJumpState() {
        val accessibilityOn = AutoBillState.isAccessibilityEnabled()
        val overlayOn = AutoBillState.isOverlayEnabled()
        //无障碍权限或悬浮窗权限未开启,则跳转
        if (!accessibilityOn || !overlayOn) {
            if (overlayOn) {
                pendingJump = jumpAccessibility
                AutoBillState.openAccessibilitySettings()
            } else {
                pendingJump = jumpOverlay
                AutoBillState.openOverlaySettings()
            }
        }
    }

    /**
     * Runs on each resume after a settings jump. Back from the overlay screen (jumpOverlay): if
     * either permission is still off, chain to accessibility settings and mark jumpAccessibility. Back
     * from that screen (jumpAccessibility): the chain ends with no further jump.
     */
    private fun resetJumpState() {
        if (pendingJump == jumpOverlay) {
            pendingJump = -1
            val accessibilityOn = AutoBillState.isAccessibilityEnabled()
            val overlayOn = AutoBillState.isOverlayEnabled()
            // 返回后仍有权限未开启，继续跳转
            if (!accessibilityOn || !overlayOn) {
                pendingJump = jumpAccessibility
                AutoBillState.openAccessibilitySettings()
            }
        } else if (pendingJump == jumpAccessibility) {
            pendingJump = -1
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwarded to the home fragment whatever tab is current.
        home.onActivityPause()
    }

    override fun initListener() {
        super.initListener()
        // Every tab button records a click and switches inside the view's anim block.
        binding.rlHome.setOnClickListener {
            ClickTracker.track()
            it.anim {
                switchTab(1)
            }
        }
        binding.rlBill.setOnClickListener {
            ClickTracker.track()
            it.anim {
                switchTab(2)
            }
        }
        binding.rlStatistics.setOnClickListener {
            ClickTracker.track()
            it.anim {
                switchTab(3)
            }
        }
        binding.rlMe.setOnClickListener {
            ClickTracker.track()
            it.anim {
                switchTab(4)
            }
        }
        binding.rlAddTransaction.setOnClickListener {
            ClickTracker.track()
            it.anim {
                MyEvent.event("click_accounting")
                // The calendar's selected date is passed only when the bill tab is current and
                // showing its calendar page.
                if (bill.currIsCalendarPage() && currentTab == 2) {
                    TransactionAddActivity.showExisting(BillCalendarFragment.clickDateTs)
                } else {
                    TransactionAddActivity.showExisting()
                }
            }
        }
    }

    /**
     * Holds 1 to 4 for home, bill, statistics and me; onResume and the add button read it.
     */
    var currentTab = 1
    private val selectColor = Color.parseColor("#1E1C1D")
    private val defaultColor = Color.parseColor("#737373")
    /**
     * When not creating and GuideView.lastShownTime is above 0, the tap is ignored and the time
     * reset to -1, so only the next tap switches. A value outside 1 to 4 sets currentTab and greys
     * every icon but leaves the content unchanged.
     */
    private fun switchTab(tab: Int = 1, isCreate: Boolean = false) {
        if (isCreate || GuideView.lastShownTime <= 0) {
            currentTab = tab

            binding.ivHome.setImageResource(if (tab == 1) R.drawable.home_icon_press else R.drawable.home_icon_default)
            binding.ivBill.setImageResource(if (tab == 2) R.drawable.bill_icon_press else R.drawable.bill_icon_default)
            binding.ivStatistics.setImageResource(if (tab == 3) R.drawable.statistics_icon_press else R.drawable.statistics_icon_default)
            binding.ivMe.setImageResource(if (tab == 4) R.drawable.me_icon_press else R.drawable.me_icon_default)

            binding.tvHome.setTextColor(if (tab == 1) selectColor else defaultColor)
            binding.tvBill.setTextColor(if (tab == 2) selectColor else defaultColor)
            binding.tvStatistics.setTextColor(if (tab == 3) selectColor else defaultColor)
            binding.tvMe.setTextColor(if (tab == 4) selectColor else defaultColor)

            when (tab) {
                1 -> {
                    switchContent(home)
                    // A one-shot setting: it is cleared before the animation is requested, so it
                    // plays once.
                    if (SettMgr.homeNeedAnim) {
                        SettMgr.homeNeedAnim = false
                        home.setShowAnim(true)
                    }
                    home.refreshData()
                }
                2 -> {
                    MyEvent.event("show_bill")
                    switchContent(bill)
                    bill.initView()
                }
                3 -> {
                    MyEvent.event("show_report")
                    switchContent(statistics)
                    statistics.resumeData()
                }
                4 -> {
                    MyEvent.event("show_main")
                    switchContent(me)
                }
            }
        } else {
            GuideView.lastShownTime = -1L
        }
    }

    /**
     * The first fragment goes in with replace; later ones hide the current fragment and add or
     * show the target, and switching to the current fragment does nothing.
     */
    private fun switchContent(t: Fragment) {
        if (currentFragment == null) {
            currentFragment = t
            supportFragmentManager.beginTransaction()
                .replace(R.id.contain, t)
                .commit()
        } else if (currentFragment != t) {
            val ft = supportFragmentManager.beginTransaction()
            if (!t.isAdded) {
                ft.hide(currentFragment!!)
                    .add(R.id.contain, t)
                    .commit()
            } else {
                ft.hide(currentFragment!!)
                    .show(t)
                    .commit()
            }
            currentFragment = t
        }
    }

    private fun showAutoTipDialog() {
        //每天只弹一次月/周弹窗
        if (DateUtils.todayDateString() != SettMgr.getPreShowReportDialogDay()) {
            val m = SettMgr.homeMonthReportRead
            val w = SettMgr.homeWeekReportRead
            // Unread month report shows the month dialog; month read but week unread shows the
            // week dialog; both read shows nothing.
            if (m) {//月报已看
                if (!w) {//周报没有看过
                    val dialog = ReportDialog(ReportDialog.typeWeek)
                    dialog.show(supportFragmentManager, "")
                }
            } else {
                val dialog = ReportDialog(ReportDialog.typeMonth)
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    private fun realShow() {
        // Cleared first so onResume does not call realShow again for the same close.
        VipFirstActivity2.vipFirstClose = false
        MyEvent.event("main_page_real_show")
        showReport()
    }

    private fun showReport() {
        val accessibilityOn = AutoBillState.isAccessibilityEnabled() //Accesibility
        // All four must hold: auto billing not fully on, dialog never shown, not VIP, not yet
        // shown today. The 600 ms delay runs on this activity's handler, which onDestroy clears.
        if (
            !(accessibilityOn && SettMgr.getAutoBillFunctionOpen()) && //自动记账功能未打开
            !OpenAutoDialog.exist && //自动记账提示弹窗未显示过
            !UserPrefs.isVip() && //不是VIP
            DateUtils.todayDateString() != SettMgr.getPreShowAutoDialogDay() //今日未显示过
        ) {
            handler.postDelayed({
                // DialogFragment.show commits a transaction, which throws once state is saved, so
                // the dialog is deferred to onResume, where showReport checks all conditions
                // again.
                if (supportFragmentManager.isStateSaved) {
                    pendingAutoDialog = true
                } else {
                    val dialog = OpenAutoDialog()
                    dialog.show(supportFragmentManager, "")
                }
            }, 600)
        }
    }

    companion object {
        /**
         * Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required; the extra
         * keys must match those read in applyIntent.
         */
        fun show(    //tab：主页1，账单明细2，图表3，我的4
            tab: Int = 1,
            showBillAnim: Boolean = false,
            isAutoComplete: Boolean = false,
            isFromSplash: Boolean = false,
            importTs: Long = -1
        ) {
            var intent = Intent(App.context(), MainActivity::class.java);
            intent.putExtra("tab", tab)
            intent.putExtra("showBillAnim", showBillAnim)
            intent.putExtra("isAutoComplete", isAutoComplete)
            intent.putExtra("isFromSplash", isFromSplash)
            intent.putExtra("importTs", importTs)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context().startActivity(intent)
        }
    }

}

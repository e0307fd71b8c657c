/*
 * Robolectric tests of saved settings and one-time guide tips. The first test flips the sound,
 * vibrate and float switches, finishes both activities, launches fresh ones and reads each switch
 * back from its drawable. The second test walks the bill tab's four tips and the statistics tab's
 * tip, dismissing each, then expects neither tab to show a tip again after relaunch.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.mgr.SettMgr
import com.ds.watermark.cam.android.ui.activity.AutoBillGuideActivity
import com.ds.watermark.cam.android.ui.activity.MainActivity
import com.ds.watermark.cam.android.ui.dialog.MainScreen.idle
import com.ds.watermark.cam.android.ui.dialog.MainScreen.loggedInUser
import com.ds.watermark.cam.android.ui.dialog.MainScreen.startMain
import com.solrerio.account.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class SettingsGuideTest {
    /**
     * JUnit builds a new instance per test method, so each test gets its own started server, which
     * tearDown stops.
     */
    private val srv = BackendServer().start()

    @Before
    fun setUp() {
        System.setProperty("app.server.url", srv.url())
        loggedInUser(srv)
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        srv.stop()
    }

    /**
     * Only switch_btn_me_open counts as on. Any other drawable, including a missing one, reads as
     * off.
     */
    private fun switchOn(iv: ImageView) = shadowOf(iv.drawable).createdFromResId == R.drawable.switch_btn_me_open

    @Test
    fun togglesKeepTheirValueAcrossRestart() {
        val main = startMain(4)
        main.findViewById<View>(R.id.ivSoundSwitch).performClick()
        main.findViewById<View>(R.id.ivVibrateSwitch).performClick()
        // Grants the overlay permission in Robolectric's settings before the float switch is
        // tapped; the test later expects that switch to read on.
        ShadowSettings.setCanDrawOverlays(true)
        val guide = Robolectric.buildActivity(AutoBillGuideActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.rlFloatOpen).performClick()
        idle(500)
        main.finish()
        guide.finish()

        val again = startMain(4)
        assertFalse(switchOn(again.findViewById(R.id.ivSoundSwitch)))
        assertFalse(switchOn(again.findViewById(R.id.ivVibrateSwitch)))
        // Checks the saved value directly as well as through the relaunched switch's drawable.
        assertFalse(SettMgr.getEnableSound())
        val guideAgain = Robolectric.buildActivity(AutoBillGuideActivity::class.java).setup().get()
        assertTrue(switchOn(guideAgain.findViewById(R.id.ivFloatSwitch)))
    }

    /**
     * Returns null when the guide overlay is hidden or none of its tip containers is visible.
     * Otherwise it returns the text of the first visible container, checked in the order bill,
     * bill budget, statistics.
     */
    private fun shownTip(main: MainActivity): String? {
        val g = main.binding.guideView
        if (g.visibility != View.VISIBLE) return null
        return listOf(R.id.tvBillTip to R.id.llBillTip, R.id.tvBillBudgetTip to R.id.llBillBudgetTip,
            R.id.tvStatisticsTip to R.id.llStatisticsTip)
            .firstOrNull { g.findViewById<View>(it.second).visibility == View.VISIBLE }
            ?.let { g.findViewById<TextView>(it.first).text.toString() }
    }

    /**
     * A tip is dismissed by clicking the overlay's first child, after which the looper runs for
     * 500 ms.
     */
    private fun dismiss(main: MainActivity) {
        (main.binding.guideView.getChildAt(0)).performClick()
        idle(500)
    }

    @Test
    fun eachGuideShowsOnce() {
        val bill = startMain(2)
        // The tips must appear in this order, one per dismissal, each matched by a word its text
        // contains.
        for (word in listOf("账本", "搜索", "时间", "预算入口")) {
            assertTrue(shownTip(bill)!!.contains(word))
            dismiss(bill)
        }
        assertEquals(null, shownTip(bill))
        bill.finish()

        val stats = startMain(3)
        assertTrue(shownTip(stats)!!.contains("趋势和排行"))
        dismiss(stats)
        stats.finish()

        // Fresh activities on both tabs must show no tip, so the shown state has to outlive the
        // activities.
        assertEquals(null, shownTip(startMain(2)))
        assertEquals(null, shownTip(startMain(3)))
    }
}

/*
 * Robolectric tests of the rating prompt. Each starts with a logged-in user and a rate config
 * whose show_user is all, then drives the star row by real taps. A low rating from the Me tab must
 * open a feedback dialog, whose sends are checked against what the server received. Four stars
 * after a new bill must start a market intent. A vip-only config is checked through
 * RateDialog.shouldShow with no UI.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.common.account.UserPrefs
import com.common.mgr.SettMgr
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.ui.bill.MeFragment
import com.ds.watermark.cam.android.ui.dialog.MainScreen.idle
import com.ds.watermark.cam.android.ui.dialog.MainScreen.loggedInUser
import com.ds.watermark.cam.android.ui.dialog.MainScreen.startMain
import com.ds.watermark.cam.android.ui.dialog.MainScreen.tapAt
import com.solrerio.account.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class RateFeedbackTest {
    /**
     * JUnit builds a new instance per test method, so each test gets its own started server, which
     * tearDown stops.
     */
    private val srv = BackendServer().start()

    @Before
    fun setUp() {
        // Must be set before loggedInUser, which reads the login code from this server's smsCodes.
        System.setProperty("app.server.url", srv.url())
        loggedInUser(srv)
        // vipOnlyConfigSkipsFreeUsers overwrites this with a config whose show_user is vip.
        SettMgr.setRateConfig("""{"show_rate":"true","show_user":"all","show_limit":3,"show_interval":0,"show_day":7}""")
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        srv.stop()
    }

    @Test
    fun lowRatingFromMePageSendsFeedback() {
        // Tab 4 must host exactly one MeFragment, as single() below requires.
        val main = startMain(4)
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        me.requireView().findViewById<View>(R.id.rlRate).performClick()
        idle(1500)
        val rate = me.childFragmentManager.fragments.filterIsInstance<RateDialog>().single()
        // A tap at 0.3 of the row's width is a low rating. The test expects it to open
        // FeedbackDialog on the activity's fragment manager, not inside MeFragment where
        // RateDialog lives.
        tapAt(rate.requireView().findViewById(R.id.llRate), 0.3f)
        idle(1500)
        val feedback = main.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        val view = feedback.requireView()

        // Sending with empty fields must leave the dialog added and post nothing to the server.
        view.findViewById<View>(R.id.tvSend).performClick()
        idle(500)
        assertTrue(feedback.isAdded)
        assertTrue(srv.feedback.isEmpty())

        view.findViewById<EditText>(R.id.etContent).setText("图表加载太慢")
        view.findViewById<EditText>(R.id.etPhone).setText("13900001111")
        view.findViewById<View>(R.id.tvSend).performClick()
        // Waits up to 5 s for the feedback request to reach the server.
        idle(5000) { srv.feedback.isNotEmpty() }
        val params = srv.feedback.single().getAsJsonObject("params")
        assertEquals("图表加载太慢", params.get("content").asString)
        assertEquals("13900001111", params.get("contact").asString)
        // Once feedback has been sent, the prompt must no longer qualify.
        assertFalse(RateDialog.shouldShow())
    }

    @Test
    fun todayBillBringsPromptAndFourStarsOpenMarket() {
        // Set before startMain so that the flag is in place at launch; the last assert expects it
        // to be cleared.
        TransactionAddActivity.completeToMainShowRate = true
        val main = startMain(1)
        // The prompt opens without a tap here, so the test waits up to 3 s for it.
        idle(3000) { main.supportFragmentManager.fragments.any { it is RateDialog } }
        val rate = main.supportFragmentManager.fragments.filterIsInstance<RateDialog>().single()
        val stars = rate.requireView().findViewById<ViewGroup>(R.id.llRate)
        tapAt(stars, 0.7f)
        // Each star's state is read from the drawable resource it was created from. A tap at 0.7
        // of the width must give four pressed icons followed by one default.
        val lit = (0 until 5).map { shadowOf((stars.getChildAt(it) as ImageView).drawable).createdFromResId }
        assertEquals(List(4) { R.drawable.star_icon_popup_press } + R.drawable.star_icon_popup_default, lit)
        idle(1500)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every activity the application has started so far, in order, and searches them
        // all for the market link.
        val started = generateSequence { app.nextStartedActivity }.toList()
        assertTrue(started.any { it.dataString == "market://details?id=com.solrerio.account.android" })
        assertFalse(main.supportFragmentManager.fragments.any { it is FeedbackDialog })
        assertFalse(TransactionAddActivity.completeToMainShowRate)
    }

    @Test
    fun vipOnlyConfigSkipsFreeUsers() {
        SettMgr.setRateConfig("""{"show_rate":"true","show_user":"vip","show_limit":3,"show_interval":0,"show_day":7}""")
        // Under show_user vip a free user is refused, and setting vip alone turns the answer to
        // true.
        assertFalse(RateDialog.shouldShow())
        UserPrefs.setVip(true)
        assertTrue(RateDialog.shouldShow())
    }
}

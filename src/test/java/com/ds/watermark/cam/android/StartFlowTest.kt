/*
 * Runs a first launch end to end against a local BackendServer. Agreeing in the splash's
 * PrivacyDialog starts StartGuideActivity, skipping the guide starts MainActivity, and its home
 * tab must show the default account book fetched from the server. Each next activity is built from
 * the intent the previous one started, read from the shadow application, because Robolectric does
 * not launch it. Finally each tab is clicked in turn and its fragment must be the only visible
 * one. The finally block clears the property and stops the server.
 */
package com.ds.watermark.cam.android

import android.view.View
import android.widget.TextView
import com.common.mgr.SettMgr
import com.common.util.DBUtilAccountBook
import com.ds.watermark.cam.android.ui.activity.MainActivity
import com.ds.watermark.cam.android.ui.activity.SplashActivity
import com.ds.watermark.cam.android.ui.activity.StartGuideActivity
import com.ds.watermark.cam.android.ui.bill.BillFragment
import com.ds.watermark.cam.android.ui.bill.HomeFragment
import com.ds.watermark.cam.android.ui.bill.MeFragment
import com.ds.watermark.cam.android.ui.bill.StatisticsFragment
import com.ds.watermark.cam.android.ui.dialog.MainScreen.idle
import com.ds.watermark.cam.android.ui.dialog.PrivacyDialog
import com.solrerio.account.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @Test
    fun splashAgreeGuideThenMainShowsHomeWithServerBook() {
        val srv = BackendServer().start()
        System.setProperty("app.server.url", srv.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle(100)
            // single() fails unless exactly one PrivacyDialog is attached after the idle.
            val privacy = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
            privacy.requireView().findViewById<View>(R.id.tvAgree).performClick()
            idle(100)
            // The agreement must already be stored in SettMgr before the guide intent is checked.
            assertTrue(SettMgr.getIsAgreePrivacy())

            val guideIntent = shadowOf(app).nextStartedActivity
            assertEquals(StartGuideActivity::class.java.name, guideIntent.component!!.className)
            val guide = Robolectric.buildActivity(StartGuideActivity::class.java, guideIntent).setup().get()
            guide.findViewById<View>(R.id.tvSkip).performClick()
            // After the skip click, getShowGuidePage must be true.
            assertTrue(SettMgr.getShowGuidePage())

            val mainIntent = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
            // MainActivity is built only once a current account book exists, waiting up to 10 s,
            // so the home page has a book name to show.
            idle(10000) { DBUtilAccountBook.getCurrAccountBook() != null }
            val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
            idle(300)
            // Main opens with currentTab 1 and exactly one HomeFragment, which shows the book
            // named 默认账本.
            assertEquals(1, main.currentTab)
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            assertEquals("默认账本", home.requireView().findViewById<TextView>(R.id.tvAccountBookName).text.toString())

            // Each tab opens its page; the bill tab's coach marks are tapped away as a user would.
            val guideView = main.binding.guideView
            for ((id, page) in listOf(R.id.rlBill to BillFragment::class.java, R.id.rlStatistics to StatisticsFragment::class.java,
                R.id.rlMe to MeFragment::class.java, R.id.rlHome to HomeFragment::class.java)) {
                main.findViewById<View>(id).performClick()
                idle(500)
                // The coach marks can take several taps. Each tap on the first child is followed
                // by an idle, and the loop ends only when the guide view is no longer visible.
                while (guideView.visibility == View.VISIBLE) {
                    guideView.getChildAt(0).performClick()
                    idle(200)
                }
                // Exactly one fragment may be visible after each click, and it must be the page
                // paired with the tab id; the last pair returns to home.
                assertTrue(page.isInstance(main.supportFragmentManager.fragments.single { it.isVisible }))
            }
        } finally {
            System.clearProperty("app.server.url")
            srv.stop()
        }
    }
}

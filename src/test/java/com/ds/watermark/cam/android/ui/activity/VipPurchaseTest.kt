/*
 * Walks the VIP purchase flow against a local BackendServer. Each test logs in by phone with the
 * code the server recorded, opens the VIP page from its Intent and buys the single yearly product
 * by Alipay or WeChat. Whether the user becomes VIP depends on the server's paidOrders set, so an
 * order left out of it stays unpaid.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.common.account.AppConstants
import com.common.account.UserPrefs
import com.common.net.Api
import com.common.net.deviceLogin
import com.common.net.getProductList
import com.ds.watermark.cam.android.ui.dialog.MainScreen.idle
import com.solrerio.account.android.R
import com.solrerio.account.android.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    /**
     * One server per test instance, stopped in tearDown.
     */
    private val srv = BackendServer().start()

    @Before
    fun setUp() {
        // The property is set before login so the calls reach this server; the SMS code is read
        // from the codes the server recorded for the number.
        System.setProperty("app.server.url", srv.url())
        runBlocking {
            deviceLogin()
            getProductList()
            Api.testPhoneCheck("13800138000")
            Api.loginWithCode("13800138000", srv.smsCodes["13800138000"]!!)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        srv.stop()
    }

    private fun openVipPage(): VipActivity2 {
        // show only starts the page, so the started Intent is taken from the shadow application
        // and built here.
        VipActivity.show("test")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(VipActivity2::class.java, intent).setup().get()
    }

    /**
     * Expects exactly one price row and picks it, then the given pay method, the tick row and
     * finally the buy button.
     */
    private fun buy(page: VipActivity2, payView: Int) {
        val prices = page.findViewById<ViewGroup>(R.id.llPriceContain)
        assertEquals(1, prices.childCount)
        assertEquals("年度会员", prices.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        prices.getChildAt(0).performClick()
        page.findViewById<View>(payView).performClick()
        page.findViewById<View>(R.id.llTickContain).performClick()
        page.findViewById<View>(R.id.rlBuyBottom).performClick()
    }

    @Test
    fun nonVipMainShowsVipPageAndUnpaidOrderKeepsVipClosed() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains every started Intent until the queue returns null, so the check does not depend
        // on launch order.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.contains(VipFirstActivity2::class.java.name))

        val page = openVipPage()
        buy(page, R.id.llAli)
        // The Alipay order never enters paidOrders, so the flow ends with the failure toast, no
        // VIP and the page still open.
        idle(5000) { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertFalse(UserPrefs.isVip())
        assertFalse(page.isFinishing)
    }

    @Test
    fun paidWechatOrderMakesUserVip() {
        val page = openVipPage()
        // The order id is cleared first so the wait below ends only once this purchase has set a
        // new one; that id is then marked paid on the server.
        AppConstants.wxOrderId = ""
        buy(page, R.id.llWx)
        idle(5000) { AppConstants.wxOrderId.isNotEmpty() }
        srv.paidOrders += AppConstants.wxOrderId

        val wx = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // Error code 0 is a success response, after which the page must close and the user must
        // become VIP.
        wx.onResp(PayResp().apply { errCode = 0 })
        idle(5000) { page.isFinishing }
        assertTrue(UserPrefs.isVip())
        assertTrue(page.isFinishing)

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        val email = Robolectric.buildActivity(BillImportSelectEmailActivity::class.java,
            Intent(app, BillImportSelectEmailActivity::class.java).putExtra("type", "alipay")).setup().get()
        // As a VIP, tapping auto-email must lead to the automatic import page.
        email.findViewById<View>(R.id.ivAutoEmail).performClick()
        idle(600)
        assertEquals(BillImportInputAutoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstVipPageCountsTheDiscountDown() {
        val page = Robolectric.buildActivity(VipFirstActivity2::class.java).setup().get()
        // Minutes and seconds are joined and compared as strings, a little over a second apart;
        // the later text must sort lower.
        val left = { page.findViewById<TextView>(R.id.tvMinute).text.toString() + page.findViewById<TextView>(R.id.tvSecond).text }
        idle(100)
        val first = left()
        Thread.sleep(1100)
        idle(100)
        assertTrue("$first then ${left()}", left() < first)
    }
}

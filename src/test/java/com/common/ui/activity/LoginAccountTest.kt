/*
 * Drives the account pages against a local BackendServer. Each test logs in through Api with the
 * SMS code the server recorded, opens an activity, clicks through it and checks UserPrefs. The
 * server starts when the instance is built, and setUp points the app at it through the
 * app.server.url system property. tearDown clears the property and stops the server. JUnit builds
 * a new instance for every test method, so each test gets its own server.
 */
package com.common.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.common.account.UserPrefs
import com.common.dialog.DestroyAccountConfirmDialog
import com.common.net.Api
import com.ds.watermark.cam.android.ui.activity.AccountInfoActivity
import com.ds.watermark.cam.android.ui.activity.DestroyAccountNextActivity
import com.ds.watermark.cam.android.ui.dialog.MainScreen.idle
import com.solrerio.account.android.R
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
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class LoginAccountTest {
    /**
     * The server starts while the instance is built, before setUp runs, so its url is ready when
     * setUp reads it.
     */
    private val srv = BackendServer().start()
    private val phone = "13800138000"

    /**
     * testPhoneCheck must run before the smsCodes lookup; the !! fails the test if the server
     * holds no code for the phone.
     */
    private fun login() = runBlocking {
        Api.testPhoneCheck(phone)
        assertTrue(Api.loginWithCode(phone, srv.smsCodes[phone]!!))
    }

    @Before
    fun setUp() = System.setProperty("app.server.url", srv.url()).let { }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        srv.stop()
    }

    @Test
    fun logoutFromAccountPage() {
        login()
        val page = Robolectric.buildActivity(AccountInfoActivity::class.java).setup().get()
        assertEquals("退出登录", page.findViewById<TextView>(R.id.tvLogin).text.toString())
        page.findViewById<View>(R.id.tvLogin).performClick()
        idle(5000) { !UserPrefs.isLogin() }
        assertFalse(UserPrefs.isLogin())
    }

    @Test
    fun destroyAccountClearsIt() {
        login()
        // refresh runs to completion before the phone is read back from UserPrefs.
        runBlocking { Api.refresh() }
        assertEquals(phone, UserPrefs.getUserPhone())
        val page = Robolectric.buildActivity(DestroyAccountNextActivity::class.java).setup().get()
        // The page shows the phone masked: the first three and last four digits stay and the
        // middle four are starred.
        assertEquals("138****8000", page.findViewById<TextView>(R.id.tvPhone).text.toString())
        // The login code is kept so the wait below can tell when the send-code click has made the
        // server record a new code.
        val loginCode = srv.smsCodes[phone]
        page.findViewById<View>(R.id.tvSendCode).performClick()
        idle(5000) { srv.smsCodes[phone] != loginCode }
        // Each attempt types a code, confirms, then clicks title_text on the newest
        // DestroyAccountConfirmDialog. last() picks the dialog from this attempt if an earlier one
        // is still attached.
        fun destroyWith(code: String) {
            page.findViewById<EditText>(R.id.etInput).setText(code)
            page.findViewById<View>(R.id.tvConfirm).performClick()
            idle(300)
            val dialog = page.supportFragmentManager.fragments.filterIsInstance<DestroyAccountConfirmDialog>().last()
            dialog.requireView().findViewById<View>(R.id.title_text).performClick()
            idle(3000) { !UserPrefs.isLogin() }
        }
        // A wrong code must leave the user logged in. Only the freshly sent code destroys the
        // account, and after that the stored phone reads back empty.
        destroyWith("000000")
        assertTrue(UserPrefs.isLogin())
        destroyWith(srv.smsCodes[phone]!!)
        assertFalse(UserPrefs.isLogin())
        assertEquals("", UserPrefs.getUserPhone())
    }
}

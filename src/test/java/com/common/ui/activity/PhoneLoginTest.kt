/*
 * Walks the phone-login flow from LoginSelectActivity into LoginActivity against a local
 * BackendServer. setUp points the app at the server and builds Common before any activity is
 * created. The test requests a code, fails once with a wrong code, then logs in with the code the
 * server recorded. At the end both the login page and the selection page must be finishing, and
 * UserPrefs must hold the phone.
 */
package com.common.ui.activity

import android.app.Application
import android.view.View
import android.widget.EditText
import com.common.Common
import com.common.account.UserPrefs
import com.ds.watermark.cam.android.ui.dialog.MainScreen.idle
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginTest {
    private val srv = BackendServer().start()
    private val phone = "13800138000"

    @Before
    fun setUp() {
        System.setProperty("app.server.url", srv.url())
        // Common is configured before any activity is built; the ShowMain callback is empty, so
        // nothing is shown through it.
        Common.Builder().context(RuntimeEnvironment.getApplication()).channel("test").launcherId(0).appName("test")
            .showMain(object : Common.ShowMain { override fun show() {} }).build()
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        srv.stop()
    }

    @Test
    fun phoneLoginWithIssuedCodeLogsIn() {
        val select = Robolectric.buildActivity(LoginSelectActivity::class.java).setup().get()
        // The container is clicked before the image. The started intent is then read from the
        // shadow application and replayed to build LoginActivity, because Robolectric does not
        // start it by itself.
        select.findViewById<View>(R.id.image_container).performClick()
        select.findViewById<View>(R.id.image_1).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

        page.findViewById<EditText>(R.id.first_input).setText(phone)
        // Clicking form_title requests a code; the wait ends once the server has recorded one for
        // the phone.
        page.findViewById<View>(R.id.form_title).performClick()
        idle(5000) { srv.smsCodes[phone] != null }
        page.findViewById<EditText>(R.id.second_input).setText("000000")
        // A wrong code followed by a fixed pause must leave the user logged out.
        page.findViewById<View>(R.id.form_subtitle).performClick()
        idle(1500)
        assertFalse(UserPrefs.isLogin())

        page.findViewById<EditText>(R.id.second_input).setText(srv.smsCodes[phone])
        page.findViewById<View>(R.id.form_subtitle).performClick()
        // With the right code the wait ends when the login page finishes, and the selection page
        // must be finishing too.
        idle(5000) { page.isFinishing }
        assertTrue(UserPrefs.isLogin())
        assertEquals(phone, UserPrefs.getUserPhone())
        assertTrue(select.isFinishing)
    }
}

/*
 * Helpers the dialog tests share: log a user in against a BackendServer, launch MainActivity on a
 * tab, pump the main looper, and tap a view through its window. Setup calls loggedInUser first,
 * and each action is followed by idle.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.common.account.UserPrefs
import com.common.net.Api
import com.common.net.deviceLogin
import com.common.net.getInitConfig
import com.common.util.DBUtilAccountBook
import com.ds.watermark.cam.android.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

object MainScreen {
    /**
     * Each step advances the paused main looper by 10 ms and sleeps 10 ms of real time so that
     * background results can arrive. The loop stops once done returns true or ms of wall time
     * pass, and a timeout does not fail the test.
     */
    fun idle(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    fun loggedInUser(srv: BackendServer) = runBlocking {
        deviceLogin()
        getInitConfig()
        Api.testPhoneCheck("13800138000")
        // The !! fails the test when the server holds no code for the number.
        assertTrue(Api.loginWithCode("13800138000", srv.smsCodes["13800138000"]!!))
        idle(5000) { DBUtilAccountBook.getCurrAccountBook() != null && UserPrefs.isLogin() }
    }

    fun startMain(tab: Int): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tab", tab)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(500)
        return main
    }

    /** Taps [view] at [fraction] of its width through its window, as a finger does. */
    fun tapAt(view: View, fraction: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width * fraction
        // Aims 5 px below the view's top edge.
        val y = at[1] + 5f
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
    }
}

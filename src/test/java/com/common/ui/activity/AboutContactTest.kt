/*
 * Robolectric UI test. It opens the about screen the way the app does and checks its title. It
 * also checks that each panel starts an activity for an agreement address, and that the contact
 * row copies an address to the clipboard.
 */
package com.common.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AboutContactTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clicks, then advances the main looper by 500 ms so that posted or delayed click handling
     * runs. Returns the data of the next started activity, or null if nothing started.
     */
    private fun clickAndOpened(v: View): String? {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return shadowOf(app).nextStartedActivity?.dataString
    }

    @Test
    fun aboutOpensAgreementsAndContactCopiesAddress() {
        AboutActivity.show()
        // Under Robolectric, show only records the start intent, so the activity is built from
        // that intent to receive the same extras.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("关于我们", about.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://docs.example/app/privacy.html", clickAndOpened(about.findViewById(R.id.top_panel)))
        assertEquals("https://docs.example/app/term-user.html", clickAndOpened(about.findViewById(R.id.bottom_panel)))

        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        // No looper idling is needed here: the assertion expects the clip to be set right after
        // the click.
        contact.findViewById<View>(R.id.row_label).performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mail.example", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}

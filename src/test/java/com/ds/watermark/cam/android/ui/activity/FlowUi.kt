/*
 * Each step advances Robolectric's main looper in 50 ms slices while real time passes, so work
 * posted from other threads runs before views are read.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The flow tests' hands on the screen: run the main looper, tap a view, read the texts shown, catch the page a step starts. */
object FlowUi {
    /**
     * Loops at least once, until ms of wall-clock time pass or done returns true; the 10 ms sleep
     * gives background threads time to post.
     */
    fun idle(ms: Long = 600, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end && !done())
    }

    fun click(root: View, id: Int, ms: Long = 600) {
        root.findViewById<View>(id).performClick()
        idle(ms)
    }

    fun texts(root: View, id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Collects visible TextViews with that id in depth-first tree order; a hidden parent
            // does not exclude them.
            if (v.id == id && v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun started(action: () -> Unit): Intent {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        action()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }
}

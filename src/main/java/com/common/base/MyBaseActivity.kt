/*
 * Base activity that sets its content from getBindView(), skipped when that returns null. It can
 * recolour the navigation bar, then calls initParams, initView and initListener in that order.
 * When clickSpaceCloseKeyboard() is true, a touch that starts outside the focused EditText hides
 * the keyboard. The activity is also a main-thread coroutine scope that is cancelled in onDestroy.
 */
package com.common.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MyBaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    abstract fun getBindView(): View?

    open fun initParams() {}

    open fun initView() {}

    open fun initListener() {}

    open fun bottomColor(): Int = 0

    open fun needChangeBottomColor(): Boolean = false

    open fun clickSpaceCloseKeyboard(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBindView()?.let { setContentView(it) }
        // The colour is applied only on request, so the default bottomColor() of 0 (fully
        // transparent) is not forced onto every activity.
        if (needChangeBottomColor()) {
            window.navigationBarColor = bottomColor()
        }
        initParams()
        initView()
        initListener()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a gesture is judged by where it starts.
        if (ev.action == MotionEvent.ACTION_DOWN && clickSpaceCloseKeyboard()) {
            val focus = currentFocus
            if (focus is EditText) {
                val loc = IntArray(2)
                focus.getLocationOnScreen(loc)
                // Compares the raw screen coordinates with the field's on-screen bounds. For a
                // field at (0,200) measuring 1080×120, a touch at rawY 250 keeps the keyboard open
                // and a touch at rawY 400 hides it.
                if (ev.rawX < loc[0] || ev.rawX > loc[0] + focus.width || ev.rawY < loc[1] || ev.rawY > loc[1] + focus.height) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(focus.windowToken, 0)
                    focus.clearFocus()
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // has been hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}

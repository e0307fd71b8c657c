/*
 * This is a RecyclerView that reports touch phases to an optional SelfListener and still scrolls
 * as normal. down is reported from dispatchTouchEvent, so it fires for every gesture even when a
 * child handles the touch. move and up come from onTouchEvent, so they reach the listener only for
 * events the list itself receives, such as after it intercepts a scroll.
 */
package com.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    interface SelfListener {
        fun up()
        fun down()
        fun move()
    }

    private var listener: SelfListener? = null
    private var downY = 0f

    fun setSelfListener(listener: SelfListener) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        listener?.let {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                downY = ev.y
                it.down()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        listener?.let {
            if (e.actionMasked == MotionEvent.ACTION_MOVE) {
                it.move()
            } else if (e.actionMasked == MotionEvent.ACTION_UP) {
                it.up()
            }
        }
        return super.onTouchEvent(e)
    }
}

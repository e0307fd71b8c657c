package com.lzf.easyfloat.listener

import android.view.MotionEvent

/**
 * desc   : 浮窗触摸事件监听
 */
internal interface OnFloatTouchListener {

    /**
     * onTouch event
     * @param event MotionEvent
     */
    fun onTouch(event: MotionEvent)

}

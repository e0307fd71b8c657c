/*
 * Lets an EditText inside a floating window receive keyboard input. Opening replaces the window
 * flags with FLAG_NOT_TOUCH_MODAL alone, which drops FLAG_NOT_FOCUSABLE, and applies the change
 * through WindowManager. It then asks InputMethodManager, 100 ms later on the main looper, to show
 * the keyboard. Closing sets FLAG_NOT_FOCUSABLE together with FLAG_NOT_TOUCH_MODAL again.
 * initInputMethod calls the open path on each touch-down on the field, and the tag picks which
 * FloatingWindowManager helper is changed.
 */
package com.lzf.easyfloat.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.lzf.easyfloat.core.FloatingWindowManager
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * desc   : 输入框的输入法处理工具类
 */
object InputMethodUtils {
    /**
     * 打开输入法
     *
     * @param editText
     */
    @JvmStatic
    @JvmOverloads
    fun openInputMethod(editText: EditText, tag: String? = null) {
        // When getHelper(tag) returns null the window is left as is, but the keyboard is still
        // requested after 100 ms.
        FloatingWindowManager.getHelper(tag)?.let {
            // This is an assignment, not a bit clear, so any other flags held in params are
            // replaced as well.
            it.params.flags = FLAG_NOT_TOUCH_MODAL
            // The new flags take effect on the shown window only after updateViewLayout is called
            // with the changed params.
            it.windowManager.updateViewLayout(it.frameLayout, it.params)
        }
        // 延迟弹出软键盘，等待浮窗参数更新
        Handler(Looper.getMainLooper()).postDelayed({
            (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                editText,
                0
            )
        }, 100)
    }

    /**
     * 关闭输入法
     */
    @JvmStatic
    @JvmOverloads
    fun closedInputMethod(tag: String? = null): Unit? =
        FloatingWindowManager.getHelper(tag)?.let {
            // The whole flag field is overwritten again. The function returns null when no helper
            // matches the tag, and Unit otherwise.
            it.params.flags = FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL
            it.windowManager.updateViewLayout(it.frameLayout, it.params)
        }

    /**
     * 设置输入法的输入框交互
     *
     * @param editText
     */
    internal fun initInputMethod(editText: EditText, tag: String? = null) {
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN opens the keyboard, so a tap triggers it once rather than on
                // every move event.
                openInputMethod(editText, tag)
            }
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // itself, for example focus and cursor placement.
            return@setOnTouchListener false
        }
    }

}

// Stand-in for the rest of EasyFloat (com.github.princekin-f:EasyFloat, as this app modified it): the builder and show/dismiss by tag, over WindowManager; its builder's a(type)/b(flags) set the window type and flags.
package com.lzf.easyfloat

import android.content.Context
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import com.lzf.easyfloat.core.FloatConfig
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class EasyFloat {
    companion object {
        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun isShow(tag: String?): Boolean = FloatingWindowManager.getHelper(tag) != null

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) = FloatingWindowManager.dismiss(tag, force)

        @JvmStatic
        fun a(): Int = FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL

        @JvmStatic
        fun d(): Int = a() or FLAG_LAYOUT_IN_SCREEN

        @JvmStatic
        fun e(): Int = d() or FLAG_LAYOUT_NO_LIMITS
    }

    class Builder(private val context: Context) {
        private val config = FloatConfig()

        fun setTag(tag: String?) = apply { config.floatTag = tag }

        fun setLayout(view: View) = apply { config.layoutView = view }

        fun setShowPattern(showPattern: ShowPattern) = apply { config.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern) = apply { config.sidePattern = sidePattern }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetX = offsetX
            config.offsetY = offsetY
        }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            config.widthMatch = widthMatch
            config.heightMatch = heightMatch
        }

        fun a(windowType: Int) = apply { config.windowType = windowType }

        fun b(flags: Int) = apply { config.flags = flags }

        /**
         * Adds the window at once, with none of EasyFloat's overlay-permission check or request.
         */
        fun show() = FloatingWindowManager.create(context, config)
    }
}

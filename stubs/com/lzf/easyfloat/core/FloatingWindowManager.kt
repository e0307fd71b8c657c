// Stand-in for EasyFloat's FloatingWindowManager/FloatingWindowHelper and FloatConfig: float windows added to and removed from WindowManager, kept by tag.
package com.lzf.easyfloat.core

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.util.concurrent.ConcurrentHashMap

internal class FloatConfig(
    var floatTag: String? = null,
    var layoutView: View? = null,
    var showPattern: ShowPattern = ShowPattern.ALL_TIME,
    var sidePattern: SidePattern? = null,
    var gravity: Int = Gravity.TOP or Gravity.START,
    var offsetX: Int = 0,
    var offsetY: Int = 0,
    var widthMatch: Boolean = false,
    var heightMatch: Boolean = false,
    var windowType: Int = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
    var flags: Int = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
)

internal object FloatingWindowManager {
    private const val DEFAULT_TAG = "default"
    private val windowMap = ConcurrentHashMap<String, FloatingWindowHelper>()

    fun create(context: Context, config: FloatConfig) {
        val helper = FloatingWindowHelper(context, config)
        helper.createWindow()
        // A reused tag gets a second window here, and the map keeps the newer one; EasyFloat
        // refuses to create a window whose tag is already in use.
        windowMap[config.floatTag ?: DEFAULT_TAG] = helper
    }

    fun dismiss(tag: String?, force: Boolean) {
        // Removes the view at once and ignores force; EasyFloat plays the exit animation first
        // unless force is true.
        windowMap.remove(tag ?: DEFAULT_TAG)?.remove()
    }

    fun getHelper(tag: String?): FloatingWindowHelper? = windowMap[tag ?: DEFAULT_TAG]
}

internal class FloatingWindowHelper(private val context: Context, private val config: FloatConfig) {
    lateinit var windowManager: WindowManager
    lateinit var params: WindowManager.LayoutParams
    lateinit var frameLayout: FrameLayout

    fun createWindow() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var gravity = config.gravity
        if (gravity and Gravity.VERTICAL_GRAVITY_MASK == 0) gravity = gravity or Gravity.TOP
        if (config.sidePattern == SidePattern.RESULT_RIGHT) {
            gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK) or Gravity.END
        }
        params = WindowManager.LayoutParams().apply {
            type = config.windowType
            flags = config.flags
            format = PixelFormat.RGBA_8888
            this.gravity = gravity
            width = if (config.widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            height = if (config.heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            x = config.offsetX
            y = config.offsetY
        }
        frameLayout = FrameLayout(context)
        frameLayout.tag = config.floatTag
        config.layoutView?.let { frameLayout.addView(it) }
        windowManager.addView(frameLayout, params)
    }

    fun remove() {
        windowManager.removeView(frameLayout)
    }
}

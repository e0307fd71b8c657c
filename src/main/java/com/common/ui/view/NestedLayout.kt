/*
 * Acts as a vertical nested-scrolling parent that collapses a header. It scrolls itself by up to
 * consumeSize px before the scrolling child gets the motion, and scrolls back only once the child
 * is at its top. setSizes sets the collapse range and the height forced onto the second child
 * during measure. Every scroll position passes through scrollTo, which clamps it and reports it to
 * ScrollCallback.
 */
package com.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import kotlin.math.max
import kotlin.math.min

class NestedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {
    /**
     * Both sizes are 0 until setSizes runs, so nothing collapses and the second child's height is
     * set to 0.
     */
    private var consumeSize = 0
    private var contentSize = 0

    public fun setSizes(consume: Int, content: Int) {
        consumeSize = consume
        contentSize = content
        requestLayout()
    }

    /**
     * Measures twice: the first pass is normal, and the second makes the overwritten height of
     * child 1 count. At least two children are required, since child.layoutParams is read on
     * getChildAt(1).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        val child = getChildAt(1)
        val params = child.layoutParams
        params.height = contentSize
        child.layoutParams = params

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private var scrollCallback: ScrollCallback? = null

    interface ScrollCallback {
        fun onScrollChanged(scrollY: Int)
    }

    public fun setScrollCallback(callback: ScrollCallback?) {
        scrollCallback = callback
    }


    private val nestedScrollingParentHelper = NestedScrollingParentHelper(this)
    private val TAG = "NestedLayout"

    /**
     * Only logs here; leftover unconsumed scroll is not taken.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        println(
            "$TAG onNestedScroll dxConsumed=$dxConsumed dyConsumed=$dyConsumed dxUnconsumed=$dxUnconsumed dyUnconsumed=$dyUnconsumed type=$type"
        )
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Consume the scroll while the header can still collapse, or expand once the child is at its top
        if (dy > 0 && scrollY < consumeSize || (dy < 0 && scrollY >= 0 && !target.canScrollVertically(-1))) {
            scrollBy(0, dy)
            consumed[1] = dy
        }

        println(
            "$TAG onNestedPreScroll dx=$dx dy=$dy consumed[0]=${consumed[0]} consumed[1]=${consumed[1]} type=$type scrollY=$scrollY consumeSize=$consumeSize"
        )

    }

    override fun scrollTo(x: Int, y: Int) {
        // Clamps y to the range 0 through consumeSize, so y = -30 becomes 0. The callback gets the
        // clamped value on every call, even when it is unchanged.
        var valY:Int = max(0, y)
        valY = min(consumeSize, valY)
        scrollCallback?.onScrollChanged(valY)
        super.scrollTo(x, valY)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        nestedScrollingParentHelper.onStopNestedScroll(target, type)
    }

    override fun getNestedScrollAxes(): Int {
        return nestedScrollingParentHelper.nestedScrollAxes
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Strict equality, so a request that also carries the horizontal axis bit is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

}

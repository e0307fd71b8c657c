/*
 * Flow layout for tag chips. setTags replaces all children and ties each view's click to the
 * callback by its list position. onMeasure and onLayout run the same wrapping walk, so a rule
 * changed in one must change in the other, or chips land outside their measured rows.
 */
package com.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.common.util.Util

/**
 * Lays tag chips out left to right, wrapping to a new line when a row is full, and reports the
 * index of a tapped chip.
 */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * The same gap is used between chips in a row and between rows.
     */
    private val space = Util.dp2px(8)
    private var clickCallback: ((Int) -> Unit)? = null

    fun setTags(tags: List<View>) {
        removeAllViews()
        // The callback is read at tap time, so a callback set after setTags still applies; the
        // index is fixed when the tags are set.
        tags.forEachIndexed { index, view ->
            view.setOnClickListener { clickCallback?.invoke(index) }
            addView(view)
        }
    }

    fun setClickCallback(callback: (Int) -> Unit) {
        clickCallback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var lineHeight = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 check lets a chip wider than the row sit alone on its line, instead of
            // wrapping first and leaving an empty line before it.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += lineHeight + space
                x = 0
                lineHeight = 0
            }
            x += child.measuredWidth + space
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        // The loop adds a row's height only when it wraps, so the last row is added here; with no
        // children only the padding remains.
        height += lineHeight + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                y += lineHeight + space
                x = 0
                lineHeight = 0
            }
            child.layout(paddingLeft + x, y, paddingLeft + x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + space
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}

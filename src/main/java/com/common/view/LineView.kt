/*
 * Draws a stroked rectangle around the view's edges where only a sliding dash is visible, moving
 * round the border in an endless loop. onSizeChanged rebuilds the path and paint for the new size
 * and calls start, which builds a ValueAnimator over the perimeter length. Each frame stores the
 * value and invalidates, and onDraw uses it as the dash phase. stop runs before every restart and
 * on detach, so one animator at a time drives the view.
 */
package com.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.common.util.Util

class LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private lateinit var anim: ValueAnimator
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var animValue = 0f
    private var isStart = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        paint.strokeWidth = Util.dp2pxFloat(6f)
        paint.color = Color.parseColor("#6264FF")
        paint.style = Paint.Style.STROKE
        start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isStart) {
            // Dash and gap are each width + height, which is half the perimeter, so half the
            // border shows. For example, a 100x50 view gives dash 150, gap 150 and a period of
            // 300, which matches the animator's end value, so each restart lines up with the first
            // frame.
            paint.pathEffect = DashPathEffect(floatArrayOf((width + height).toFloat(), (width + height).toFloat()), animValue)
            canvas.drawPath(path, paint)
        }
    }

    fun start() {
        // 先取消仍在运行的动画
        stop()
        isStart = true
        // The range covers the full perimeter, 2·width + 2·height, over 2000 ms; if start runs
        // before layout, both sizes are 0 and the range is 0 to 0.
        anim = ValueAnimator.ofFloat(0f, 2f * width + 2f * height).setDuration(2000)
        anim.addUpdateListener { animation -> updateAnimValue(animation) }
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = ValueAnimator.INFINITE
        anim.repeatMode = ValueAnimator.RESTART
        anim.start()
    }

    private fun updateAnimValue(animation: ValueAnimator) {
        animValue = animation.animatedValue as Float
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    fun stop() {
        // The lateinit field stays unset until start first runs, so cancel is skipped before then.
        if (this::anim.isInitialized)
        anim.cancel()
    }
}

/*
 * Adds a View extension that plays a short shrink-and-restore scale pulse and then runs a
 * callback.
 */
package com.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

/**
 * 先缩小到0.9再恢复原大小，动画结束后回调 call
 */
fun View.anim(call: () -> Unit) {
    // Keyframes 1, 0.9, 1 over 200 ms, so the view always ends at its original scale.
    val animator = ValueAnimator.ofFloat(1F, 0.9F, 1F).setDuration(200)

    animator.addUpdateListener {
        val floatValue = it.animatedValue as Float
        scaleX = floatValue
        scaleY = floatValue
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        // ValueAnimator also calls onAnimationEnd after a cancel, so call still runs when the
        // animation is cancelled.
        override fun onAnimationEnd(animation: Animator) {
            call.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    })

    animator.start()
}

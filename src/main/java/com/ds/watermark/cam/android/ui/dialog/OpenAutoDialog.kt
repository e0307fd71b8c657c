/*
 * Shows a full-width popup over a dark translucent backdrop, logs its display, calls
 * SettMgr.setPreShowAutoDialogDay and pulses the open button until dismissed. The companion flag
 * exist is shared by every instance: initView sets it true and onDismiss sets it false. onDismiss
 * also cancels the looping animator. Both buttons run their actions inside the block passed to
 * view.anim.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.common.base.BaseDialog
import com.common.mgr.SettMgr
import com.common.anim
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogOpenAutoBinding
import com.ds.watermark.cam.android.ui.activity.AutoBillGuideActivity

class OpenAutoDialog : BaseDialog() {
    private lateinit var binding: DialogOpenAutoBinding
    private var animator: ValueAnimator? = null

    override fun getBgColor(): Int {
        // ARGB colour with alpha 0xcc (204 of 255, about 80%) over black.
        return Color.parseColor("#cc000000")
    }

    override fun getBindView(): View {
        binding = DialogOpenAutoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        MyEvent.event("main_auto_money_popup_show")
        initSize()
        startAnim()
        exist = true
        SettMgr.setPreShowAutoDialogDay()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The animator repeats without end and its listener writes to binding views, so it has to
        // be cancelled here.
        stopAnim()
        exist = false
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.ivOpen.setOnClickListener { onAutoMoneyClick(it) }
    }

    private fun onCloseClick(view: View) {
        view.anim {
            dismiss()
        }
    }

    private fun onAutoMoneyClick(view: View) {
        // Logging, dismissal and the guide activity launch all run inside the anim block, and
        // dismiss comes before the launch.
        view.anim {
            MyEvent.event("user_click_auto_money")
            dismiss()
            AutoBillGuideActivity.start()
        }
    }

    private fun initSize() {
        val params = binding.ivImg.layoutParams
        params.width = Util.screenWidth()
        // Height is 1.12 times the full screen width: a 1080 px width gives 1209.6, which is
        // truncated to 1209.
        params.height = (params.width * 1.12).toInt()
        binding.ivImg.layoutParams = params
    }

    // Endless pulse on the open button
    private fun startAnim() {
        // Keyframes 1 → 0.9 → 1 over 600 ms shrink the button by 10% and return it to full size.
        // Because the start and end values match, RESTART loops without a visible jump.
        animator = ValueAnimator.ofFloat(1f, 0.9f, 1f).setDuration(600)
        animator?.addUpdateListener { onAnimUpdate(it) }
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.start()
    }

    private fun onAnimUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        // Using the same value on both axes keeps the button's proportions while it pulses.
        binding.ivOpen.scaleX = scale
        binding.ivOpen.scaleY = scale
    }

    private fun stopAnim() {
        // The safe call makes this a no-op if startAnim never assigned the animator.
        animator?.cancel()
    }

    companion object {
        // True while the dialog is showing
        var exist = false
    }
}

/*
 * Shows a popup that logs a show event, sizes its image from the screen width and fades the root
 * layout in. Closing only dismisses it, while the other button logs a click and opens VipActivity.
 * binding is lateinit and set only in getBindView, so initView and initListener, which both read
 * it, need getBindView to have run first.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.animation.ValueAnimator
import android.view.View
import com.common.base.BaseDialog
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogLimitVipBinding
import com.ds.watermark.cam.android.ui.activity.VipActivity

class LimitVipDialog : BaseDialog() {
    private lateinit var binding: DialogLimitVipBinding
    override fun getBindView(): View {
        binding = DialogLimitVipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        MyEvent.event("start_popup_show")
        startAnim()
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.ivKnow.setOnClickListener { onVipClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onVipClick(view: View) {
        // The dialog is dismissed before the click is logged and VipActivity is launched with the
        // given label.
        dismiss()
        MyEvent.event("start_popup_click")
        VipActivity.show("首页启动弹框")
    }

    private fun initSize() {
        val params = binding.ivImg.layoutParams
        // Width is the screen width less 100 dp, converted to pixels.
        params.width = Util.screenWidth() - Util.dp2pxInt(100)
        // Height keeps a fixed ratio to width: a 700 px width gives 700 × 1.43233 = 1002.6, which
        // toInt truncates to 1002.
        params.height = (params.width * 1.43233).toInt()
        // Reassigning layoutParams makes the view request a new layout, which mutating the params
        // object alone does not do.
        binding.ivImg.layoutParams = params
    }

    // Fades the content in once when the dialog opens
    private fun startAnim() {
        // Runs from 0 to 1 over 1500 ms, and each value is used directly as the alpha.
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        animator.addUpdateListener { onAnimUpdate(it) }
        animator.start()
    }

    private fun onAnimUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        binding.rootLayout.alpha = alpha
    }
}

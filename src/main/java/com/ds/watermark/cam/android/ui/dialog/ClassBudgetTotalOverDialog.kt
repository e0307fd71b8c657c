/*
 * Shows a fixed warning with one phrase highlighted, in a box sized from the screen width, and one
 * close button. The close click runs dismiss inside the anim block. The Callback is told from
 * onDismiss rather than from the click handler.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogClassBudgetTotalOverBinding

class ClassBudgetTotalOverDialog(
    private val callback: Callback?
) : BaseDialog() {

    constructor() : this(null)

    private lateinit var binding: DialogClassBudgetTotalOverBinding

    override fun getBindView(): View {
        binding = DialogClassBudgetTotalOverBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        val sequence = "本月分类预算之和已经超过总预算，总预算将会${"自动累加"}哦！"
        val span = SpannableStringBuilder(sequence)
        // The span starts at the first index of the highlighted phrase and ends four characters
        // later, which is the phrase's length, so only that phrase is colored; EXCLUSIVE_EXCLUSIVE
        // keeps the span from spreading to text inserted at its edges.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE834D")),
            sequence.indexOf("自动累加"),
            sequence.indexOf("自动累加") + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.contentText.text = span
    }

    override fun initListener() {
        super.initListener()
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        view.anim {
            dismiss()
        }
    }

    /**
     * Because close() is sent here, it reaches the callback whenever onDismiss runs, not only
     * after the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.close()
    }

    private fun initSize() {
        val layoutParams = binding.container.layoutParams
        // Width is the screen width minus 60dp, and height is 1.195 times that width; for example,
        // a 1080px screen where dp2pxInt(60) gives 180 yields 900 by 1075, since toInt truncates
        // 1075.5.
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(60)
        layoutParams.height = (layoutParams.width * 1.195f).toInt()
        binding.container.layoutParams = layoutParams
    }

    interface Callback {
        fun close()
    }

}

/*
 * A confirmation dialog with a title, rich-text content and two buttons; each button dismisses it
 * and then reports to the optional Callback. When the left label is "删除" and needTime is true, a
 * main-looper Handler counts down on the left button, and left clicks are ignored until the count
 * reaches zero. onDismiss removes any pending countdown messages.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogConfirmBinding

class ConfirmDialog(
    private val title: String,
    private val content: SpannableStringBuilder,
    private val left: String,
    private val right: String,
    private val callback: Callback?,
    private val needTime: Boolean = true
) : BaseDialog() {

    constructor() : this(
        "删除", SpannableStringBuilder("确认要删除吗?"), "删除", "再想想", null, true
    )

    private lateinit var binding: DialogConfirmBinding
    /**
     * Seconds left before the left button accepts clicks; it is zero whenever no countdown runs.
     */
    private var second = 3
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each message lowers the count and reposts itself while it stays positive: from 3 the
            // label shows 2s, then 1s, then plain "删除" with no further message, about three
            // seconds in all.
            second--
            if (second > 0) {
                binding.leftButton.text = "删除(${second}s)"
                sendEmptyMessageDelayed(1, 1000)
            } else {
                binding.leftButton.text = "删除"
            }
        }
    }

    override fun getBindView(): View {
        binding = DialogConfirmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        binding.titleText.text = title
        binding.contentText.text = content
        binding.rightButton.text = right
        if (left == "删除" && needTime) {
            binding.leftButton.text = "删除(${second}s)"
            handler.sendEmptyMessageDelayed(1, 1000)
        } else {
            // Setting zero lets onConfirmClick act at once when there is no countdown.
            second = 0
            binding.leftButton.text = left
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops the queued message so the countdown stops touching the binding after dismissal.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initListener() {
        super.initListener()
        binding.leftButton.setOnClickListener(::onConfirmClick)
        binding.rightButton.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        // Clicks during the countdown do nothing.
        if (second > 0) return
        view.anim {
            dismiss()
            callback?.left()
        }
    }

    private fun onCancelClick(view: View) {
        view.anim {
            dismiss()
            callback?.right()
        }
    }

    private fun initSize() {
        val layoutParams = binding.container.layoutParams
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(60)
        layoutParams.height = (layoutParams.width * 1.195f).toInt()
        binding.container.layoutParams = layoutParams
    }

    interface Callback {
        /**
         * left and right forward to onLeft and onRight, which default to empty, so an implementer
         * may override either pair or neither.
         */
        fun left() = onLeft()
        fun right() = onRight()
        fun onLeft() {}
        fun onRight() {}
    }

}

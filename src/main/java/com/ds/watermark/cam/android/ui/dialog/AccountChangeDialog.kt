/*
 * Shows a modal message built from three concatenated string pieces, colors the middle piece, and
 * closes when the confirm button is tapped. The card is sized from the screen width before the
 * text is bound.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogChangeAccountBinding

class AccountChangeDialog : BaseDialog() {
    private lateinit var binding: DialogChangeAccountBinding

    override fun getBindView(): View {
        binding = DialogChangeAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()

        val text = "该账本" +  "正在使用中" + "，请先切换到其他账本后再删除该账本哦～"
        val spannableStringBuilder = SpannableStringBuilder(text)
        val forceSpan = ForegroundColorSpan(Color.parseColor("#FF643B"))
        // The span starts at the first occurrence of the highlighted phrase and ends five
        // characters later, so the 5 must match that phrase's length or the color covers the wrong
        // range.
        spannableStringBuilder.setSpan(
            forceSpan,
            text.indexOf("正在使用中"),
            text.indexOf("正在使用中") + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableStringBuilder
    }

    override fun initListener() {
        super.initListener()

        binding.tvConfirm.setOnClickListener { this.onConfirmClick(it) }
    }

    private fun onConfirmClick(v: View) {
        v.anim {
            dismiss()
        }
    }

    private fun initSize() {
        val lp = binding.llContain.layoutParams
        // Example: on a 1080 px screen at density 3, 60 dp is 180 px, so width is 900 px and
        // height is 1075 px after truncating 1075.5.
        lp.width = Util.screenWidth() - Util.dp2pxInt(60)
        lp.height = (lp.width * 1.195f).toInt()
        binding.llContain.layoutParams = lp
    }
}

/*
 * Shows a consent prompt whose title holds two tappable ranges that open the user agreement and
 * privacy pages. Tapping the subtitle dismisses the dialog and calls the callback; tapping the
 * caption only dismisses it. The binding is set in getBindView, which must run before initView and
 * initListener read it.
 */
package com.common.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.common.anim
import com.common.base.BaseDialog
import com.common.binding.TripleTextBinding
import com.common.util.Util

/**
 * 登录前同意用户协议与隐私协议
 */
class PrivacyDialog constructor(private val callback: ConfirmCallback? = null) : BaseDialog() {

    interface ConfirmCallback {
        fun onConfirm()
    }

    /**
     * lateinit, so reading it before getBindView has assigned it throws.
     */
    private lateinit var binding: TripleTextBinding

    override fun getBindView(): View {
        binding = TripleTextBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        val text = "请阅读并同意《用户协议》和《隐私协议》"
        val builder = SpannableStringBuilder(text)
        // In this text the first link starts at index 6, so its span covers 6 until 12; the second
        // starts at 13 and covers 13 until 19.
        link(builder, text, "《用户协议》") { Util.openUserUrl() }
        link(builder, text, "《隐私协议》") { Util.openPrivacy() }
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so
        // neither link would respond.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.text = builder
        binding.subtitleText.text = "同意并继续"
        binding.captionText.text = "不同意"
    }

    private fun link(builder: SpannableStringBuilder, text: String, part: String, call: () -> Unit) {
        // indexOf finds the first occurrence; a part missing from text gives -1, and setSpan
        // rejects a negative start.
        val start = text.indexOf(part)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = call()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun initListener() {
        super.initListener()
        binding.subtitleText.setOnClickListener {
            it.anim {
                dismissDialog()
                callback?.onConfirm()
            }
        }
        // No callback here, so onConfirm fires only from the subtitle tap.
        binding.captionText.setOnClickListener { dismissDialog() }
    }
}

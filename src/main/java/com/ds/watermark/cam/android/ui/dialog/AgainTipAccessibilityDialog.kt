/*
 * Shows a dialog asking the user to turn the accessibility service back on after it was switched
 * off. Building the view calls SettMgr's setPreShowAgainAccessDialogDay, sets the container size
 * and colours the service name in the message. The left button only dismisses, while the right one
 * dismisses and then calls open on the optional Callback. The binding is lateinit and set in
 * getBindView, so initView and initListener depend on that call coming first.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.BaseDialog
import com.common.mgr.SettMgr
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.AgainTipAccessibilityBinding

/**
 * 无障碍服务被关闭后再次提示开启的弹窗
 */
class AgainTipAccessibilityDialog : BaseDialog {

    private lateinit var binding: AgainTipAccessibilityBinding

    interface Callback {
        fun open()
    }

    /**
     * With no callback, the right button only dismisses.
     */
    constructor() : this(null)


    private val callback: Callback?

    constructor(callback: Callback?) {
        this.callback = callback
    }

    override fun getBindView(): View {
       binding = AgainTipAccessibilityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // This runs on every initView, before sizing and text setup, so it is recorded whenever
        // this view is built.
        SettMgr.instance.setPreShowAgainAccessDialogDay()
        initSize()
        val text = "无障碍服务被关闭，如需自动记账，请重新开启后回到巴拉记账！"
        val spannableString = SpannableStringBuilder(text)
        // The message begins with "无障碍服务", so indexOf returns 0 and the exclusive span covers
        // characters 0 to 5.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE834D")),
            text.indexOf("无障碍服务"),
            text.indexOf("无障碍服务") + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableString
    }

    override fun initListener() {
        super.initListener()
        binding.tvLeft.setOnClickListener {
            it.anim {
                dismiss()
            }
        }
        binding.tvRight.setOnClickListener{
            it.anim {
                dismiss()
                callback?.open()
            }
        }
    }

    private fun initSize() {
        //宽高比 = 1:1.55
        val lp = binding.llContain.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(60)
        // A 1000px width gives a height of 1550px, truncated by toInt.
        lp.height = (lp.width * 1.55f).toInt()
        binding.llContain.layoutParams = lp
    }

}

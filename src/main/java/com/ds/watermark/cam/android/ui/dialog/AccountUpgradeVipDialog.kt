/*
 * Shows a dialog telling the user that the account book's month start day is fixed unless they
 * upgrade to VIP. getBindView inflates the lateinit binding, and initView and initListener read
 * it, so getBindView must run before them. initView sets the container size and colours one phrase
 * in the message. The upgrade button dismisses the dialog and then notifies the optional Callback,
 * while the close icon only dismisses.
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
import com.ds.watermark.cam.android.binding.AccountUpgradeVipDialogBinding

/**
 * 账本：升级 VIP 以自定义月起始日的提示 dialog
 */
class AccountUpgradeVipDialog : BaseDialog {

    private lateinit var binding: AccountUpgradeVipDialogBinding

    interface Callback {
        fun upgrade()
    }

    /**
     * With no callback, tapping upgrade only dismisses the dialog.
     */
    constructor() : this(null)


    private val callback: Callback?

    constructor(callback: Callback?) {
        this.callback = callback
    }

    override fun getBindView(): View {
        binding = AccountUpgradeVipDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()

        val text = "账本默认起始日为每月1号，升级为VIP可自定义月起始日哦！"
        val spannableString = SpannableStringBuilder(text)
        // Colours the three characters of "自定义". The span starts at that phrase's indexOf and ends
        // 3 characters later, and it is exclusive at both ends.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF643B")),
            text.indexOf("自定义"),
            text.indexOf("自定义") + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableString
    }

    override fun initListener() {
        super.initListener()
        binding.tvUpgrade.setOnClickListener {
            it.anim {
                dismiss()
                // This runs after dismiss inside the anim block, and is skipped when callback is
                // null.
                callback?.upgrade()
            }
        }

        binding.ivClose.setOnClickListener {
            it.anim {
                dismiss()
            }
        }

    }

    private fun initSize() {
        //宽高比 = 1:1.4521
        val lp = binding.llContain.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(60)
        // The height follows from the width: a 1000px width gives 1452px, and toInt truncates any
        // fraction.
        lp.height = (lp.width * 1.4521f).toInt()
        binding.llContain.layoutParams = lp
    }

}

/*
 * Dialog shown when auto-billing trials are used up, offering a VIP upgrade. initView sizes the
 * card, colors the upgrade sentence and logs a show event. Each button dismisses the dialog before
 * calling its matching callback method.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.AutoBillUpgradeVipDialogBinding

class AutoBillUpgradeVipDialog(private val callback: Callback?) : BaseDialog() {

    constructor() : this(null)

    private lateinit var binding: AutoBillUpgradeVipDialogBinding

    override fun getBindView(): View {
        binding = AutoBillUpgradeVipDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        val content =
            "非VIP用户可享3次免费试用的机会，你的试用机会已耗尽，升级VIP即可不限次数使用！"
        val spannableString = SpannableStringBuilder(content)
        // The span runs from the phrase's index over 13 chars, which is exactly that phrase's
        // length, so only the phrase is colored #FE834D.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE834D")),
            content.indexOf("升级VIP即可不限次数使用"),
            content.indexOf("升级VIP即可不限次数使用") + 13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableString
        // Logged on every initView, so each time the dialog builds its view.
        MyEvent.event("auto_account_limit_popup_show")
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener {
            it.anim {
                dismiss()
                callback?.close()
            }
        }
        binding.tvUpgrade.setOnClickListener {
            it.anim {
                dismiss()
                callback?.upgrade()
            }
        }
    }

    interface Callback {
        fun close()
        fun upgrade()
    }

    /**
     * Width is the screen minus 60dp, and height is width times 1.4521. For example, a width of
     * 900px gives 1306px after truncation.
     */
    private fun initSize() {
        val layoutParams = binding.llContain.layoutParams
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(60)
        layoutParams.height = (layoutParams.width * 1.4521f).toInt()
        binding.llContain.layoutParams = layoutParams
    }
}

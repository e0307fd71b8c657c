/*
 * VIP offer dialog: it logs a show event, lets the user choose between two pay types, and on buy
 * passes the first offered product code and the choice to the callback. Product data comes from
 * the stored product-info JSON. If no code can be read, the buy tap does nothing and the dialog
 * stays open. Closing dismisses the dialog and calls callback.close; the time row is always
 * hidden.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.account.BuyPrefs
import com.common.anim
import com.common.base.BaseDialog
import com.common.bean.ProductListResponseData
import com.common.util.JsonUtil
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogTransactionVipBinding
import com.solrerio.account.android.R

/**
 * VIP offer shown after manual bills: pay with WeChat or Alipay, or close and go on.
 */
class VipPromptDialog(private val callback: Callback? = null) : BaseDialog() {

    private lateinit var binding: DialogTransactionVipBinding
    /**
     * Starts on the first pay type each time; unlike LeaveDialog, it does not read the saved
     * setting.
     */
    private var isWx = true

    override fun getBindView(): View {
        binding = DialogTransactionVipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        MyEvent.event("account_premium_show")
        binding.llTime.visibility = View.GONE
        refreshPayType()
    }

    override fun initListener() {
        super.initListener()
        // An empty listener, so taps on the content area are consumed here.
        binding.rlContain.setOnClickListener { }
        binding.llWx.setOnClickListener { isWx = true; refreshPayType() }
        binding.llAli.setOnClickListener { isWx = false; refreshPayType() }
        binding.tvUser.setOnClickListener { Util.openUserUrl() }
        binding.tvPrivacy.setOnClickListener { Util.openPrivacy() }
        binding.tvVipUrl.setOnClickListener { Util.openUserVipUrl() }
        binding.ivClose.setOnClickListener {
            it.anim {
                dismiss()
                callback?.close()
            }
        }
        binding.rlBuy.setOnClickListener {
            it.anim {
                // Returns from the anim block without dismissing when no code can be found.
                val code = productCode() ?: return@anim
                dismiss()
                callback?.pay(code, isWx)
            }
        }
    }

    private fun productCode(): String? {
        return try {
            val data = JsonUtil.fromJson(BuyPrefs.getProductInfo(), ProductListResponseData::class.java)
            (data.discounts.firstOrNull() ?: data.primaries.firstOrNull())?.code?.toString()
        } catch (t: Throwable) {
            null
        }
    }

    private fun refreshPayType() {
        // Exactly one of the two ticks shows as pressed.
        binding.ivWx.setImageResource(if (isWx) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)
        binding.ivAli.setImageResource(if (isWx) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
    }

    interface Callback {
        fun pay(productCode: String, isWx: Boolean)
        fun close()
    }
}

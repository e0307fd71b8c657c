/*
 * Retention dialog for the VIP page: it logs a show event, shows a discount countdown, and lets
 * the user either buy the first offered product or leave. isFirst picks one of two layouts, and
 * only the matching binding is non-null, so each ?.apply touches only the layout that is shown.
 * The first layout also has the pay-type choice and a milliseconds field. The countdown ends at
 * the VIP page entry time plus the product data's discount duration, and a main-looper handler
 * redraws it every 17 ms until it reaches zero. Results go to the Callback, the Listener, or both.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.common.account.BuyPrefs
import com.common.anim
import com.common.base.BaseDialog
import com.common.bean.ProductListResponseData
import com.common.mgr.SettMgr
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.MyEvent
import com.ds.watermark.cam.android.binding.DialogVipBackBinding
import com.ds.watermark.cam.android.binding.DialogVipBackFirstBinding
import com.solrerio.account.android.R

/**
 * VIP page retention popup: buy the first offered product, or leave the page.
 */
class LeaveDialog(
    private val isFirst: Boolean = false,
    private val eventParams: Map<String, String> = HashMap(),
    private val callback: Callback? = null
) : BaseDialog() {

    private var listener: Listener? = null
    private var backBinding: DialogVipBackBinding? = null
    private var firstBinding: DialogVipBackFirstBinding? = null
    /**
     * Starts from the stored pay type; the selectors in the first layout change only this copy.
     */
    private var isWx = SettMgr.instance.payTypeIsWx
    /**
     * Set in initView and stays 0 until then.
     */
    private var endTime = 0L

    /**
     * For callers that use Listener instead of Callback; in that case callback stays null.
     */
    constructor(isFirst: Boolean, eventParams: Map<String, String>, listener: Listener) : this(isFirst, eventParams) {
        this.listener = listener
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Clamped at 0, so the display stops at zero instead of showing negative time.
            val left = maxOf(0L, endTime - System.currentTimeMillis())
            backBinding?.apply {
                tvHour.text = DateUtils.remainingHours(left)
                tvMinute.text = DateUtils.remainingMinutes(left)
                tvSecond.text = DateUtils.remainingSeconds(left)
            }
            firstBinding?.apply {
                tvHour.text = DateUtils.remainingHours(left)
                tvMinute.text = DateUtils.remainingMinutes(left)
                tvSecond.text = DateUtils.remainingSeconds(left)
                tvMs.text = DateUtils.remainingMillis(left)
            }
            // The handler reschedules itself every 17 ms and stops once left reaches 0. For
            // example, an endTime already in the past draws zeros once and then stops.
            if (left > 0) sendEmptyMessageDelayed(1, 17)
        }
    }

    override fun getBindView(): View {
        return if (isFirst) {
            DialogVipBackFirstBinding.inflate(layoutInflater).also { firstBinding = it }.root
        } else {
            DialogVipBackBinding.inflate(layoutInflater).also { backBinding = it }.root
        }
    }

    override fun initView() {
        super.initView()
        MyEvent.event("app_hold_user_popup_show", eventParams)
        val data = products()
        // Missing or unparsable product info gives a duration of 0. endTime then equals the page
        // entry time, which is already past, so the time row is hidden.
        endTime = SettMgr.instance.enterVipPageTime + (data?.category_discount_expire_in ?: 0L)
        backBinding?.llTime?.visibility = if (endTime > System.currentTimeMillis()) View.VISIBLE else View.GONE
        firstBinding?.llTime?.visibility = if (endTime > System.currentTimeMillis()) View.VISIBLE else View.GONE
        handler.sendEmptyMessage(1)
        showPayType()
    }

    override fun initListener() {
        super.initListener()
        backBinding?.apply {
            ivBuy.setOnClickListener { it.anim { buy() } }
            tvClose.setOnClickListener { it.anim { exit() } }
        }
        firstBinding?.apply {
            ivBuy.setOnClickListener { it.anim { buy() } }
            ivClose.setOnClickListener { it.anim { exit() } }
            llWxTop.setOnClickListener { isWx = true; showPayType() }
            llAliTop.setOnClickListener { isWx = false; showPayType() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so the countdown stops once the dialog is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun showPayType() {
        firstBinding?.ivWxTop?.setImageResource(if (isWx) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)
        firstBinding?.ivAliTop?.setImageResource(if (isWx) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
    }

    /**
     * Any throw from the parse, including missing data, gives null.
     */
    private fun products(): ProductListResponseData? = try {
        JsonUtil.fromJson(BuyPrefs.getProductInfo(), ProductListResponseData::class.java)
    } catch (t: Throwable) {
        null
    }

    private fun buy() {
        MyEvent.event("app_hold_user_click_pay", eventParams)
        val data = products()
        // Prefers the first discount product and falls back to the first primary one. If neither
        // yields a code, it returns without dismissing.
        val code = (data?.discounts?.firstOrNull() ?: data?.primaries?.firstOrNull())?.code ?: return
        dismiss()
        // Both notification styles are called. With the primary constructor the listener is null;
        // with the secondary one the callback is null.
        callback?.onBuy(isWx, code)
        callback?.onConfirm()
        listener?.onPay(isWx, code)
    }

    private fun exit() {
        MyEvent.event("app_hold_user_close", eventParams)
        dismiss()
        callback?.onExit()
        listener?.onDismiss()
        // Exit also finishes the host activity, not just the dialog.
        activity?.finish()
    }

    interface Callback {
        /**
         * Default empty bodies let implementers override only the events they need.
         */
        fun onBuy(isWx: Boolean, productCode: String) {}
        fun onExit() {}
        fun onConfirm() {}
    }

    interface Listener {
        fun onPay(isWx: Boolean, code: String)
        fun onDismiss()
    }
}

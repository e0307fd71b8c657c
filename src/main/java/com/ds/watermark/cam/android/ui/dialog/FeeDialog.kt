/*
 * Collects a fee amount for a transfer and reports it, along with a two-way choice, through
 * Callback. Pressing Enter in the amount field parses the text and previews the fee and the
 * transfer amount minus that fee. The two tick rows set the shared isFrom flag and redraw their
 * icons. Confirm parses the field again, hands the fee and isFrom to the callback, and dismisses.
 * The binding is assigned in getBindView, so that method must run before initView or initListener
 * touch the views.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.KeyEvent
import android.view.View
import com.solrerio.account.android.R
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogFeeBinding

class FeeDialog(
    private val transferAmount:Double,
    private val callback: Callback?)
    :BaseDialog() {

    /**
     * The no-argument form uses a zero transfer amount and no callback, so confirming only
     * dismisses the dialog.
     */
    constructor() : this(0.0, null)

    interface Callback{
        fun onFeeConfirm(feeAmount:Double,isFrom:Boolean)
    }


    private lateinit var binding: DialogFeeBinding
    /**
     * True marks the first tick row as selected; the icons follow this value only after a tick row
     * is clicked.
     */
    private var isFrom = true

    override fun getBindView(): View {
        binding = DialogFeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // INVISIBLE hides the preview but keeps its space, so the layout does not shift when a
        // valid fee later shows it.
        binding.layoutResult.visibility = View.INVISIBLE
        Util.showInput(binding.etAmount)
    }

    override fun initListener() {
        super.initListener()

        binding.rootView.setOnClickListener(this::onRootClick)
        binding.etAmount.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only the Enter key-down is handled and consumed; every other key event returns
                // false, so the field still processes it normally.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.action==KeyEvent.ACTION_DOWN){
                    val feeAmount = binding.etAmount.text.toString().trim()
                    if(feeAmount.isEmpty()){
                        ToastUtil.show("请输入手续费")
                    }else{
                        // Non-numeric text such as "1.2.3" parses to null and gets the same toast
                        // as empty input.
                        val fee = feeAmount.toDoubleOrNull()
                        if(fee == null) ToastUtil.show("请输入手续费") else showFee(fee)
                    }
                    return true
                }
                return false
            }

        })
        binding.layoutTickTrue.setOnClickListener(this::onTransferTrueClick)
        binding.layoutTickFalse.setOnClickListener(this::onTransferFalseClick)
        binding.confirm.setOnClickListener(this::onConfirmClick)
    }


    override fun clickRootCloseDialog(): Boolean {
        return true
    }

    private fun showFee(feeAmount:Double){
        binding.layoutResult.visibility = View.VISIBLE
        binding.tvFeeTick.text = "$feeAmount=$feeAmount"
        // With transferAmount 100.0 and a fee of 2.5, this shows "97.5=100.0-2.5".
        binding.tvFeeAmount.text = "${transferAmount-feeAmount}=$transferAmount-$feeAmount"
    }


    private fun refreshTicks(){
        // The selected row gets the pressed icon and the other row gets the default icon.
        binding.ivTickTrue.setImageResource(if(isFrom)R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default_asset)
        binding.ivTickFalse.setImageResource(if(isFrom)R.drawable.tick_icon_transfer_default_asset else R.drawable.tick_icon_transfer_press)
    }


    // Consumes clicks on the content area; does nothing else
    private fun onRootClick(view:View){

    }

    private fun onTransferTrueClick(view:View){
        view.anim {

            isFrom = true
            refreshTicks()
        }
    }

    private fun onTransferFalseClick(view:View){
        view.anim {
            isFrom = false
            refreshTicks()
        }
    }


    private fun onConfirmClick(view:View){
        view.anim {
            // Confirm reads the field itself instead of the previewed value, so it works even if
            // Enter was never pressed.
            val feeAmountStr = binding.etAmount.text.toString().trim()
            if(feeAmountStr.isEmpty()){
                ToastUtil.show("请输入手续费")
                return@anim
            }
            val feeAmount = feeAmountStr.toDoubleOrNull()
            if(feeAmount == null){
                ToastUtil.show("请输入手续费")
                return@anim
            }
            callback?.onFeeConfirm(feeAmount,isFrom)
            // The dialog dismisses even when callback is null.
            dismiss()
        }
    }
}

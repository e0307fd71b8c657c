/*
 * Asks the user to confirm a budget reset and logs a MyEvent event when the view is initialised
 * and on each button press. Cancel only dismisses the dialog. Confirm dismisses it and then calls
 * the optional Callback's reset, which does nothing if no callback was passed.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.base.BaseDialog
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogBudgetResetBinding

class BudgetResetDialog(val callback: Callback? = null) : BaseDialog() {
    interface Callback {
        fun reset()
    }

    private lateinit var binding: DialogBudgetResetBinding


    override fun getBindView(): View {
        binding = DialogBudgetResetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        initSize()

        // Logged from initView, so it fires each time initView runs, not on button presses.
        MyEvent.event("reset_budget_popup_show")
    }

    override fun initListener() {
        super.initListener()

        binding.tvCancel.setOnClickListener(::onCancelClick)
        binding.tvConfirm.setOnClickListener(::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        MyEvent.event("user_cancel_reset_budget")
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        MyEvent.event("user_confirm_reset_budget")
        dismiss()
        callback?.reset()
    }

    // Container width is the screen width minus 80dp, height keeps a 1.146 aspect ratio
    private fun initSize() {
        val layoutParams = binding.container.layoutParams
        layoutParams.width = Util.screenWidth() - com.common.util.Util.dp2pxInt(80)
        // For example, a 1080px screen at density 3 loses 240px, which leaves 840; 840 / 1.146 =
        // 732.98, truncated to 732.
        layoutParams.height = (layoutParams.width / 1.146).toInt()
        binding.container.layoutParams = layoutParams
    }

}

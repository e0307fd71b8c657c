/*
 * Shows a two-option dialog: tapping wxLayout reports 1 and tapping aliLayout reports 2 to the
 * optional Callback, after the dialog is dismissed. getBindView must create the binding before
 * initListener attaches the click handlers.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.base.BaseDialog
import com.ds.watermark.cam.android.binding.DialogSelectImportSourceBinding

/**
 * 选择导入来源
 */
class SelectImportSourceDialog(
    private val callback: Callback?
) : BaseDialog() {
    private lateinit var binding: DialogSelectImportSourceBinding

    interface Callback {
        /**
         * 1 第一个选项   2 第二个选项
         */
        fun call(type: Int)
    }

    /**
     * This form leaves the callback null, so either option only dismisses the dialog.
     */
    constructor() : this(null)

    override fun getBindView(): View {
        binding = DialogSelectImportSourceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()

        binding.wxLayout.setOnClickListener {
            onFirstOptionClick(it)
        }
        binding.aliLayout.setOnClickListener {
            onSecondOptionClick(it)
        }
    }

    private fun onFirstOptionClick(view: View) {
        dismiss()
        callback?.call(1)
    }

    private fun onSecondOptionClick(view: View) {
        dismiss()
        callback?.call(2)
    }

    override fun clickRootCloseDialog(): Boolean {
        return true
    }
}

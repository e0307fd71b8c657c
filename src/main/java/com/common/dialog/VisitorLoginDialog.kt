/*
 * Visitor login prompt. Tapping rightPanel closes the dialog inside the anim block, then calls
 * visitorLogin if a callback was given. Every back press returns true to BaseDialog.
 */
package com.common.dialog

import android.view.View
import com.common.anim
import com.common.base.BaseDialog
import com.common.binding.DualLayoutBinding

/**
 * 游客登录
 */
class VisitorLoginDialog constructor(private val callback: Callback? = null) :
    BaseDialog() {

    override fun onBackPressed(): Boolean {
        return true
    }

    interface Callback {
        fun visitorLogin()
    }

    /**
     * Set in getBindView, which has to run before initListener reads it.
     */
    private lateinit var binding: DualLayoutBinding

    override fun getBindView(): View {
        binding = DualLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
    }

    override fun initListener() {
        super.initListener()
        binding.leftPanel.setOnClickListener {
        }
        binding.rightPanel.setOnClickListener {
            it.anim {
                dismiss()
                // The dialog is dismissed before visitorLogin runs, and a null callback only
                // closes it.
                callback?.visitorLogin()
            }
        }
    }
}

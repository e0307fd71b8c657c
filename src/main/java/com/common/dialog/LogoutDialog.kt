/*
 * Logout prompt where captionText runs the callback and closes the dialog, and subtitleText only
 * closes it.
 */
package com.common.dialog

import android.view.View
import com.common.base.BaseDialog
import com.common.binding.QuadTextBinding

/**
 * 登出
 */
class LogoutDialog constructor(private val callBack: Callback) : BaseDialog() {
    interface Callback {
        fun callback()
    }

    /**
     * Supplies a callback that does nothing, so the dialog can be made without a handler and
     * callBack is never null.
     */
    constructor() : this(object : Callback {
        override fun callback() {}
    })

    private lateinit var bindView: QuadTextBinding

    override fun getBindView(): View {
        bindView = QuadTextBinding.inflate(layoutInflater)
        return bindView.root
    }

    override fun initListener() {
        bindView.captionText.setOnClickListener {
            // The callback runs first and dismiss comes after it.
            callBack.callback()
            dismiss()
        }
        bindView.subtitleText.setOnClickListener {
            dismiss()
        }
    }
}

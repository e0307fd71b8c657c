/*
 * Shows an image dialog with two buttons. Each button dismisses the dialog and then notifies the
 * optional Callback: the open button through call and the give-up button through close. With a
 * null callback, either button only closes the dialog.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogNotiTipBinding

class AutoNotiTipDialog(private val callback: Callback? = null) : BaseDialog() {
    interface Callback {
        fun call()
        fun close()
    }

    /**
     * Set in getBindView. initView and initListener read it, so they must run after getBindView or
     * they throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogNotiTipBinding


    override fun getBindView(): View {
        binding = DialogNotiTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        initSize()
    }

    override fun initListener() {
        super.initListener()

        binding.tvGiveUp.setOnClickListener(::onCloseClick)
        binding.tvOpen.setOnClickListener(::onCallClick)
    }

    private fun onCallClick(view: View) {
        view.anim {
            dismiss()
            callback?.call()
        }
    }

    private fun onCloseClick(view: View) {
        view.anim {
            dismiss()
            callback?.close()
        }
    }

    // Image width is the screen width minus 60dp, height keeps a 1.23 aspect ratio
    private fun initSize() {
        val layoutParams = binding.ivImg.layoutParams
        layoutParams.width = Util.screenWidth() - com.common.util.Util.dp2pxInt(60)
        // Dividing an Int by a Float and calling toInt truncates: a width of 900px gives 900 /
        // 1.23 = 731.7, stored as 731.
        layoutParams.height = (layoutParams.width / 1.23f).toInt()
        binding.ivImg.layoutParams = layoutParams
    }

}

/*
 * A dialog that shows one of two content blocks, chosen by isAutoVip, and links that open the
 * membership, auto-renewal, user-agreement and privacy pages through Util. A confirm button closes
 * the dialog and then notifies an optional Callback. The binding is created in getBindView, and
 * initView and initListener read it, so as a lateinit field it must be set before either of them
 * runs.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogVipTickCheckBinding

class VipTickCheckDialog(private val isAutoVip: Boolean = false, private val callback: Callback? = null) : BaseDialog() {

    private lateinit var binding: DialogVipTickCheckBinding

    override fun getBindView(): View {
        binding = DialogVipTickCheckBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        // Exactly one of llSecond and llThird is visible; with the default isAutoVip of false,
        // only llThird shows.
        binding.llSecond.visibility = if (isAutoVip) View.VISIBLE else View.GONE
        binding.llThird.visibility = if (isAutoVip) View.GONE else View.VISIBLE
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener { dismissOnClick(it) }
        binding.tvVipUrl.setOnClickListener {
            onFirstClick(it)
        }
        binding.tvVipUrl2.setOnClickListener {
            onSecondClick(it)
        }
        binding.tvAutoUrl.setOnClickListener {
            onThirdClick(it)
        }
        binding.tvUser.setOnClickListener {
            onFourthClick(it)
        }
        binding.tvPrivacy.setOnClickListener {
            onFifthClick(it)
        }
        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onFirstClick(view: View) {
        view.anim {
            Util.openUserVipUrl()
        }
    }

    private fun onSecondClick(view: View) {
        view.anim {
            Util.openUserVipUrl()
        }
    }

    private fun onThirdClick(view: View) {
        view.anim {
            Util.openAutoVipUrl()
        }
    }

    private fun onFourthClick(view: View) {
        view.anim {
            Util.openUserUrl()
        }
    }

    private fun onFifthClick(view: View) {
        view.anim {
            Util.openPrivacy()
        }
    }

    private fun onConfirmClick(view: View) {
        view.anim {
            // With no callback passed in, confirm only dismisses the dialog.
            dismiss()
            callback?.ok()
        }
    }

    // Makes the top area a square as wide as the screen
    private fun initSize() {
        val lp = binding.rlTop.layoutParams
        lp.width = Util.screenWidth()
        // The height copies the width that was just set, so a screen 1080 pixels wide gives a 1080
        // by 1080 area.
        lp.height = lp.width
        // Setting the params back on the view makes it lay out again with the new size.
        binding.rlTop.layoutParams = lp
    }

    /**
     * The caller implements ok to react when the user confirms.
     */
    interface Callback {
        fun ok()
    }
}

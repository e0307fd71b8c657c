/*
 * Asks the user to confirm destroying the account. Tapping titleText confirms and tapping
 * subtitleText cancels, and both close the dialog inside the anim block of the tapped view.
 */
package com.common.dialog

import android.view.View
import com.common.anim
import com.common.base.BaseDialog
import com.common.binding.TitleSubtitleBinding

/**
 * 注销账号确认
 */
class DestroyAccountConfirmDialog constructor(private val callback: Callback? = null) :
    BaseDialog() {
    interface Callback {
        fun confirm()
    }

    /**
     * Assigned in getBindView and read in initListener, so getBindView has to run first or the
     * lateinit read throws.
     */
    private lateinit var binding: TitleSubtitleBinding

    override fun getBindView(): View {
        binding = TitleSubtitleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        binding.subtitleText.setOnClickListener {
            it.anim {
                dismiss()
            }
        }
        binding.titleText.setOnClickListener {
            it.anim {
                dismiss()
                // dismiss comes before confirm, and a null callback makes the tap only close the
                // dialog.
                callback?.confirm()
            }
        }
    }
}

/*
 * Shows a progress dialog, holding one shared instance and its message in the companion. show
 * closes the current dialog, stores the message, then creates and shows a new one. close clears
 * the message, dismisses the dialog and drops the reference. initView copies the stored message
 * into messageText of the shared instance.
 */
package com.common.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.common.base.BaseDialog
import com.common.binding.ProgressRowBinding

class ProcessDialog : BaseDialog() {

    lateinit var binding: ProgressRowBinding

    override fun getBindView(): View {
        binding = ProgressRowBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun initView() {
        super.initView()
        // An empty message leaves the layout text unchanged, and runCatching discards any
        // exception from the lookup or assignment.
        if (getShowMsg().isNotEmpty()) {
            runCatching {
                getInstance()?.binding?.messageText?.text = getShowMsg()
            }
        }
    }

    companion object {

        /**
         * Only one dialog is tracked. Replacing it without close leaves the old one shown.
         */
        private var instance: ProcessDialog? = null

        private var showMsg: String = ""

        fun getInstance() = instance

        fun setInstance(dialog: ProcessDialog?) {
            instance = dialog
        }

        fun getShowMsg() = showMsg

        fun setShowMsg(msg: String) {
            showMsg = msg
        }

        fun close() {
            setShowMsg("")
            // With no open dialog this dismiss is skipped, and close only resets the message.
            instance?.dismiss()
            setInstance(null)
        }

        /**
         * show process dialog
         * @param msg msgTip
         */
        fun show(activity: AppCompatActivity, msg: String = "") {
            // close empties showMsg, so setShowMsg has to follow it. Otherwise show(activity,
            // "Loading") would leave the message empty.
            close()
            setShowMsg(msg)
            setInstance(ProcessDialog())
            getInstance()!!.show(activity.supportFragmentManager, "")
        }
    }
}

/*
 * Asks the user for storage access before a feature runs, showing one of two explanations chosen
 * by funcName. Tapping allow logs an event, closes the dialog and calls callback.allow(). Tapping
 * refuse only logs and closes, so the caller is not told about a refusal. With the default null
 * callback, allow just closes the dialog. The content panel is sized from the screen width.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.common.anim
import com.common.base.BaseDialog
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogSdPermissionBinding

class SdPermissionDialog(private val funcName: String = "", private val callback: Callback? = null) : BaseDialog() {
    interface Callback {
        fun allow()
    }

    private lateinit var binding: DialogSdPermissionBinding

    override fun getBindView(): View {
        binding = DialogSdPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        MyEvent.event("bill_import_permission_show")
        // Only the exact string 小票机 selects the receipt-saving text; the empty default and any
        // other name get the file-import text.
        val isTicket = funcName == "小票机"
        if (isTicket) {
            binding.contentText.text = "是否允许巴拉记账访问您设备的照片、媒体内容和文件?\n" +
                "用于把当前小票保存到本地相册"
        } else {
            binding.contentText.text = "是否允许巴拉记账访问您设备的照片、媒体内容和文件?\n" +
                "用于把本地的账单文件导入应用解析"
        }
        initSize()
    }

    override fun initListener() {
        super.initListener()
        binding.allowText.setOnClickListener { view -> onAgreeClick(view) }
        binding.refuseText.setOnClickListener { view -> onDisagreeClick(view) }
    }

    private fun onAgreeClick(view: View) {
        // Logging, dismissing and the callback all sit inside the anim lambda, so none of them
        // happens until that lambda runs.
        view.anim {
            MyEvent.event("bill_import_permission_agree_click")
            dismiss()
            // dismiss is called before allow, so the callback runs after the dialog has been asked
            // to close.
            callback?.allow()
        }
    }

    private fun onDisagreeClick(view: View) {
        view.anim {
            MyEvent.event("bill_import_permission_disagree_click")
            dismiss()
        }
    }

    private fun initSize() {
        binding.contentLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            width = Util.screenWidth() - Util.dp2pxInt(43 + 43)
            // This leaves a 43dp margin on each side. On a 1080px-wide screen at density 3, the
            // width is 1080 - 258 = 822 and the height is 822 / 1.043 ≈ 788, slightly shorter than
            // the width.
            height = (width / 1.043).toInt()
        }
    }
}

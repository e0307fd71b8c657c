/*
 * The second step of account deletion: it shows the stored phone number masked, requests a
 * verification code and runs a resend countdown, then asks for confirmation before destroying the
 * account. Requesting a code sets `second` to 60 and starts the `handler`, which rewrites the send
 * button each second and re-enables it at zero. Confirming checks the input, shows a confirmation
 * dialog, and only its callback calls the destroy request. `onDestroy` drops pending handler
 * messages so no tick runs after the screen is gone.
 */
package com.ds.watermark.cam.android.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.dialog.DestroyAccountConfirmDialog
import com.common.dialog.ProcessDialog
import com.common.net.Api
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DestroyNextBinding
import kotlinx.coroutines.launch

class DestroyAccountNextActivity : MyBaseActivity() {
    private lateinit var binding: DestroyNextBinding

    override fun getBindView(): View {
        this.binding = DestroyNextBinding.inflate(this.layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        try {
            // Stored numbers may carry a "prefix-number" form; only the number part is shown
            val phone = if (UserPrefs.getUserPhone().contains("-")) {
                UserPrefs.getUserPhone().split("-")[1]
            } else {
                UserPrefs.getUserPhone()
            }
            // Example: "13812345678" becomes "138****5678". A value shorter than three characters
            // makes `substring` throw, which the catch below handles.
            binding.tvPhone.text = phone.substring(0, 3) +
                    "****" +
                    phone.substring(phone.length - 4)
        } catch (ignored: Throwable) {
            // Any failure reading or masking the number closes the screen instead of showing a
            // partial number.
            this.finish()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { this.onBackClick(it) }
        binding.tvSendCode.setOnClickListener { this.onGetCodeClick(it) }
        binding.tvConfirm.setOnClickListener { this.onConfirmClick(it) }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        this.finish()
    }

    private fun onGetCodeClick(@Suppress("UNUSED_PARAMETER") v: View) {
        launch {
            ProcessDialog.show(this@DestroyAccountNextActivity, "发送验证码")
            val codeSent = Api.sendDestroyCode()
            ProcessDialog.close()
            if (codeSent) {
                ToastUtil.show("验证码发送成功")
                // The button stays disabled until the handler's countdown reaches zero.
                binding.tvSendCode.isEnabled = false
                second = 60
                // The first message is handled at once, so the label shows 60s, then 59s and so on
                // down to 1s, and is restored about a minute later.
                handler.sendEmptyMessage(0)
                binding.etInput.requestFocus()
                Util.showInput(binding.etInput)
            } else {
                ToastUtil.show("服务繁忙,请稍后重试")
            }
        }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val txt = binding.etInput.text.toString().trim()
        if (txt.isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }
        DestroyAccountConfirmDialog(object : DestroyAccountConfirmDialog.Callback {
            override fun confirm() {
                // The code passed on is the text captured when confirm was tapped. Edits made
                // while the dialog is open are ignored.
                confirmNext(txt)
            }
        }).show(supportFragmentManager, "")
    }

    private fun confirmNext(code: String) {
        launch {
            ProcessDialog.show(this@DestroyAccountNextActivity, "正在销毁")
            val destroyed = Api.destroyAccount(code)
            ProcessDialog.close()
            if (destroyed) {
                ToastUtil.show("销毁成功")
                MainActivity.show()
            } else {
                ToastUtil.show("销毁失败")
            }
        }
    }

    /**
     * This is shared by `onGetCodeClick` and the handler; zero means no countdown is running.
     */
    private var second = 0

    // Counts down the resend delay once per second
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (second > 0) {
                binding.tvSendCode.text = "已发送($second" + "s)"
                second -= 1
                sendEmptyMessageDelayed(0, 1000)
            } else {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "获取验证码"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the once-per-second reposting after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}

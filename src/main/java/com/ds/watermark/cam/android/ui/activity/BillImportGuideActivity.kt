/*
 * Shows one of four tutorials for getting an Alipay or WeChat bill by e-mail, chosen by the step
 * extra, plus a button that launches the matching app. The step codes in the companion are what
 * callers pass to start. isAlipay derives the app from the step, and the title and launch target
 * both follow it.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.RectF
import android.view.View
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityBillImportGuideBinding

/**
 * Guide for the e-mail export: where to enter the address, where to find the unzip code.
 */
class BillImportGuideActivity : MyBaseActivity() {
    companion object {
        /**
         * Odd codes are Alipay and even codes are WeChat; 1 and 2 are the e-mail tutorials, 3 and
         * 4 the unzip-code ones.
         */
        fun alipayEmailStep() = 1
        fun wechatEmailStep() = 2
        fun alipayPasswordStep() = 3
        fun wechatPasswordStep() = 4

        fun start(step: Int) {
            val intent = Intent(App.context, BillImportGuideActivity::class.java)
            intent.putExtra("step", step)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

    class Region(val rect: RectF, val position: Int)

    private lateinit var binding: ActivityBillImportGuideBinding
    private var step = alipayEmailStep()

    override fun getBindView(): View {
        binding = ActivityBillImportGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        step = intent.getIntExtra("step", alipayEmailStep())
    }

    /**
     * Any step other than 1 or 3, including an unknown value, counts as WeChat.
     */
    private fun isAlipay() = step == alipayEmailStep() || step == alipayPasswordStep()

    override fun initView() {
        super.initView()
        val app = if (isAlipay()) "支付宝" else "微信"
        binding.titleBar.tvTitle.text =
            if (step == alipayEmailStep() || step == wechatEmailStep()) "${app}填写邮箱教程" else "${app}获取解压码教程"
        binding.jumpText.text = "打开$app"
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { it.anim { finish() } }
        binding.jumpLayout.setOnClickListener {
            it.anim {
                val pkg = if (isAlipay()) "com.eg.android.AlipayGphone" else "com.tencent.mm"
                // Returns null when the package is not installed or has no launcher entry, and
                // then a toast shows instead.
                val launch = packageManager.getLaunchIntentForPackage(pkg)
                if (launch == null) ToastUtil.show("未安装${if (isAlipay()) "支付宝" else "微信"}")
                else startActivity(launch)
            }
        }
    }
}

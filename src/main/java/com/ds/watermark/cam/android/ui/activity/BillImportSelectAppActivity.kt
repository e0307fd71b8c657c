/*
 * First step of a bill import flow. It shows two full-width entry images and logs a show event. A
 * tap logs the choice and opens BillImportSelectEmailActivity with a "type" extra of "wechat" or
 * "alipay". getBindView assigns the binding, which initView and initListener then read, so the
 * base class has to call getBindView first.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.BillImportSelectAppBinding
import com.ds.watermark.cam.android.ui.view.ImportDividerView

class BillImportSelectAppActivity : MyBaseActivity() {

    /**
     * Assigned only in getBindView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BillImportSelectAppBinding

    override fun getBindView(): View {
        binding = BillImportSelectAppBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        binding.title.tvTitle.text = "选择平台"
        binding.dividerView.setOrientation(ImportDividerView.HORIZONTAL)

        MyEvent.event("bill_import_source_list_show")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivWx.setOnClickListener { onWechatClick(it) }
        binding.ivAli.setOnClickListener { onAlipayClick(it) }
    }

    private fun onBackClick(view: View) {
        view.anim { finish() }
    }

    private fun onWechatClick(view: View) {
        MyEvent.event("bill_import_source_choose_wechat")
        jumpNext("wechat")
    }

    private fun onAlipayClick(view: View) {
        MyEvent.event("bill_import_source_choose_alipay")
        jumpNext("alipay")
    }

    // Both entry images fill the screen width minus margins, keeping a 2.08:1 ratio
    private fun initSize() {
        var lp = binding.ivWx.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(48)
        // Example: a 1080 px screen at density 3 turns 48 dp into 144 px, giving a width of 936
        // and a height of 936 / 2.08 = 450 after truncation by toInt.
        lp.height = (lp.width / 2.08).toInt()
        binding.ivWx.layoutParams = lp

        lp = binding.ivAli.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(48)
        lp.height = (lp.width / 2.08).toInt()
        binding.ivAli.layoutParams = lp
    }

    /**
     * The next screen reads this string back as its platform type and puts it at the start of its
     * event names.
     */
    private fun jumpNext(type: String) {
        startActivity(Intent(this, BillImportSelectEmailActivity::class.java).apply {
            putExtra("type", type)
        })
    }
}

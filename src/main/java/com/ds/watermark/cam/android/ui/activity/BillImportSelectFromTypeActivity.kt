/*
 * Third step, for the own-email route. It reads the platform type and shows two entry images with
 * different aspect ratios. It then opens BillImportInputSelfActivity, passing type forward with
 * fromSdcard set to false for the share option or true for the system-file option. Event names are
 * built by the getEvent extension, which puts the current type in front, so they follow the same
 * per-platform naming as the previous screen.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.binding.BillImportSelectFromTypeBinding
import com.ds.watermark.cam.android.ui.view.ImportDividerView

class BillImportSelectFromTypeActivity : MyBaseActivity() {

    private lateinit var binding: BillImportSelectFromTypeBinding

    private var type = "wechat"

    override fun getBindView(): View {
        binding = BillImportSelectFromTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        // Unlike the previous screen, intent is not null-checked here; a missing extra still falls
        // back to "wechat".
        type = intent.getStringExtra("type") ?: "wechat"
    }

    override fun initView() {
        super.initView()
        initSize()
        binding.title.tvTitle.text = "选择方式"
        binding.dividerView.setOrientation(ImportDividerView.HORIZONTAL)

        // Example: with type "wechat" this logs "wechat_own_email_import_method_show".
        MyEvent.event("_own_email_import_method_show".getEvent())
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivFromApp.setOnClickListener { onShareImportClick(it) }
        binding.ivFromSdcard.setOnClickListener { onSystemFileClick(it) }
    }

    private fun onBackClick(view: View) {
        view.anim { finish() }
    }

    private fun onShareImportClick(view: View) {

        MyEvent.event("_own_choose_share_import".getEvent())
        jumpNext(false)
    }

    private fun onSystemFileClick(view: View) {

        MyEvent.event("_own_choose_system_file_import".getEvent())
        jumpNext(true)
    }

    private fun initSize() {
        var lp = binding.ivFromApp.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(48)
        // Example: for a 936 px width this image gets 936 / 1.2 = 780 px of height, and the one
        // below gets 936 / 1.75 = 534 px, truncated from 534.86.
        lp.height = (lp.width / 1.2).toInt()
        binding.ivFromApp.layoutParams = lp

        lp = binding.ivFromSdcard.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(48)
        lp.height = (lp.width / 1.75).toInt()
        binding.ivFromSdcard.layoutParams = lp
    }

    private fun jumpNext(fromSdcard: Boolean) {
        startActivity(Intent(this, BillImportInputSelfActivity::class.java).apply {
            putExtra("fromSdcard", fromSdcard)
            // Qualified because inside apply a bare type would resolve to the Intent's own type
            // property.
            putExtra("type", this@BillImportSelectFromTypeActivity.type)
        })
    }

    // Prefixes the event suffix with the current platform type
    private fun String.getEvent() = "$type$this"
}

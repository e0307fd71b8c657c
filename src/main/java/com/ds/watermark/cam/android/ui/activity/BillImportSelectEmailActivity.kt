/*
 * Second step of the import flow. It reads the platform from the "type" extra, shows two entry
 * images and logs events whose names start with that platform. Both choices are gated on
 * UserPrefs.isVip(). Members go to BillImportInputAutoActivity with isAuto true, or to
 * BillImportSelectFromTypeActivity, and type is carried forward. Other users get VipActivity.show
 * with a label instead. The show event in initView uses whatever type holds at that moment, so it
 * relies on initParams having run before it.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.MyEvent
import com.common.util.Util
import com.common.account.UserPrefs
import com.ds.watermark.cam.android.binding.BillImportSelectEmailBinding
import com.ds.watermark.cam.android.ui.view.ImportDividerView

class BillImportSelectEmailActivity : MyBaseActivity() {

    private lateinit var binding: BillImportSelectEmailBinding

    /**
     * Default when nothing is passed. initParams applies the same fallback when the intent is null
     * or has no "type" extra.
     */
    private var type = "wechat"

    override fun getBindView(): View {
        binding = BillImportSelectEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        // Example: an extra of "alipay" makes the show event "alipay_email_list_show" and the auto
        // choice event "alipay_choose_app_email".
        type = intent?.getStringExtra("type") ?: "wechat"
    }

    override fun initView() {
        super.initView()
        initSize()
        binding.title.tvTitle.text = "选择邮箱"
        binding.dividerView.setOrientation(ImportDividerView.HORIZONTAL)

        MyEvent.event("${type}_email_list_show")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivAutoEmail.setOnClickListener { onAutoEmailClick(it) }
        binding.ivSelfEmail.setOnClickListener { onSelfEmailClick(it) }
    }

    private fun onBackClick(view: View) {
        view.anim { finish() }
    }

    private fun onAutoEmailClick(view: View) {
        clickAutoEmail()
    }

    private fun onSelfEmailClick(view: View) {
        clickSelfEmail()
    }

    // Both entry images fill the screen width minus margins, keeping a 2.08:1 ratio
    private fun initSize() {
        var lp = binding.ivAutoEmail.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(48)
        lp.height = (lp.width / 2.08).toInt()
        binding.ivAutoEmail.layoutParams = lp

        lp = binding.ivSelfEmail.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(48)
        lp.height = (lp.width / 2.08).toInt()
        binding.ivSelfEmail.layoutParams = lp
    }

    private fun clickAutoEmail() {
        MyEvent.event("${type}_choose_app_email")
        // Membership is checked at tap time, not when the screen opens, so a change in status is
        // seen on the next tap without reopening this screen.
        if (UserPrefs.isVip()) {
            startActivity(Intent(this, BillImportInputAutoActivity::class.java).apply {
                putExtra("isAuto", true)
                // Qualified because inside apply a bare type would resolve to the Intent's own
                // type property rather than this field.
                putExtra("type", this@BillImportSelectEmailActivity.type)
            })
        } else {
            VipActivity.show("专属邮箱")
        }
    }

    private fun clickSelfEmail() {
        MyEvent.event("${type}_choose_own_email")
        if (UserPrefs.isVip()) {
            startActivity(Intent(this, BillImportSelectFromTypeActivity::class.java).apply {
                putExtra("type", this@BillImportSelectEmailActivity.type)
            })
        } else {
            VipActivity.show("自有邮箱")
        }
    }
}

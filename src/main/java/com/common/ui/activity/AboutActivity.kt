/*
 * Shows the about screen: the app version, a back button and two panels that open the user
 * agreement and privacy pages, all sized from the screen width. show() starts it from the
 * application context, hence FLAG_ACTIVITY_NEW_TASK. getBindView must fill binding before initView
 * and initListener use it.
 */
package com.common.ui.activity

import android.content.Intent
import android.view.View
import com.an.analytics.util.AnalyticsStore
import com.common.Common
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.binding.PageItemBinding
import com.common.util.Util

class AboutActivity : MyBaseActivity() {
    companion object {
        fun show() {
            val intent = Intent(Common.appContext, AboutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Common.appContext.startActivity(intent)
        }
    }

    override fun getBindView(): View? {
        binding = PageItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.header.tvTitle.text = "关于我们"
        binding.title.setText(AnalyticsStore.appVersion(this).toString())

        initSize()
    }

    override fun initListener() {
        super.initListener()
        binding.header.ivBack.setOnClickListener { onBackClick(it) }
        // Each handler runs its action inside the v.anim callback rather than at once.
        binding.bottomPanel.setOnClickListener { onUserAgreementClick(it) }
        binding.topPanel.setOnClickListener { onPrivacyClick(it) }
    }

    private fun onBackClick(v: View) {
        v.anim {
            this.finish()
        }
    }

    private fun onUserAgreementClick(v: View) {
        v.anim {
            Util.openUserUrl()
        }
    }

    private fun onPrivacyClick(v: View) {
        v.anim {
            Util.openPrivacy()
        }
    }

    private fun initSize() {
        var params = binding.bottomPanel.layoutParams
        // Width is the screen minus 36dp on each side, and height keeps a 4.82:1 ratio: a 1080px
        // screen with 108px margins gives 864 wide and 179 high after truncation.
        params.width = Util.screenWidth() - Util.dp2pxInt(36) * 2
        params.height = (params.width / 4.82).toInt()
        binding.bottomPanel.layoutParams = params

        params = binding.topPanel.layoutParams
        // Copies the bottomPanel size set just above, so the two blocks must stay in this order.
        params.width = binding.bottomPanel.layoutParams.width
        params.height = binding.bottomPanel.layoutParams.height
        binding.topPanel.layoutParams = params

        params = binding.icon.layoutParams
        params.width = Util.screenWidth()
        params.height = (Util.screenWidth() / 2.693).toInt()
        binding.icon.layoutParams = params
    }

    private lateinit var binding: PageItemBinding
}

/*
 * Feedback screen with a titled header, a fixed handle text in label and an image sized from the
 * screen width; back is its only action. show() starts it from the application context, hence
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.common.ui.activity

import android.content.Intent
import android.view.View
import com.common.Common
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.binding.IncludeRowBinding
import com.common.util.Util

class FeedbackActivity : MyBaseActivity() {
    companion object {
        fun show() {
            val intent = Intent(Common.appContext, FeedbackActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Common.appContext.startActivity(intent)
        }
    }


    override fun getBindView(): View? {
        binding = IncludeRowBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.header.tvTitle.text = "意见反馈"
        binding.label.text = "@示例应用"

        initSize()
    }

    override fun initListener() {
        super.initListener()
        binding.header.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(v: View) {
        v.anim {
            this.finish()
        }
    }

    private fun initSize() {
        var params = binding.icon.layoutParams
        // The image spans the screen minus 60dp and keeps a 1.775:1 ratio: a 1080px screen with
        // 60dp at 180px gives 900 wide and 507 high after truncation.
        params.width = Util.screenWidth() - Util.dp2pxInt(60)
        params.height = (params.width / 1.775).toInt()
        binding.icon.layoutParams = params
    }

    private lateinit var binding: IncludeRowBinding
}

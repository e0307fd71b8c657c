/*
 * Contact screen: tapping the icon closes it, and tapping the label copies a fixed contact email
 * address through CopyUtil.
 */
package com.common.ui.activity

import android.view.View
import com.common.base.MyBaseActivity
import com.common.binding.ImageRowBinding
import com.common.util.CopyUtil

class ContactActivity : MyBaseActivity() {

    override fun getBindView(): View? {
        bindView = ImageRowBinding.inflate(layoutInflater)
        return bindView.root
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun initListener() {
        // Both handlers act at once, with no anim wrapper around them.
        bindView.icon.setOnClickListener { onBackClick(it) }
        bindView.label.setOnClickListener { onEmailClick(it) }
    }

    private fun onEmailClick(v: View) {
        CopyUtil.copy("contact@mail.example")
    }

    private lateinit var bindView: ImageRowBinding
}

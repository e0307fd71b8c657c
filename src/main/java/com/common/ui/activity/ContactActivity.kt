package com.common.ui.activity

import android.view.View
import com.common.base.MyBaseActivity
import com.common.databinding.ActivityContactBinding
import com.common.util.ClipboardUtil

class ContactActivity : MyBaseActivity() {

    override fun getBindView(): View? {
        bindView = ActivityContactBinding.inflate(layoutInflater)
        return bindView.root
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun initListener() {
        // The icon acts as the back button here.
        bindView.icon.setOnClickListener { onBackClick(it) }
        bindView.label.setOnClickListener { onEmailClick(it) }
    }

    /**
     * Tapping the label only copies the address to the clipboard.
     */
    private fun onEmailClick(v: View) {
        ClipboardUtil.copy("contact@mail.example")
    }

    private lateinit var bindView: ActivityContactBinding
}

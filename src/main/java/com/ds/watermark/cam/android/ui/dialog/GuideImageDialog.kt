/*
 * Shows a single image, chosen by resource id and loaded with Glide, and dismisses when the close
 * button is clicked.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.common.base.BaseDialog
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DialogGuideImageBinding

class GuideImageDialog(private val resId:Int):BaseDialog() {

    /**
     * -1 marks the absence of an image, so initView dismisses the dialog straight away.
     */
    constructor() : this(-1)

    private lateinit var binding:DialogGuideImageBinding

    override fun getBindView(): View {
        binding = DialogGuideImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Any negative id dismisses the dialog without loading anything.
        if(resId<0)dismiss()
        else Glide.with(App.getContext()).load(resId).into(binding.ivImg)
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view:View){
        dismiss()
    }
}

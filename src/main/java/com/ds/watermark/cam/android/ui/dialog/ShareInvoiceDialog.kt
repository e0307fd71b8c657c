/*
 * Shows a dialog that previews the image file at imgPath, loaded with Glide into
 * binding.imageView, and offers three actions. Two of the layouts pass the same path to
 * ShareUtil.shareFile, and the third calls the optional Callback's clickAlbum. Each action runs
 * inside view.anim and then dismisses the dialog. getBindView must create the binding before
 * initView and initListener use it.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.ShareUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DialogShareInvoiceBinding
import java.io.File

/**
 * 分享发票
 */
class ShareInvoiceDialog(
    private val imgPath: String,
    private val callback: Callback?
): BaseDialog() {
    private lateinit var binding: DialogShareInvoiceBinding

    interface Callback {
        /**
         * 点击相册
         */
        fun clickAlbum()
    }

    /**
     * This form passes an empty path and a null callback, so the album action only dismisses the
     * dialog.
     */
    constructor(): this("", null)

    override fun getBindView(): View {
        binding = DialogShareInvoiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        Glide.with(App.context).load(File(imgPath)).into(binding.imageView)
    }

    override fun initListener() {
        super.initListener()

        binding.shareWxLayout.setOnClickListener {
            onShareClick(it)
        }
        binding.shareAlbumLayout.setOnClickListener {
            onAlbumClick(it)
        }
        // shareWxFriendLayout is wired to onSaveClick, which shares the file exactly as
        // onShareClick does.
        binding.shareWxFriendLayout.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun onShareClick(view: View) {
        view.anim {
            ShareUtil.shareFile(imgPath)
            dismiss()
        }
    }

    private fun onAlbumClick(view: View) {
        view.anim {
            callback?.clickAlbum()
            dismiss()
        }
    }

    private fun onSaveClick(view: View) {
        view.anim {
            ShareUtil.shareFile(imgPath)
            dismiss()
        }
    }

    override fun clickRootCloseDialog(): Boolean {
        return true
    }
}

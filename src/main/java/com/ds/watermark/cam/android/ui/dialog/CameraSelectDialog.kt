/*
 * A chooser with three buttons. Album and camera each dismiss the dialog and then pass the choice
 * to the optional Callback, while cancel only dismisses. The binding is set in getBindView, so
 * initListener must run after it, or the lateinit access throws.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.base.BaseDialog
import com.ds.watermark.cam.android.binding.DialogCameraSelectBinding

class CameraSelectDialog(
    private val callback: Callback?
) : BaseDialog() {

    /**
     * With a null callback, the album and camera clicks only dismiss the dialog.
     */
    constructor() : this(null)

    private lateinit var binding: DialogCameraSelectBinding

    override fun getBindView(): View {
        binding = DialogCameraSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
    }

    override fun initListener() {
        super.initListener()
        binding.albumButton.setOnClickListener(::onAlbumClick)
        binding.cameraButton.setOnClickListener(::onCameraClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
    }

    private fun onAlbumClick(view: View) {
        dismiss()
        callback?.onAlbum()
    }

    private fun onCameraClick(view: View) {
        dismiss()
        callback?.onCamera()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    interface Callback {
        fun onAlbum()
        fun onCamera()
    }

}

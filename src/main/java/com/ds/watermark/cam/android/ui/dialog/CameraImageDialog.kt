/*
 * Shows up to three image thumbnails in a row under a banner and lets the user delete one by
 * tapping it or ask for another through an add tile. The path list is edited in place on delete,
 * reported through the callback, and the row is then rebuilt from the list. Adding is left
 * entirely to the callback.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.common.base.BaseDialog
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DialogCameraImageBinding
import com.ds.watermark.cam.android.binding.ItemCameraImageAddBinding
import com.ds.watermark.cam.android.binding.ItemCameraImageBinding
import java.io.File

/**
 * The list is the caller's own ArrayList object, so deletions made here are visible to the caller
 * too.
 */
class CameraImageDialog(
    private val imageList: ArrayList<String>,
    private val callback: Callback?,
) : BaseDialog() {

    constructor() : this(arrayListOf(), null)

    private lateinit var binding: DialogCameraImageBinding

    /**
     * The row is screen width minus 36dp, less two 8dp gaps, split three ways. For example, at
     * 1080px and 3px per dp this gives (1080 − 108 − 48) / 3 = 308px squares.
     */
    private val itemSize = (Util.screenWidth().minus(Util.dp2pxInt(36)).minus(Util.dp2pxInt(16))) / 3

    override fun getBindView(): View {
        binding = DialogCameraImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        initSize()
        initData()
    }

    override fun initListener() {
        super.initListener()
        binding.layoutContent.setOnClickListener(::onContentClick)
        binding.ivClose.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(v: View) = dismiss()

    private fun initSize() {
        binding.ivBanner.layoutParams = binding.ivBanner.layoutParams.apply {
            width = Util.screenWidth().minus(Util.dp2pxInt(36))
            // Keeps a 6.3:1 ratio. For example, a 972px width gives 154px.
            height = (width / 6.3).toInt()
        }

        binding.llImages.layoutParams = binding.llImages.layoutParams.apply {
            width = binding.ivBanner.layoutParams.width
            height = itemSize
        }
    }

    private fun initData() {
        // Clears the row so each rebuild starts from the current list state.
        binding.llImages.removeAllViews()
        // Caps the row at three thumbnails, so extra paths are ignored for display.
        imageList.forEachIndexed { index, s ->
            if (binding.llImages.childCount < 3) {
                val vb = ItemCameraImageBinding.inflate(layoutInflater)
                Glide.with(App.instance()).load(File(s)).into(vb.ivImg)

                val params = LinearLayout.LayoutParams(itemSize, itemSize)
                // The first thumbnail sits flush left, and each later one gets an 8dp gap.
                if (index != 0) params.leftMargin = Util.dp2pxInt(8)

                binding.llImages.addView(vb.root, params)
                vb.root.setOnClickListener { onDeleteClick(s, it) }
            }
        }
        // The add tile appears only while fewer than three thumbnails are shown.
        if (binding.llImages.childCount < 3) {
            val vb = ItemCameraImageAddBinding.inflate(layoutInflater)
            val params = LinearLayout.LayoutParams(itemSize, itemSize)
            params.leftMargin = Util.dp2pxInt(8)
            binding.llImages.addView(vb.root, params)
            vb.root.setOnClickListener(::onAddClick)
        }
    }

    private fun onDeleteClick(s: String, v: View) {
        // Removes only the first occurrence if the same path appears more than once.
        imageList.remove(s)
        callback?.deleteImage(s)
        initData()
    }

    private fun onAddClick(v: View) {
        // Only notifies the callback; the row is not rebuilt here.
        callback?.clickAdd()
    }

    // Swallows clicks on the content so they don't reach the root and close the dialog.
    private fun onContentClick(v: View) {
    }

    override fun clickRootCloseDialog(): Boolean = true

    interface Callback {

        fun deleteImage(path: String)

        fun clickAdd()

    }
}

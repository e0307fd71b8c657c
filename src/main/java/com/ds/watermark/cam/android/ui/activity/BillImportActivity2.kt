/*
 * Lets the user choose how to import bills: a CSV path that opens BillImportSelectAppActivity, or
 * a screenshot path through the system image picker. For screenshots, onActivityResult gathers the
 * selected URIs, at most five. Each image is decoded, passed through ImageUtils.scaleBitmap, and
 * saved as a JPEG under the cache directory. The list of saved file paths is then handed to
 * BillImportScreenCutLoadingActivity. initView also sizes the two option images to the screen
 * width.
 */
package com.ds.watermark.cam.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.MyEvent
import com.common.util.FileUtil
import com.common.util.ImageUtils
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.BillImportDividerBinding
import com.ds.watermark.cam.android.ui.view.ImportDividerView
import java.io.File
import java.util.UUID

class BillImportActivity2: MyBaseActivity() {
    private lateinit var binding: BillImportDividerBinding

    override fun getBindView(): View {
        binding = BillImportDividerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        binding.title.tvTitle.text = "账单导入"
        binding.dividerView.setOrientation(ImportDividerView.HORIZONTAL)
        MyEvent.event("bill_import_method_list_show")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        binding.ivImport.setOnClickListener {
            clickImport()
        }
        binding.ivScreenCut.setOnClickListener {
            clickScreenCut()
        }
    }

    /**
     * Both images fill the screen width minus 48dp, and each height comes from a fixed ratio. For
     * example, a 1080px-wide screen at density 3 gives 1080 - 144 = 936px of width, an import
     * height of 936 / 1.675 = 558px after truncation, and a screenshot height of 936 / 1.1 =
     * 850px.
     */
    private fun initSize() {
        val layoutParams = binding.ivImport.layoutParams
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(48)
        layoutParams.height = (layoutParams.width / 1.675).toInt()
        binding.ivImport.layoutParams = layoutParams

        val layoutParams1 = binding.ivScreenCut.layoutParams
        layoutParams1.width = Util.screenWidth() - Util.dp2pxInt(48)
        layoutParams1.height = (layoutParams1.width / 1.1).toInt()
        binding.ivScreenCut.layoutParams = layoutParams1
    }

    private fun clickImport() {
        MyEvent.event("bill_import_method_choose_csv")
        startActivity(Intent(this, BillImportSelectAppActivity::class.java))
    }

    private fun clickScreenCut() {
        MyEvent.event("bill_import_method_choose_screenshot")
        MyEvent.event("bill_screenshot_album_show")
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Request code 100 ties this picker to the check in onActivityResult. EXTRA_ALLOW_MULTIPLE
        // allows multi-selection only where the chosen picker app supports it.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code falls through without doing anything.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val list = arrayListOf<Uri>()

            val clipData = data.clipData
            if (clipData != null) {
                // 多选图片
                val count = clipData.itemCount
                // Choosing more than five images rejects the whole selection with a toast, and
                // nothing is imported.
                if (count > 5) {
                    ToastUtil.show("最多可以选择5张图片")
                    return
                }
                for (i in 0 until count) {
                    val uri = clipData.getItemAt(i).uri
                    list.add(uri)
                }
            }
            else if (data.data != null) {
                // 单选图片
                val uri = data.data!!
                list.add(uri)
            }

            // The list is empty when neither clipData nor data.data was returned, or when clipData
            // held zero items.
            if (list.isNotEmpty()) {
                val pathList = arrayListOf<String>()
                // Each URI produces one saved file, so pathList keeps the order of the selection.
                list.forEach { uri ->
                    val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                    val bitmapScaled = ImageUtils.scaleBitmap(bitmap, 2000)
                    // A random UUID file name keeps repeated imports from overwriting each other's
                    // cached images.
                    val imageFile = File(FileUtil.getCacheDir(), "${UUID.randomUUID()}.jpeg")
                    ImageUtils.saveBitmap(bitmapScaled, imageFile.absolutePath)
                    pathList.add(imageFile.absolutePath)
                }
                val intent = Intent(this, BillImportScreenCutLoadingActivity::class.java)
                // The saved paths are passed to the loading screen under the extra key "list".
                intent.putStringArrayListExtra("list", pathList)
                startActivity(intent)
            }
            else {
                ToastUtil.show("请选择图片")
            }
        }
    }
}

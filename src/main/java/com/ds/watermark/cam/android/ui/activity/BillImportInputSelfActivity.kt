/*
 * Guides an import from the user's own mailbox for WeChat or Alipay, chosen by the type extra.
 * When fromSdcard is set, the bill file comes from the document picker and onActivityResult stores
 * it in zipPath; otherwise a share step is shown instead. confirmCode unpacks zipPath with the
 * entered code into a fresh temp folder and keeps the first extracted file in extractedPath.
 * importBill, for VIP users only, passes that path to BillImportListActivity with source type 2
 * for Alipay or 1 for WeChat.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.account.UserPrefs
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.binding.BillImportInputSelfBinding
import com.ds.watermark.cam.android.ui.view.ImportDividerView
import com.ds.watermark.cam.android.util.PathUtil
import com.ds.watermark.cam.android.util.ZipUtil
import java.io.File
import java.util.UUID

/**
 * Import from the user's own mailbox: the mailed zip is shared to the app, or picked from the
 * device when fromSdcard is set, then unpacked with the unzip code and listed.
 */
class BillImportInputSelfActivity : MyBaseActivity() {
    private lateinit var binding: BillImportInputSelfBinding
    /**
     * Only "alipay" selects the Alipay texts and codes; any other value is treated as WeChat.
     */
    private var type = "wechat"
    private var fromSdcard = false
    /**
     * Empty until a file is picked; confirmCode refuses to run while it is empty.
     */
    private var zipPath = ""
    /**
     * The file handed to the import list. It stays empty until a code is confirmed, and importBill
     * does nothing while it is empty.
     */
    private var extractedPath = ""
    /**
     * Compared in onActivityResult to recognize the picker's result.
     */
    private val fileRequestCode = 0x2

    override fun getBindView(): View {
        binding = BillImportInputSelfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        type = intent.getStringExtra("type") ?: "wechat"
        fromSdcard = intent.getBooleanExtra("fromSdcard", false)
    }

    override fun initView() {
        super.initView()
        val app = if (type == "alipay") "支付宝" else "微信"
        binding.title.tvTitle.text = "自有邮箱-${app}导入"
        binding.tvAppEmail.text = "去${app}填写自己的邮箱地址"
        binding.tvGetUnzipCodeTip.text = "查看${if (type == "alipay") "支付宝服务号" else "微信支付公众号"}获取"
        binding.dividerView.setOrientation(ImportDividerView.VERTICAL)
        binding.llSelectSdCardGuide.visibility = if (fromSdcard) View.VISIBLE else View.GONE
        binding.llStep3Share.visibility = if (fromSdcard) View.GONE else View.VISIBLE
        MyEvent.event("${type}_own_email_page_show")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.tvEmailGuide.setOnClickListener {
            it.anim {
                BillImportGuideActivity.start(
                    if (type == "alipay") BillImportGuideActivity.alipayEmailStep() else BillImportGuideActivity.wechatEmailStep()
                )
            }
        }
        binding.tvGetUnzipCodeGuide.setOnClickListener {
            it.anim {
                BillImportGuideActivity.start(
                    if (type == "alipay") BillImportGuideActivity.alipayPasswordStep() else BillImportGuideActivity.wechatPasswordStep()
                )
            }
        }
        binding.tvSelectSdcardFile.setOnClickListener {
            it.anim {
                // Any MIME type is allowed, and CATEGORY_OPENABLE limits the picker to documents
                // that can be opened as streams.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.setType("*/*")
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, fileRequestCode)
            }
        }
        binding.tvCodeConfirm.setOnClickListener { it.anim { confirmCode() } }
        binding.tvImportBill.setOnClickListener { it.anim { importBill() } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Cancelled picks and results without a URI are ignored, so any earlier file stays
        // selected.
        if (requestCode == fileRequestCode && resultCode == RESULT_OK && uri != null) {
            // An empty result from parseBillFile means failure and shows a toast; zipPath is still
            // overwritten with the empty string.
            zipPath = parseBillFile(uri, this)
            if (zipPath.isEmpty()) ToastUtil.show("处理失败") else binding.tvFileName.text = File(zipPath).name
        }
    }

    private fun confirmCode() {
        if (zipPath.isEmpty()) {
            ToastUtil.show("请选择账单文件")
            return
        }
        // A random folder name keeps repeated attempts from extracting into the same directory.
        val dir = File(PathUtil.getTempFolder(), UUID.randomUUID().toString())
        val pwd = binding.etCode.text.toString().trim()
        // A file that is neither encrypted nor named with a zip ending is used directly. Otherwise
        // it is unzipped and the first regular file found becomes the result. An unencrypted
        // bill.csv is taken as is, while bill.zip gives an empty path whenever unzip returns
        // false.
        extractedPath = if (!ZipUtil.isEncrypted(File(zipPath)) && !zipPath.endsWith("zip")) zipPath
        else if (ZipUtil.unzip(File(zipPath), pwd, dir.absolutePath)) dir.walk().firstOrNull { it.isFile }?.absolutePath ?: ""
        else ""
        // Every failure, including an archive with no files, is reported as a wrong code.
        if (extractedPath.isEmpty()) {
            ToastUtil.show("解压码错误")
        } else {
            MyEvent.event("${type}_own_file_extract_success")
            binding.tvImport1.text = File(extractedPath).name
        }
    }

    private fun importBill() {
        if (!UserPrefs.isVip()) {
            VipActivity.show("自有邮箱导入")
            return
        }
        if (extractedPath.isNotEmpty()) {
            // The final true is stored by the list screen as its isPinned flag.
            BillImportListActivity.start(extractedPath, if (type == "alipay") 2 else 1, true)
        }
    }
}

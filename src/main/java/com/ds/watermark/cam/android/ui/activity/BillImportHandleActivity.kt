/*
 * Takes a bill file, either from a path extra or from a content URI that another app opens or
 * shares, and copies it into the app's bill import folder. From the file name it guesses whether
 * the bill comes from WeChat or Alipay. The user then confirms the source and account book and the
 * file is handed on to BillImportListActivity. The fields filePath and importSourceType are shared
 * by all steps: filePath is replaced first by the local copy and then, for archives, by the first
 * extracted file. Unencrypted zips are extracted as soon as the page is filled in, while encrypted
 * ones wait for a password in clickParse.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.dialog.ProcessDialog
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityBillImportHandleBinding
import com.ds.watermark.cam.android.ui.dialog.AccountBookDialog
import com.ds.watermark.cam.android.ui.dialog.SelectImportSourceDialog
import com.ds.watermark.cam.android.util.AppForegroundTracker
import com.ds.watermark.cam.android.util.PathUtil
import com.ds.watermark.cam.android.util.ZipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import java.io.File
import java.util.UUID

class BillImportHandleActivity : MyBaseActivity() {
  companion object {
    // 解析导入账单
    fun show(filePath: String) {
      val intent = Intent(App.appContext, BillImportHandleActivity::class.java)
      intent.putExtra("filePath", filePath)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      App.appContext.startActivity(intent)
    }
  }

  private lateinit var binding: ActivityBillImportHandleBinding
  /**
   * An empty value means no usable file yet; initInfo and clickParse both test for that.
   */
  private var filePath: String = ""
  /**
   * -1 means unchosen, 1 is WeChat and 2 is Alipay, matching the values set in initType and the
   * source dialog.
   */
  private var importSourceType = -1

  override fun initParams() {
    super.initParams()
    // The intent's URI is read only when no path extra was given.
    filePath = intent.getStringExtra("filePath") ?: ""
    if (filePath.isEmpty()) {
      handleJumpOpenFile(intent)
    }
  }

  /**
   * A re-delivered intent repeats the copy and replaces filePath with the new file.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    handleJumpOpenFile(intent)
  }

  private fun handleJumpOpenFile(intent: Intent?) {
    if (intent != null) {
      // Opening a file puts the URI in data, while sharing puts it in EXTRA_STREAM, so both places
      // are checked.
      var data = intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
      var type = intent.type

      // A null or unlisted MIME type starts no copy, so filePath stays empty.
      when (type) {
        "text/csv",
        "text/comma-separated-values",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
          if (data != null) {
            handleFile(data)
          }
        }

        "application/zip" -> {
          if (data != null) {
            handleZipFile(data)
          }
        }
      }

    }

  }

  override fun getBindView(): View {
    binding = ActivityBillImportHandleBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun initView() {
    super.initView()
    binding.titleBar.tvTitle.text = "导入数据"
    initInfo()
    MyEvent.event("bill_import_data_show")

    initSize()
  }

  private fun closePage() {
    // 主页已存在时直接关闭，否则重新打开主页
    if (AppForegroundTracker.mainActivityAlive) {
      finish()
    } else {
      AppForegroundTracker.getInstance().finishAll()
      MainActivity.show()
    }
  }

  /**
   * The back key is consumed so it goes through closePage rather than a plain finish.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      closePage()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun initListener() {
    super.initListener()
    binding.titleBar.ivBack.setOnClickListener {
      it.anim {
        closePage()
      }
    }

    binding.importSourceLayout.setOnClickListener {
      it.anim {
        selectImportSource()
      }
    }

    binding.accountBookLayout.setOnClickListener {
      it.anim {
        selectAccountBook()
      }
    }

    binding.parseText.setOnClickListener {
      it.anim {
        clickParse()
      }
    }
  }

  private fun initInfo() {
    if (filePath.isEmpty()) {
      return
    }
    binding.fileNameText.text = File(filePath).name
    binding.accountBookNameText.text = SettMgr.currentAccountBookName

    // initType may overwrite both importSourceType and filePath.
    initType()
  }

  private fun selectImportSource() {
    val dialog = SelectImportSourceDialog(object : SelectImportSourceDialog.Callback {
      override fun call(type: Int) {
        importSourceType = type
        // Any value other than 1 is shown as Alipay.
        if (type == 1) {
          binding.importSourceText.text = "微信"
          MyEvent.event("bill_import_data_click_vx")
        } else {
          binding.importSourceText.text = "支付宝"
          MyEvent.event("bill_import_data_click_zfb")
        }
      }
    })
    dialog.show(supportFragmentManager, "")
  }

  private fun selectAccountBook() {
    val dialog = AccountBookDialog(object : AccountBookDialog.AccountBookListener {
      override fun onBookSelected() {
        MyEvent.event("bill_import_data_click_choose_book")
        binding.accountBookNameText.text = SettMgr.currentAccountBookName
      }
    })

    dialog.show(supportFragmentManager, "")
  }

  /**
   * The checks run in a fixed order: file present, source chosen, VIP, then the zip password. A
   * non-VIP user is sent to VipActivity before any extraction happens.
   */
  private fun clickParse() {
    MyEvent.event("bill_import_data_click_start_parsing")
    if (filePath.isEmpty()) {
      ToastUtil.show("解析失败")
      finish()
      return
    }
    if (importSourceType < 0) {
      ToastUtil.show("请选择导入来源")
      return
    }
    if (!UserPrefs.isVip()) {
      VipActivity.show("账单导入")
      return
    }
    var zipPwd = ""
    // Only encrypted archives reach this point still ending in zip, because initType already
    // replaced an unencrypted zip with its extracted file.
    var isZip =
      filePath.endsWith("zip") && ZipUtil.isEncrypted(File(filePath))

    if (isZip) {
      MyEvent.event("bill_import_click_import")
      zipPwd = binding.passwordInput.text.toString().trim()
      if (zipPwd.isEmpty()) {
        ToastUtil.show("请选择解压密码")
        return
      }
      // A wrong password or an empty archive returns "", and filePath is then left as is so the
      // user can retry.
      val newFile = unZipFile(filePath, zipPwd)
      if (newFile.isEmpty()) {
        ToastUtil.show("解压密码错误")
        return
      } else {
        filePath = newFile
      }
    } else {
      MyEvent.event("bill_import_click_import_nopin")
    }


    BillImportListActivity.show(
      filePath,
      importSourceType,
      isZip
    )
  }

  private fun handleFile(uri: Uri) {
    // This runs in the activity's coroutine scope; the progress dialog covers the copy.
    launch {
      ProcessDialog.show(this@BillImportHandleActivity)
      // Any exception during the copy, including a URI with no path, yields "".
      filePath = withContext(Dispatchers.IO) {
        try {
          val path = uri.path!!
          // The stored name is the URI path's last segment with its extension swapped, e.g.
          // ".../alipay_record_1.xlsx" becomes "alipay_record_1.csv".
          val fileName = File(path).nameWithoutExtension + ".csv"
          val file =
            File(PathUtil.getBillImportFolder(), fileName)
          // An older import with the same name is deleted so the copy replaces it.
          if (file.exists()) {
            file.delete()
          }

          val inputStream = contentResolver.openInputStream(uri)
          FileUtils.copyInputStreamToFile(inputStream, file)
          inputStream?.close()
          file.absolutePath
        } catch (e: Throwable) {
          ""
        }
      }
      ProcessDialog.close()
      if (filePath.isEmpty()) {
        ToastUtil.show("处理失败")
        finish()
        MyEvent.event("bill_import_show_share_fail")
      } else {
        MyEvent.event("bill_import_show_share_success")
        initInfo()
      }
    }
  }

  /**
   * This does the same as handleFile but keeps a .zip name, so that the endsWith("zip") checks in
   * initType and clickParse see it.
   */
  private fun handleZipFile(uri: Uri) {
    launch {
      ProcessDialog.show(this@BillImportHandleActivity)
      filePath = withContext(Dispatchers.IO) {
        try {
          val path = uri.path!!
          val fileName = File(path).nameWithoutExtension + ".zip"
          val file =
            File(PathUtil.getBillImportFolder(), fileName)
          if (file.exists()) {
            file.delete()
          }

          val inputStream = contentResolver.openInputStream(uri)
          FileUtils.copyInputStreamToFile(inputStream, file)
          inputStream?.close()
          file.absolutePath
        } catch (e: Throwable) {
          ""
        }
      }
      ProcessDialog.close()
      if (filePath.isEmpty()) {
        ToastUtil.show("处理失败")
        finish()
        MyEvent.event("bill_import_show_share_fail")
      } else {
        MyEvent.event("bill_import_show_share_success")
        initInfo()
      }
    }
  }

  private fun initType() {

    try {
      var fileName = File(filePath).name


      // Alipay is tested first, so a name containing both keywords counts as Alipay. A name that
      // matches neither leaves importSourceType as it was.
      if (fileName.startsWith("alipay_record") || fileName.contains("支付宝") || fileName.contains(
          "交易流水证明"
        )
      ) {
        importSourceType = 2
        binding.importSourceText.text = "支付宝"
      } else if (fileName.startsWith("微信支付账单") || fileName.contains("微信")) {
        importSourceType = 1
        binding.importSourceText.text = "微信"
      }

      // The non-zip layout is set first, and only the encrypted-zip branch shows the password
      // views again.
      binding.pwdText.visibility = View.GONE
      binding.pwdLayout.visibility = View.GONE
      binding.zipLayout.visibility = View.GONE
      binding.spaceView.visibility = View.VISIBLE

      if (filePath.endsWith("zip")) {
        if (ZipUtil.isEncrypted(File(filePath))) {
          binding.pwdText.visibility = View.VISIBLE
          binding.pwdLayout.visibility = View.VISIBLE
          binding.zipLayout.visibility = View.VISIBLE
          binding.spaceView.visibility = View.GONE
          MyEvent.event("bill_import_file_page_show")
        } else {
          // An unencrypted archive is extracted at once. If extraction fails, filePath becomes ""
          // and clickParse later reports failure.
          filePath = unZipFile(filePath)
          MyEvent.event("bill_import_file_page_show_nopin")
        }
      } else {
        MyEvent.event("bill_import_file_page_show_nopin")
      }

    } catch (e: Throwable) {


    }
  }

  private fun initSize() {
    val params = binding.zipIcon.layoutParams

    params.width = Util.screenWidth() - Util.dp2pxInt(24)
    // The height is 3.54 times the width. For example, a 1080px screen with 24dp equal to 72px
    // gives a width of 1008 and a height of 3568.
    params.height = (params.width * 3.54).toInt()

    binding.zipIcon.layoutParams = params
  }

  /**
   * Each call extracts into a new UUID-named temp folder so that runs cannot mix files. The result
   * is the first file eachFile collects; an archive with no files makes fileList[0] throw, which
   * returns "".
   */
  private fun unZipFile(filePath: String, pwd: String = ""): String {
    try {
      val newFile =
        File(PathUtil.getTempFolder(), UUID.randomUUID().toString())
      ZipUtil.unzip(
        File(filePath),
        pwd,
        newFile.absolutePath
      )

      val fileList = ArrayList<String>()
      eachFile(newFile, fileList)
      return fileList[0]
    } catch (e: Throwable) {
      return ""
    }
  }


  /**
   * Files are collected depth first in listFiles order, which is unspecified, so with several
   * files the "first" one depends on the file system.
   */
  private fun eachFile(file: File, fileList: ArrayList<String>) {
    if (file.isFile) {
      fileList.add(file.absolutePath)
    } else {
      file.listFiles()?.forEach {
        if (it.isFile) {
          fileList.add(it.absolutePath)
        } else {
          eachFile(it, fileList)
        }
      }
    }
  }
}

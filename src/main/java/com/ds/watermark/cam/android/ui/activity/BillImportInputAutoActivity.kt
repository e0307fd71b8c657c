/*
 * Runs an email-based bill import: it gets a receiving address, waits for the import mail, unzips
 * the attached archive with a code the user types in, and passes the first extracted file to the
 * import list. initView starts a coroutine that calls setEmail and then checkReceiverEmail. The
 * mail result sets zipPath, which confirmCode needs before it can unzip into extractedPath, which
 * importBill needs in turn. The `type` extra picks the alipay or wechat texts and guide steps, and
 * is the prefix of every analytics event name. The back key and the title back button both exit
 * only through a confirmation dialog.
 */
package com.ds.watermark.cam.android.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.anim
import com.common.net.Api
import com.common.net.getEmailInfo
import com.common.util.AppLogger
import com.common.util.CopyUtil
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.binding.ActivityBillImportInputAutoBinding
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.util.PathUtil
import com.ds.watermark.cam.android.util.ZipUtil
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch

class BillImportInputAutoActivity : MyBaseActivity() {
    private lateinit var binding: ActivityBillImportInputAutoBinding
    /**
     * Empty until initParams runs; any value other than "alipay" takes the wechat branch
     * everywhere.
     */
    private var type = ""
    /**
     * These step ids are compared only in showStepView, so the three values must stay distinct.
     */
    private val copyStep = 1
    private val alipayStep = 2
    private val wechatStep = 3
    /**
     * An empty value means no mail has been parsed yet; confirmCode does nothing while it is
     * empty.
     */
    private var zipPath = ""
    /**
     * Stays empty until an unzip succeeds; importBill opens nothing while it is empty.
     */
    private var extractedPath = ""

    override fun getBindView(): View {
        binding = ActivityBillImportInputAutoBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initParams() {
        super.initParams()
        // A null intent or a missing extra both fall back to "alipay".
        type = intent?.getStringExtra("type") ?: "alipay"
    }

    override fun initView() {
        super.initView()
        initInfo()
        // The order matters: checkReceiverEmail queries the address that setEmail returned. If the
        // lookup fails, setEmail still returns the empty string after calling finish, and that
        // empty string is passed on.
        launch {
            //设置邮箱
            val email = setEmail()
            //开始检查邮箱接收导入邮件
            checkReceiverEmail(email)
        }
        MyEvent.event(getEventName("_app_email_page_show"))
    }

    /**
     * The back key is consumed here, so the screen closes only through the dialog's left button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.copyEmailText.setOnClickListener { onCopyClick(it) }
        binding.codeConfirmText.setOnClickListener { onConfirmClick(it) }
        binding.importBillText.setOnClickListener { onImportClick(it) }
        binding.titleBar.tvHistory.setOnClickListener { onHistoryClick(it) }
        binding.emailGuideText.setOnClickListener { onFillEmailGuideClick(it) }
        binding.getUnzipCodeGuideText.setOnClickListener { onFillPasswordGuideClick(it) }
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Blank or spaces-only input shows the confirm text in the same orange with 0x80
            // alpha, so it looks dimmed. Any other input shows the full colour.
            override fun afterTextChanged(s: Editable?) {
                if (binding.codeInput.text.toString().trim().isEmpty()) {
                    binding.codeConfirmText.setTextColor(Color.parseColor("#80FE834D"))
                } else {
                    binding.codeConfirmText.setTextColor(Color.parseColor("#FE834D"))
                }
            }
        })
    }

    private fun onBackClick(view: View) {
        view.anim { confirmExit() }
    }

    private fun onCopyClick(view: View) {
        view.anim { copyEmail() }
    }

    private fun onConfirmClick(view: View) {
        view.anim { confirmCode() }
    }

    private fun onImportClick(view: View) {
        view.anim { importBill() }
    }

    private fun onHistoryClick(view: View) {
        view.anim { openHistory() }
    }

    private fun onFillEmailGuideClick(view: View) {
        view.anim {
            MyEvent.event(getEventName("_click_guide_fill_email"))
            //填写邮箱教程
            BillImportGuideActivity.start(
                if (type == "alipay")
                    BillImportGuideActivity.alipayEmailStep()
                else
                    BillImportGuideActivity.wechatEmailStep()
            )

        }
    }

    private fun onFillPasswordGuideClick(view: View) {
        view.anim {
            MyEvent.event(getEventName("_click_guide_fill_password"))
            //获取解压码教程
            BillImportGuideActivity.start(
                if (type == "alipay")
                    BillImportGuideActivity.alipayPasswordStep()
                else
                    BillImportGuideActivity.wechatPasswordStep()
            )
        }
    }

    private fun initInfo() {
        // All three labels follow `type`, e.g. "alipay" gives the 支付宝 wording and every other
        // value gives 微信.
        binding.titleBar.tvTitle.text = "专属邮箱-${if (type == "alipay") "支付宝导入" else "微信导入"}"
        binding.appEmailText.text = "去${if (type == "alipay") "支付宝" else "微信"}填写邮箱地址"
        binding.getUnzipCodeTipText.text = "查看${if (type == "alipay") "支付宝服务号" else "微信支付公众号"}获取"
        // The tip panel stays hidden until the email is copied or the mail arrives.
        binding.tipLayout.visibility = View.GONE
        binding.titleBar.tvHistory.visibility = View.VISIBLE

    }

    /**
     * Returns the address even when it is empty, so the caller cannot tell a failure apart except
     * by checking for the empty string.
     */
    private suspend fun setEmail(): String {
        val email = Api.getSendEmail()
        if (email.isEmpty()) {
            //获取邮箱失败
            ToastUtil.show("获取邮箱失败")
            finish()
        } else {
            binding.inputEmailText.text = email
        }
        return email
    }

    private fun copyEmail() {
        MyEvent.event(getEventName("_copy_app_email"))
        //拷贝邮箱
        CopyUtil.copy(binding.inputEmailText.text.toString().trim())
        // Shows the copy tip and hides both platform panels.
        showStepView(copyStep)

    }

    /**
     * For steps 1 to 3 exactly one panel is visible. Any other number leaves tipLayout visible
     * with all three panels hidden.
     */
    private fun showStepView(step: Int) {
        binding.tipLayout.visibility = View.VISIBLE
        binding.copyTipText.visibility = if (step == copyStep) View.VISIBLE else View.GONE
        binding.aliTipLayout.visibility = if (step == alipayStep) View.VISIBLE else View.GONE
        binding.wxTipLayout.visibility = if (step == wechatStep) View.VISIBLE else View.GONE
    }

    private suspend fun checkReceiverEmail(email: String) {
        //获取邮件内容
        val emailBody = Api.queryEmail(email)
        if (emailBody.isEmpty()) {
            //获取邮件失败
            ToastUtil.show("获取邮件失败")
            finish()
        } else {
            // Replaces the copy tip with the alipay or wechat panel once mail content exists.
            showStepView(if (type == "alipay") alipayStep else wechatStep)
            //解析邮件内容，返回压缩文件地址
            zipPath = getEmailInfo(email, emailBody, type)
            runOnUiThread {
                showEmailReceived()
            }

        }
    }

    private fun showEmailReceived() {
        if (zipPath.isEmpty()) {
            ToastUtil.show("解析邮件失败")
            finish()
        } else {
            //收到邮件，可以输入解压码
            MyEvent.event(getEventName("_app_email_receive"))
            binding.inputCodeLayout.setBackgroundResource(R.drawable.textarea_img_import)
            // Full-colour confirm text tells the user the code can now be entered.
            binding.codeConfirmText.setTextColor(Color.parseColor("#FE834D"))
        }
    }

    /**
     * Both events fire on every press that reaches this point, before the code is checked.
     */
    private fun confirmCode() {
        if (zipPath.isNotEmpty()) {
            //解压
            val pwd = binding.codeInput.text.toString().trim()
            //录入解压码
            MyEvent.event(getEventName("_input_password"))
            //确认解压码
            MyEvent.event(getEventName("_confirm_password"))
            // Any unzip failure, such as a wrong code or an archive with no files, gives an empty
            // path and the same "wrong code" toast.
            extractedPath = unZipFile(zipPath, pwd)
            if (extractedPath.isEmpty()) {
                ToastUtil.show("解压码错误")
            } else {
                MyEvent.event(getEventName("_file_extract_success"))
                binding.unzipTipLayout.visibility = View.VISIBLE
                binding.importLayout.setBackgroundResource(R.drawable.textarea_img_import)
                binding.import1Text.setTextColor(Color.parseColor("#53271B"))
                //可以导入
                binding.importBillText.setBackgroundResource(R.drawable.import_copy_email_btn_bg)
                binding.importBillText.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Each call extracts into a new UUID-named folder under the temp folder, so repeated attempts
     * never write into the same directory. If nothing is extracted, list[0] throws an
     * IndexOutOfBoundsException, which is caught and turned into "".
     */
    private fun unZipFile(zipFilePath: String, pwd: String = ""): String {
        return try {
            val targetDirectory = File(PathUtil.getTempFolder(), UUID.randomUUID().toString())
            ZipUtil.unzip(File(zipFilePath), pwd, targetDirectory.absolutePath)
            //查找解压出的文件
            val list: ArrayList<String> = arrayListOf()
            eachFile(targetDirectory, list)
            list[0]
        } catch (e: Throwable) {
            AppLogger.log("unZipFile fail ${e.message}")
            ""
        }
    }

    /**
     * Collects file paths depth-first into the shared list. A null from listFiles adds nothing.
     * File.listFiles gives no guaranteed order, so which file ends up first in the list depends on
     * the file system.
     */
    private fun eachFile(file: File, list: ArrayList<String>) {
        if (file.isFile) {
            list.add(file.absolutePath)
        } else {
            file.listFiles()?.let {
                it.forEach { childFile ->
                    if (childFile.isFile) {
                        list.add(childFile.absolutePath)
                    } else {
                        eachFile(childFile, list)
                    }
                }
            }
        }

    }

    private fun importBill() {
        MyEvent.event(getEventName("_click_import_bill"))
        // Non-VIP users are sent to the VIP page with this source label, whether or not a file has
        // been extracted.
        if (UserPrefs.isVip()) {
            //导入文件
            //加载任务列表
            if (extractedPath.isNotEmpty())
                // "alipay" maps to 2 and every other type maps to 1; the third argument is always
                // false from this screen.
                BillImportListActivity.start(
                    extractedPath,
                    if (type == "alipay") {
                        2
                    } else {
                        1
                    },
                    false
                )
        } else {
            VipActivity.show("专属邮箱导入")
        }
    }

    private fun openHistory() {
        //导入历史记录
        BillImportHistoryActivity.start()
    }

    /**
     * For example, type "alipay" with "_input_password" gives "alipay_input_password".
     */
    private fun getEventName(name: String): String {
        return "${type}${name}"
    }

    private fun confirmExit() {
        val msg = "账单导入尚未完成，是否退出放弃当前进度?"
        // The message begins with the phrase, so startIndex is 0. The phrase has 8 characters, so
        // the orange span covers indices 0 to 8.
        val startIndex = msg.indexOf("账单导入尚未完成")
        val spannableMsg = SpannableStringBuilder(msg)
        spannableMsg.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE834D")),
            startIndex, startIndex + 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Only the left button ("确定") finishes the activity; the right callback does nothing here.
        val dialog =
            ConfirmDialog(
                "提示",
                spannableMsg,
                "确定",
                "取消",
                object : ConfirmDialog.Callback {
                    override fun onLeft() {
                        finish()
                    }

                    override fun onRight() {

                    }
                }
            )
        dialog.show(supportFragmentManager, "")
    }
}

/*
 * Records an expense, income or asset transfer that the user enters through three ViewPager2 pages
 * and a custom keyboard view. Companion launchers open it for an auto-captured bill, for editing
 * an existing transaction passed as JSON, or for an AI-detected bill. initParams reads the extras
 * and initView picks one of three setup paths. The keyboard's complete callback reaches
 * completeImpl, which writes DBUtil rows for a transfer or for an expense or income. A non-VIP
 * user may see an upgrade or purchase dialog, paid through WeChat Pay or Alipay, and saveOkNext
 * decides whether to finish and open the main screen.
 */
package com.ds.watermark.cam.android.ui.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alipay.sdk.app.PayTask
import com.solrerio.account.android.R
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.bean.MobileAccountingConvert
import com.common.bean.PayResult
import com.common.db.TableTransaction
import com.common.db.TableUserAsset
import com.common.entity.TransactionFlag
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.account.AppConstants
import com.common.mgr.SettMgr
import com.common.account.GuideRecorder
import com.common.account.UserPrefs
import com.common.net.Api
import com.common.net.createOrder
import com.common.net.module.TransactionApi
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.common.dialog.ProcessDialog
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TransactionAddBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.dialog.AutoBillUpgradeVipDialog
import com.ds.watermark.cam.android.ui.dialog.VipPromptDialog
import com.ds.watermark.cam.android.ui.fragment.transaction.TransactionIncomeFragment
import com.ds.watermark.cam.android.ui.fragment.transaction.TransactionPayFragment
import com.ds.watermark.cam.android.ui.fragment.transaction.TransactionTransferFragment
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView
import com.ds.watermark.cam.android.util.ClickTracker
import com.ds.watermark.cam.android.util.PathUtil
import com.ds.watermark.cam.android.util.VipUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.util.UUID

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.litepal.LitePal

class TransactionAddActivity : MyBaseActivity() {

    lateinit var binding: TransactionAddBinding

    /**
     * Non-null only when the existJson extra parses into a TableTransaction. It sends initView
     * down the edit path, makes saveExpandAndIncome update the row instead of inserting one, and
     * makes saveOkNext simply finish.
     */
    var existTransaction: TableTransaction? = null

    /**
     * Parsed from the aiDetectJson extra. It is checked before existTransaction in initView.
     * Together with a non-empty aiJson it marks the save as AI-originated in saveOkNext.
     */
    var mobileAccountingConvert: MobileAccountingConvert? = null
    /**
     * Page to open: 0 expense, 1 income, 2 transfer. A value of 1 also forces the income type in
     * initParams.
     */
    private var showTab = 0
    /**
     * Absolute value of the amount extra. It prefills the keyboard, and 0.0 on an auto launch
     * shows the capture-failed hint instead of running the VIP check.
     */
    var amount = 0.0
    /**
     * True for both show overloads but not for showExisting. It drives category preselection, VIP
     * gating, AUTO mode on new rows, and skipping the every-third-record purchase prompt.
     */
    var isAuto = false

    companion object {

        /**
         * Set by saveOkNext when a new bill dated today is saved. It is kept in the companion so
         * the value outlives this finished activity.
         */
        var completeToMainShowRate = false

        // 自动记账
        public fun show(
            type: Int,
            ts: Long,
            amount: Double,
            assetId: Long,
            classId: Long,
            orderId: String,
            remark: String,
        ) {
            // Every extra here is read back by initParams. FLAG_ACTIVITY_NEW_TASK is needed
            // because the start comes from the application context, not from an activity.
            val i = Intent(App.getContext(), TransactionAddActivity::class.java)
            i.putExtra("type", type)
            i.putExtra("ts", ts)
            i.putExtra("amount", amount)
            i.putExtra("assetId", assetId)
            i.putExtra("classId", classId)
            i.putExtra("orderId", orderId)
            i.putExtra("remark", remark)
            i.putExtra("isAuto", true)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(i)
        }

        // 补记 手动记账
        public fun showExisting(
            ts: Long = System.currentTimeMillis(), // 补记账单 记录时间
            existJson: String = "",
            showTab: Int = 0 // 补记账单 选中补记类型
        ) {
            // Sends no type, amount or asset extras, so these come from the parsed existJson in
            // initExistData. If parsing yields nothing, the screen behaves as a plain manual entry
            // on the showTab page.
            val i = Intent(App.getContext(), TransactionAddActivity::class.java)
            i.putExtra("ts", ts)
            i.putExtra("existJson", existJson)
            i.putExtra("showTab", showTab)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(i)
        }

        public fun show(
            aiJson: String,
            showTab: Int // 补记账单 选中补记类型
        ) {
            // Also sets isAuto, so completeImpl applies the auto-bill VIP gate to AI bills.
            // initView's AI branch runs before the auto branch, so no delayed category
            // preselection happens here.
            val i = Intent(App.getContext(), TransactionAddActivity::class.java)
            i.putExtra("aiDetectJson", aiJson)
            i.putExtra("showTab", showTab)
            i.putExtra("isAuto", true)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(i)
        }
    }

    /**
     * Raw JSON extras. aiJson is read again in saveOkNext to tell whether the save came from an AI
     * bill.
     */
    private var existJson = ""
    private var aiJson = ""

    /**
     * The default is EXPEND, and the transfer page sets it to -1. completeImpl treats any value
     * other than EXPEND or INCOME as a transfer.
     */
    private var type = TransactionType.EXPEND.type
    /**
     * -1 means no category chosen, and saveExpandAndIncome refuses to save when it is negative.
     * The page-change callback resets it to -1 on every page switch.
     */
    private var classId = -1L
    /**
     * Keeps the classId extra apart from classId. The page-change callback, fired by changeTab,
     * clears classId, and the delayed selectClassFor* calls restore it from this copy.
     */
    private var classIdAuto = -1L
    /**
     * A negative value is saved as a null asset.
     */
    var assetId = SettMgr.instance.currentAssetId
    private var orderId = ""

    /**
     * Record time. The keyboard's changeTime callback overwrites it, and saveOkNext compares its
     * calendar day with today.
     */
    var ts = System.currentTimeMillis()
    /**
     * Chooses BUDGET_INCLUDED or BUDGET_EXCLUDED for expense, income and fee rows. The keyboard's
     * changeCalc callback updates it.
     */
    var isCalc = true

    var remark = ""

    /**
     * Local paths of attached images. onActivityResult stops adding once three are held. After a
     * new row is inserted, the paths are uploaded and the URLs are stored against the row's
     * orderId.
     */
    val imagePathList = ArrayList<String>()

    /**
     * Replaced in jumpSystemCamera before the camera starts. onActivityResult adds its path when
     * the camera returns RESULT_OK.
     */
    private var systemCameraImgFile = File("")
    /**
     * The camera code is used both as the permission request code and as the activity-result code
     * for the capture intent.
     */
    private val requestCameraCode = 1
    private val requestAlbumCode = 2
    private val requestSdCode = 3
    private var globalOrderId = ""

    private val selectedTabColor = Color.parseColor("#612A01")
    private val unselectedTabColor = Color.parseColor("#80703001")

    /**
     * Runs on every global layout of the decor view. initView registers it, so keyboard height is
     * rechecked on each layout pass.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustKeyboardLayout()
    }

    /**
     * The activity keeps these instances and the adapter returns the same objects, so direct calls
     * such as setSelectId, resetSelectClass and resumeData reach the pages on screen. A category
     * tap stores the id and opens the keyboard.
     */
    val payFragment =
        TransactionPayFragment(object : TransactionPayFragment.CategoryClickCallback {

            override fun click(id: Long, categoryName: String) {
                MyEvent.event("click_accounting_select_different")
                ClickTracker.track()
                classId = id
                showInput()
            }

        })

    val incomeFragment =
        TransactionIncomeFragment(object : TransactionIncomeFragment.CategoryClickCallback {


            override fun click(id: Long, categoryName: String) {
                MyEvent.event("click_accounting_select_different")
                ClickTracker.track()
                classId = id
                showInput()
            }
        })

    /**
     * Asset taps open the picker for the from or to slot. An amount tap only opens the keyboard;
     * the from/to choice for the fee comes back later through complete.
     */
    val transactionFragment =
        TransactionTransferFragment(object : TransactionTransferFragment.Callback {

            override fun clickAsset(isFrom: Boolean) {
                showAssetSelectDialog(isFrom)
            }

            override fun clickAmount(isFrom: Boolean) {
                showInput()
            }
        })

    override fun getBindView(): View {
        binding = TransactionAddBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Removes the first entry equal to path, if there is one.
     */
    fun removeImagePathList(path: String) {
        if (imagePathList.contains(path)) {
            imagePathList.remove(path)
        }
    }

    /**
     * Every read has a default, so keys a launcher did not send fall back. For example,
     * showExisting sends no type, so the type stays EXPEND unless showTab is 1.
     */
    override fun initParams() {
        super.initParams()
        showTab = intent?.getIntExtra("showTab", 0) ?: 0
        ts = intent?.getLongExtra("ts", System.currentTimeMillis()) ?: System.currentTimeMillis()

        // A parse failure is swallowed and existTransaction stays null, which keeps the screen on
        // the manual or auto path.
        try {
            existJson = intent?.getStringExtra("existJson") ?: ""
            existTransaction =
                JsonUtil.Instance.fromJson(existJson, TableTransaction::class.java)
        } catch (t: Throwable) {
        }

        try {
            aiJson = intent?.getStringExtra("aiDetectJson") ?: ""
            mobileAccountingConvert =
                JsonUtil.Instance.fromJson(aiJson, MobileAccountingConvert::class.java)
        } catch (t: Throwable) {
        }
        type = intent?.getIntExtra("type", TransactionType.EXPEND.type)
            ?: TransactionType.EXPEND.type
        // Only the magnitude is kept. saveExpandAndIncome reapplies the sign from type, and
        // transfers apply it per row.
        amount = abs(intent?.getDoubleExtra("amount", 0.0) ?: 0.0)
        assetId = intent?.getLongExtra("assetId", SettMgr.instance.currentAssetId)
            ?: SettMgr.instance.currentAssetId
        classId = intent?.getLongExtra("classId", -1L) ?: -1L
        // The same extra is read a second time into classIdAuto, which survives the page-change
        // reset of classId.
        classIdAuto = intent?.getLongExtra("classId", -1L) ?: -1L
        orderId = intent?.getStringExtra("orderId") ?: ""
        remark = intent?.getStringExtra("remark") ?: ""
        isAuto = intent?.getBooleanExtra("isAuto", false) ?: false

        // The AI and showExisting launches send no type, so tab 1 is the only signal for income
        // here.
        if (showTab == 1) {
            type = TransactionType.INCOME.type
        }
    }

    private var windowHeight = 0

    /**
     * Main-looper handler for delayed category selection and hint hiding. onDestroy removes all of
     * its pending posts.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {}

    /**
     * The first call records the visible frame height as the baseline with no keyboard. Later
     * calls treat any shrink as soft-keyboard height. Example: baseline 2000 px and current 1200
     * px give 800. If dp2pxInt(120) were 360 and containHeight 600, the bottom height becomes 800
     * + 360 - 600 = 560.
     */
    fun adjustKeyboardLayout() {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        if (windowHeight == 0) {
            windowHeight = rect.height()
        } else {
            val keyboardHeight =
                if (windowHeight == rect.height()) 0 else windowHeight - rect.height()

            if (keyboardHeight == 0) {
                binding.keyboard.setBottomHeight(0)
                binding.keyboardBlack.visibility = View.GONE
            } else {
                binding.keyboardBlack.visibility = View.VISIBLE
                // A shrunken frame is taken to mean the system keyboard is up for text, so the
                // remark field is shown for the current classId.
                showRemark()
                val keyboard = keyboardHeight + Util.dp2pxInt(100 + 20)
                val bottomHeight = keyboard - binding.keyboard.containHeight
                binding.keyboard.setBottomHeight(bottomHeight)
            }
        }
    }

    /**
     * The receiver is registered before any path that can start a payment, and the adapter is set
     * before changeTab is used.
     */
    override fun initView() {
        super.initView()
        MyEvent.event("show_accounting")
        initWxReceiver()
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        initViewpager()

        // Priority is AI bill first, then an existing bill, then auto or manual entry. Only the
        // last branch calls changeTab(showTab) itself.
        if (mobileAccountingConvert != null) {
            //AI及语音转账单
            initAiData()
        } else if (existTransaction != null) {
            //已有账单 补记补录
            initExistData()
        } else {
            //自动记账
            if (isAuto) {
                // The tab follows the auto type. Category selection waits 1000 ms so it runs after
                // changeTab's page callback has cleared classId, and the keyboard opens after 500
                // ms.
                if (type == TransactionType.EXPEND.type) {
                    showTab = 0
                    handler.postDelayed({
                        selectClassForPay()
                    }, 1000)
                } else {
                    showTab = 1
                    handler.postDelayed({
                        selectClassForIncome()
                    }, 1000)
                }
                showInput(500)
            }

            if (isAuto) {
                // An amount of 0.0 on an auto launch is treated as a failed capture: the hint
                // shows for 3 s and no usage count or VIP check runs. Any other amount calls
                // setAutoCheckCount and then checkAuto.
                if (amount == 0.0) {
                    binding.tvAutoFail.visibility = View.VISIBLE
                    handler.postDelayed({ hideAiHint() }, 3000)
                } else {
                    SettMgr.instance.setAutoCheckCount()
                    checkAuto()
                }
            }

            // Plain manual entry ends here on page showTab, which is 0 unless the launcher passed
            // another value.
            changeTab(showTab)
        }
    }

    private fun selectClassForPay() {
        classId = classIdAuto
        payFragment.setSelectId(classId)
    }

    private fun selectClassForIncome() {
        classId = classIdAuto
        incomeFragment.setSelectId(classId)
    }

    private fun hideAiHint() {
        binding.tvAutoFail.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Both category pages are told to refresh each time the activity returns to the
        // foreground.
        payFragment.resumeData()
        incomeFragment.resumeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the delayed selection and hint posts so they cannot touch views after destroy.
        // The receiver registered in initView is removed here.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(wxPayReceiver)
    }

    override fun initListener() {
        super.initListener()

        binding.ivBack.setOnClickListener { view: View -> onBackClick(view) }

        binding.tvPay.setOnClickListener { view: View -> onPayClick(view) }

        binding.tvIncome.setOnClickListener { view: View -> onIncomeClick(view) }

        binding.tvTransfer.setOnClickListener { view: View -> onTransferClick(view) }

        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires for swipes and for changeTab when the page changes. Clearing classId stops a
            // category picked on one page from being saved under the other page's type. Page 2
            // sets type to -1, which routes completeImpl to the transfer save.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTab(position)
                classId = -1
                when (position) {
                    0 -> {
                        MyEvent.event("click_accounting_select_pay")
                        type = TransactionType.EXPEND.type
                        payFragment.resetSelectClass()
                    }

                    1 -> {
                        MyEvent.event("click_accounting_select_get")
                        type = TransactionType.INCOME.type
                        incomeFragment.resetSelectClass()
                    }

                    else -> {
                        type = -1
                    }
                }
                // Updates the keyboard's button mode to match the new type.
                changeKeyBoardType()
            }
        })

        binding.guideView.setCallback {
            onGuideClicked()
        }
    }

    private fun onBackClick(view: View) {
        ClickTracker.track()
        // Every top-bar action runs inside the view's anim callback, so the action starts only
        // when anim invokes it.
        view.anim {
            this.finish()
        }
    }

    private fun onPayClick(view: View) {
        ClickTracker.track()
        view.anim {
            changeTab(0)
        }
    }

    private fun onIncomeClick(view: View) {
        ClickTracker.track()
        view.anim {
            changeTab(1)
        }
    }

    private fun onTransferClick(view: View) {
        ClickTracker.track()
        view.anim {
            changeTab(2)
        }
    }

    private fun onGuideClicked() {
        MyEvent.event("account_guide_click")
        showGuide()
    }

    private fun initViewpager() {
        // The adapter holds exactly three pages and hands back the held fragment instances instead
        // of creating new ones.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> payFragment
                    1 -> incomeFragment
                    else -> transactionFragment
                }
            }
        }
    }

    /**
     * Sets the three tab colors and moves the pager. When the page differs, the page-change
     * callback then resets classId and type.
     */
    private fun changeTab(position: Int) {
        binding.tvPay.setTextColor(if (position == 0) selectedTabColor else unselectedTabColor)
        binding.tvIncome.setTextColor(if (position == 1) selectedTabColor else unselectedTabColor)
        binding.tvTransfer.setTextColor(if (position == 2) selectedTabColor else unselectedTabColor)
        binding.viewpager.setCurrentItem(position)
    }

    /**
     * The delay lets callers wait for layout or page setup. The keyboard is filled from the
     * current fields, and its callbacks write ts, assetId and isCalc back, so a save reads the
     * latest values.
     */
    private fun showInput(delayMs: Long = 0) {
        launch {
            delay(delayMs)
            closeSpace()
            binding.keyboard.show(
                amount,
                remark,
                ts,
                assetId,
                isCalc,
                object : TransactionKeyboardView.Callback {
                    // The amount, remark, tags and fee come from the keyboard itself, not from the
                    // activity's amount and remark fields.
                    override fun complete(
                        amount: Double,
                        isAgain: Boolean,
                        remark: String?,
                        tags: List<String>?,
                        feeAmount: Double,
                        isFrom: Boolean
                    ) {
                        completeImpl(amount, isAgain, remark, tags, feeAmount, isFrom)
                    }

                    override fun changeTime(time: Long) {
                        ts = time
                    }

                    override fun changeAsset(id: Long) {
                        assetId = id
                    }

                    override fun changeCalc(calc: Boolean) {
                        isCalc = calc
                    }

                    // A photo needs both camera and storage-write permission. Without them a
                    // request is made, and onRequestPermissionsResult opens the camera once both
                    // are granted.
                    override fun takePhoto() {
                        if (permissionOK()) {
                            jumpSystemCamera()
                        } else {
                            requestPermission()
                        }
                    }

                    override fun pickPhoto() {
                        if (permissionSdOK()) {
                            jumpSystemAlbum()
                        } else {
                            requestPermissionSd()
                        }
                    }
                })
        }
    }

    /**
     * The capture is written to a new UUID-named .jpg in the camera folder. It is passed as a
     * FileProvider content URI whose authority, package name plus .fileProvider, must match the
     * manifest provider.
     */
    fun jumpSystemCamera() {
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        i.addCategory(Intent.CATEGORY_DEFAULT)
        systemCameraImgFile = File(
            PathUtil.getSystemCameraImageFolder(),
            UUID.randomUUID().toString() + ".jpg"
        )
        i.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(
                App.getContext(),
                App.getContext().packageName + ".fileProvider",
                systemCameraImgFile
            )
        )
        startActivityForResult(i, requestCameraCode)
    }

    /**
     * Opens a picker limited to images in external media. The chosen URI comes back in
     * onActivityResult under requestAlbumCode.
     */
    fun jumpSystemAlbum() {
        val i = Intent(
            Intent.ACTION_PICK,
            null
        )
        i.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        startActivityForResult(i, requestAlbumCode)
    }

    fun permissionOK(): Boolean {
        // The infix and on Booleans evaluates both sides, so storage permission is checked even
        // when the camera check fails.
        return (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) and
                Util.storageWriteAllowed(this)
    }

    fun permissionSdOK(): Boolean {
        return Util.storageWriteAllowed(this)
    }


    fun requestPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestCameraCode
        )
    }

    fun requestPermissionSd() {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            requestSdCode
        )
    }

    /**
     * The three-image limit is checked first, for any request code. A camera result appends the
     * prepared file path. An album result decodes the picked image and saves a JPEG copy under the
     * album folder, appending it only when saveBitmap returns true. The keyboard's attachment list
     * is refreshed whenever at least one image is held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (imagePathList.size >= 3) {
            ToastUtil.show("最多3张图片")
            return
        }
        if (requestCode == requestCameraCode && resultCode == RESULT_OK) {
            imagePathList.add(systemCameraImgFile.absolutePath)
        } else if (requestCode == requestAlbumCode && resultCode == RESULT_OK && data?.data != null) {
            val imgUri = data.data!!
            val bitmap =
                BitmapFactory.decodeStream(contentResolver.openInputStream(imgUri))
            val file = File(
                PathUtil.getSystemAlbumImageFolder(),
                UUID.randomUUID().toString() + ".jpg"
            )
            if (ImageUtils.saveBitmap(bitmap, file.absolutePath)) {
                imagePathList.add(file.absolutePath)
            }
        }

        if (imagePathList.isNotEmpty()) {
            binding.keyboard.setAttachments(imagePathList)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Rechecks the actual permission state rather than reading grantResults, then retries the
        // action that asked for the permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCameraCode) {
            if (permissionOK()) {
                jumpSystemCamera()
            }
        } else if (requestCode == requestSdCode) {
            if (permissionSdOK()) {
                jumpSystemAlbum()
            }
        }
    }

    /**
     * When a non-VIP user saves an auto bill and VipUtil.autoBillCanUse() is false, only the
     * upgrade dialog appears and nothing is written. Closing that dialog finishes and opens the
     * main screen. Any other case is routed by type.
     */
    fun completeImpl(
        amount: Double,
        isAgain: Boolean,
        remark: String?,
        tags: List<String>?,
        feeAmount: Double,
        isFrom: Boolean
    ) {
        if (!UserPrefs.isVip()) {
            if (isAuto) {
                if (!VipUtil.autoBillCanUse()) {
                    if (isAuto) {
                        val dialog = AutoBillUpgradeVipDialog(object : AutoBillUpgradeVipDialog.Callback {
                            override fun upgrade() {
                                MyEvent.event("user_click_vip_limit_account")
                                VipActivity.show("自动记账保存")
                            }

                            override fun close() {
                                finish()
                                MainActivity.show()
                            }
                        })
                        dialog.show(supportFragmentManager, "")
                    }
                    return
                }
            }
        }
        if (type != TransactionType.EXPEND.type && type != TransactionType.INCOME.type) {
            //转账
            saveTransfer(amount, remark, tags, feeAmount, isFrom)
        } else {
            //收入 支出
            saveExpandAndIncome(amount, isAgain, remark, tags)
        }
    }

    /**
     * Rejects a missing category or a non-positive amount with a toast. Expenses are stored
     * negative: 25.5 entered as an expense is saved as -25.5, while income stays 25.5.
     */
    private fun saveExpandAndIncome(amount: Double, isAgain: Boolean, remark: String?, tags: List<String>?) {
        var saveAmount = amount
        if (classId < 0) {
            ToastUtil.show("请选择分类")
            return
        }
        if (amount <= 0) {
            ToastUtil.show("金额应该大于0")
            return
        }
        if (type == TransactionType.EXPEND.type && amount > 0) {
            saveAmount = 0 - amount
        }
        // The progress dialog appears only when images will be uploaded.
        launch {
            if (imagePathList.isNotEmpty()) {
                ProcessDialog.show(this@TransactionAddActivity, "正在保存")
            }
            // The edit path updates by id and order_id and always stores MANUAL mode. Images are
            // not uploaded on this path.
            val transaction = existTransaction
            if (transaction != null) {
                //补记，本地补记
                DBUtil.updateTransaction(
                    transaction.id,
                    transaction.order_id!!,
                    ts,
                    SettMgr.instance.currentAccountBookId,
                    if (assetId < 0) null else assetId,
                    TransactionMode.MANUAL.mode,
                    type,
                    classId,
                    tags,
                    null,
                    saveAmount,
                    null,
                    if (remark.isNullOrEmpty()) null else remark,
                    if (isCalc) TransactionFlag.BUDGET_INCLUDED.flag else TransactionFlag.BUDGET_EXCLUDED.flag,
                )
            } else {
                // A new 32-hex-character order id, a UUID with its dashes removed, identifies the
                // row and its images.
                val orderId = UUID.randomUUID().toString().replace("-", "")
                DBUtil.addTransaction(
                    ts,
                    UserPrefs.getUserId(),
                    SettMgr.instance.currentAccountBookId,
                    if (assetId < 0) null else assetId,
                    null,
                    orderId,
                    if (isAuto) TransactionMode.AUTO.mode else TransactionMode.MANUAL.mode,
                    type,
                    classId,
                    tags,
                    null,
                    null,
                    null,
                    saveAmount,
                    null,
                    if (remark.isNullOrEmpty()) null else remark,
                    if (isCalc) TransactionFlag.BUDGET_INCLUDED.flag else TransactionFlag.BUDGET_EXCLUDED.flag,
                )

                // Runs after the insert so URLs attach to an existing orderId. A null upload
                // result stores no URLs.
                if (imagePathList.isNotEmpty()) {
                    TransactionApi.uploadImage(imagePathList)?.apply {
                        DBUtil.addImageListUrl(orderId, this.data.images)
                    }
                }
            }

            // Server sync runs after either the update or the insert, before any navigation or
            // prompt.
            TransactionApi.syncToServer()
            ProcessDialog.close()

            if (UserPrefs.isVip() || isAuto) {
                saveOkNext(isAgain)
            } else {
                // Counts every MANUAL row, including one just inserted. The purchase dialog
                // appears when the count is a positive multiple of 3: the 3rd and 6th records
                // prompt, the 4th does not. Closing the dialog continues to saveOkNext, and paying
                // continues there through payOk.
                val count = LitePal.where("mode=?", "${TransactionMode.MANUAL.mode}")
                    .find(TableTransaction::class.java).size
                if (count > 0 && count % 3 == 0) {
                    val dialog = VipPromptDialog(object : VipPromptDialog.Callback {
                        override fun pay(productCode: String, isWx: Boolean) {
                            startPay(productCode, isWx)
                        }

                        override fun close() {
                            saveOkNext(isAgain)
                        }
                    })
                    dialog.show(supportFragmentManager, "")
                } else {
                    saveOkNext(isAgain)
                }
            }
        }
    }

    /**
     * For a new non-AI bill, isAgain keeps the activity open for another entry. Otherwise it
     * finishes and opens main tab 1, flagging the rate and animation only when ts falls on today's
     * date. Edited and AI bills just finish, and AI bills also set AutoBillMultiActivity's flag.
     */
    fun saveOkNext(isAgain: Boolean) {
        val fromAi = aiJson.isNotEmpty() && mobileAccountingConvert != null
        if (existTransaction == null && !fromAi) {
            if (!isAgain) {
                val showRate = DateUtils.formatYearMonthDay(ts) == DateUtils.formatYearMonthDay(System.currentTimeMillis())
                SettMgr.instance.homeNeedAnim = showRate
                completeToMainShowRate = showRate
                finish()
                MainActivity.show(1, showRate, isAuto)
            }
        } else {
            if (fromAi) {
                AutoBillMultiActivity.setFlag(true)
            }
            finish()
        }
    }

    /**
     * Both assets are required, and a missing one triggers a toast and reopens its picker. Row
     * types depend on whether this is an account transfer or a repayment, and an asset with a null
     * type gives -1. One orderId links the out, in and fee rows.
     */
    private fun saveTransfer(
        amount: Double,
        remark: String?,
        tags: List<String>?,
        feeAmount: Double,
        isFrom: Boolean
    ) {
        val fromAsset = transactionFragment.getFromAsset()
        val toAsset = transactionFragment.getToAsset()

        if (fromAsset == null) {
            ToastUtil.show("请选择转出账户")
            showAssetSelectDialog(true)
        } else if (toAsset == null) {
            showAssetSelectDialog(false)
            ToastUtil.show("请选择转入账户")
        } else {
            val isAccountTransfer = transactionFragment.getIsAccountTransfer()
            val outType = if (fromAsset.type != null) {
                if (isAccountTransfer) TransactionType.ASSET_TRANSFER_OUT.type
                else TransactionType.ASSET_TRANSFER_REPAY_OUT.type
            } else {
                -1
            }
            val inType = if (toAsset.type != null) {
                if (isAccountTransfer) TransactionType.ASSET_TRANSFER_IN.type
                else TransactionType.ASSET_TRANSFER_REPAY_IN.type
            } else {
                -1
            }
            val feeType = if (isAccountTransfer) TransactionType.ASSET_TRANSFER_FEE.type
            else TransactionType.ASSET_TRANSFER_REPAY_FEE.type

            val orderId = UUID.randomUUID().toString().replace("-", "")

            // The out and in rows are written directly on the calling thread. The fee row and the
            // image upload run afterwards in a coroutine, followed by the success toast.
            saveFrom(outType, fromAsset, orderId, amount, tags, remark)
            saveTo(inType, toAsset, orderId, amount, tags, remark)

            // The keyboard's isFrom flag picks whether the fee is charged to the source or the
            // destination asset.
            val feeAssetId = if (isFrom) fromAsset.asset_server_id else toAsset.asset_server_id

            launch {
                saveFee(feeType, feeAmount, orderId, feeAssetId, tags, remark)
                ToastUtil.show("转账成功")
            }
        }
    }

    /**
     * Writes the outgoing row as a negative amount, so 100 becomes -100, and always excludes it
     * from the budget. A non-positive server id writes nothing. Any exception, including the
     * NullPointerException from !! on a null id, is swallowed and no row is written.
     */
    private fun saveFrom(
        fromType: Int,
        fromAsset: TableUserAsset?,
        orderId: String,
        amount: Double,
        tags: List<String>? = null,
        remark: String? = null,
    ) {
        if (fromAsset != null) {
            try {
                if (fromAsset.asset_server_id!! > 0) {
                    DBUtil.addTransaction(
                        ts,
                        UserPrefs.getUserId(),
                        SettMgr.instance.currentAccountBookId,
                        fromAsset.asset_server_id,
                        null,
                        orderId,
                        TransactionMode.MANUAL.mode,
                        fromType,
                        null,
                        tags,
                        null,
                        null,
                        null,
                        -amount,
                        null,
                        remark,
                        TransactionFlag.BUDGET_EXCLUDED.flag
                    )
                }
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * Mirror of saveFrom for the destination asset: the row holds the positive amount,
     * budget-excluded. It is skipped for non-positive ids, and errors are swallowed the same way.
     */
    private fun saveTo(
        toType: Int,
        toAsset: TableUserAsset?,
        orderId: String,
        amount: Double,
        tags: List<String>? = null,
        remark: String? = null
    ) {
        if (toAsset != null) {
            try {
                if (toAsset.asset_server_id!! > 0) {
                    DBUtil.addTransaction(
                        ts,
                        UserPrefs.getUserId(),
                        SettMgr.instance.currentAccountBookId,
                        toAsset.asset_server_id,
                        null,
                        orderId,
                        TransactionMode.MANUAL.mode,
                        toType,
                        null,
                        tags,
                        null,
                        null,
                        null,
                        amount,
                        null,
                        remark,
                        TransactionFlag.BUDGET_EXCLUDED.flag
                    )
                }
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * The fee is stored negative under the shared orderId. Unlike the out and in rows, its budget
     * flag follows isCalc. Any failure, including in the upload, is swallowed.
     */
    private suspend fun saveFee(
        feeType: Int,
        feeAmount: Double,
        orderId: String,
        assetId: Long,
        tags: List<String>? = null,
        remark: String? = null,
    ) {
        try {
            // A zero or negative fee writes no row. The image upload below runs for every
            // transfer.
            if (feeAmount > 0) DBUtil.addTransaction(
                ts,
                UserPrefs.getUserId(),
                SettMgr.instance.currentAccountBookId,
                assetId,
                null,
                orderId,
                TransactionMode.MANUAL.mode,
                feeType,
                null,
                tags,
                null,
                null,
                null,
                -feeAmount,
                null,
                remark,
                if (isCalc) TransactionFlag.BUDGET_INCLUDED.flag else TransactionFlag.BUDGET_EXCLUDED.flag,
            )
            if (imagePathList.isNotEmpty()) {
                TransactionApi.uploadImage(imagePathList)?.apply {
                    DBUtil.addImageListUrl(orderId, this.data.images)
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Collapses the spacer view to zero height so the keyboard takes its place when shown.
     */
    fun closeSpace() {
        val layoutParams = binding.space.layoutParams
        layoutParams.height = 0
        binding.space.layoutParams = layoutParams
    }

    private fun showRemark() {
        // Passes the current category id to the keyboard's remark display.
        binding.keyboard.showRemark(classId)
    }

    /**
     * Copies the stored type, budget flag, time, amount magnitude, remark and asset into the
     * activity fields, with a null asset becoming -1. The category is applied after 1000 ms
     * because the page callback fired by changeTab clears classId. Both category pages receive the
     * id.
     */
    private fun initExistData() {
        existTransaction?.apply {
            if (this.type == TransactionType.EXPEND.type) {
                changeTab(0)
            } else if (this.type == TransactionType.INCOME.type) {
                changeTab(1)
            }
            this@TransactionAddActivity.type = this.type!!
            this@TransactionAddActivity.isCalc =
                this.flags == TransactionFlag.BUDGET_INCLUDED.flag
            this@TransactionAddActivity.ts = this.time!!
            this@TransactionAddActivity.amount = abs(this.amount ?: 0.0)
            this@TransactionAddActivity.remark = this.remark ?: ""
            this@TransactionAddActivity.assetId = this.asset_id ?: -1L
            launch {
                delay(1000)
                showInput()
                this@TransactionAddActivity.classId = this@apply.class_id ?: -1L
                payFragment.setSelectId(this@TransactionAddActivity.classId)
                incomeFragment.setSelectId(this@TransactionAddActivity.classId)
            }
        }
    }

    /**
     * Takes type, ts and classId from the AI result. The category is restored after 1000 ms, like
     * the edit path, because the page change clears classId.
     */
    private fun initAiData() {
        mobileAccountingConvert?.apply {
            if (this.type == TransactionType.EXPEND.type) {
                changeTab(0)
            } else if (this.type == TransactionType.INCOME.type) {
                changeTab(1)
            }
            this@TransactionAddActivity.type = this.type
            this@TransactionAddActivity.ts = this.ts
            launch {
                delay(1000)
                showInput()
                this@TransactionAddActivity.classId = this@apply.classId
                payFragment.setSelectId(this@TransactionAddActivity.classId)
                incomeFragment.setSelectId(this@TransactionAddActivity.classId)
            }
        }
    }

    /**
     * The picked asset fills the transfer page's from or to slot, chosen by isFrom.
     */
    private fun showAssetSelectDialog(isFrom: Boolean) {
        val f = AssetPickerDialog(
            callback = object : AssetPickerDialog.Callback {
                override fun onAssetSelected(asset: TableUserAsset) {
                    if (isFrom) {
                        transactionFragment.setFromAsset(asset)
                    } else {
                        transactionFragment.setToAsset(asset)
                    }
                }
            }
        )

        f.show(supportFragmentManager, "")
    }

    /**
     * Button mode 1 is used for expense, 2 for income and 3 for any other type, which includes the
     * transfer page's -1.
     */
    private fun changeKeyBoardType() {
        binding.keyboard.setButtonMode(
            when (type) {
                TransactionType.EXPEND.type -> 1
                TransactionType.INCOME.type -> 2
                else -> 3
            }
        )
    }

    /**
     * Shows at most one guide per call: the book-name guide first, then the asset-name guide. If
     * both are already recorded, nothing is shown. This method does not record that a guide was
     * shown.
     */
    fun showGuide() {
        var guideViewPos = -1
        var view: View? = null

        if (!GuideRecorder.isBookNameGuideShown()) {
            guideViewPos = 1
            view = findViewById(R.id.tvAccountBook)
        } else if (!GuideRecorder.isAssetNameGuideShown()) {
            guideViewPos = 2
            view = findViewById(R.id.tvAsset)
        }

        if (guideViewPos > 0) {
            MyEvent.event("account_guide_show")
            binding.guideView.showGuide(view, guideViewPos)
        }
    }

    /**
     * Runs the same non-VIP auto-bill gate as completeImpl, but when the screen opens. Entry stays
     * possible behind the dialog, and completeImpl checks the gate again on save.
     */
    private fun checkAuto() {
        if (!UserPrefs.isVip()) {
            if (isAuto) {
                if (!VipUtil.autoBillCanUse()) {
                    if (isAuto) {
                        val dialog =
                            AutoBillUpgradeVipDialog(object : AutoBillUpgradeVipDialog.Callback {
                                override fun upgrade() {
                                    MyEvent.event("user_click_vip_limit_account")
                                    VipActivity.show("自动记账")
                                }

                                override fun close() {
                                    finish()
                                    MainActivity.show()
                                }
                            })
                        dialog.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Creates a server order for the chosen channel and product. On success it hands off to WeChat
     * or Alipay. A failure whose order id is "vip" is treated as an existing membership and
     * finishes the activity. Any other failure goes to payFail.
     */
    fun startPay(currProductCode: String, currPayTypeIsWx: Boolean) {
        MyEvent.event("app_user_click_pay")
        MyEvent.event("account_premium_click_pay")
        launch {
            ProcessDialog.show(this@TransactionAddActivity, "支付确认中...")
            val orderResult = createOrder(if (currPayTypeIsWx) "wechat" else "alipay", currProductCode)
            if (orderResult.isSuccess()) {
                if (currPayTypeIsWx) {
                    startWxPay(orderResult)
                } else {
                    startAliPay(orderResult)
                }
            } else {
                if (orderResult.orderId() == "vip") {
                    ToastUtil.show("您已经是VIP会员，无需重复购买")
                    finish()
                } else {
                    payFail()
                }
            }
        }
    }

    private val wxPayReceiver = object : BroadcastReceiver() {
        // wxPaySucc leads to payOk. Any other non-empty action, which here can only be wxPayErr,
        // leads to payFail.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action.isNullOrEmpty()) {
                return
            }
            if (TextUtils.equals(action, "wxPaySucc")) {
                payOk()
            } else {
                payFail()
            }
        }
    }

    private fun initWxReceiver() {
        val i = IntentFilter()
        i.addAction("wxPaySucc")
        i.addAction("wxPayErr")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(wxPayReceiver, i, Context.RECEIVER_NOT_EXPORTED)
    }

    private fun startWxPay(orderResult: Api.OrderResult) {
        // The order id is stored in AppConstants.wxOrderId before the request is sent. The payment
        // outcome comes back later as a wxPaySucc or wxPayErr broadcast.
        AppConstants.wxOrderId = orderResult.orderId()
        val req = PayReq()
        var success = false
        try {
            // Maps the server's pay JSON onto PayReq fields. A missing key or bad JSON throws,
            // leaves success false and ends in payFail.
            val json = JSONObject(orderResult.payData())

            req.appId = json.getString("appid")
            req.partnerId = json.getString("partnerid")
            req.prepayId = json.getString("prepayid")
            req.nonceStr = json.getString("noncestr")
            req.timeStamp = json.getString("timestamp")
            req.packageValue = json.getString("package")
            req.sign = json.getString("sign")

            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            api.sendReq(req)
            success = true
        } catch (t: Throwable) {
        }

        if (!success) {
            payFail()
        }
    }

    private suspend fun startAliPay(orderResult: Api.OrderResult) {
        globalOrderId = ""
        if (orderResult.payData().startsWith("alipays://")) {
            globalOrderId = orderResult.orderId()
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(orderResult.payData())
                startActivityForResult(intent, 100)
            } catch (t: Throwable) {
                ToastUtil.show("支付失败，确认下手机是否有安装支付宝")
            }
        } else {
            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(this@TransactionAddActivity)
                val result = alipay.payV2(orderResult.payData(), true)

                val payResult = PayResult(result)
                payResult.getResultStatus()
            }

            var payResult = false
            // Only the status string 9000 leads to a server order query. payOk runs only when that
            // query returns true.
            if (result == "9000") {
                payResult = Api.orderQuery(orderResult.orderId())
            }

            if (payResult) {
                payOk()
            } else {
                payFail()
            }
        }
    }

    /**
     * The bill was saved before the purchase prompt, so payOk only closes the dialog, toasts and
     * navigates through saveOkNext(false).
     */
    private fun payOk() {
        MyEvent.event("app_user_pay_success")
        MyEvent.event("account_premium_pay_success")
        ProcessDialog.close()
        ToastUtil.show("支付成功")
        saveOkNext(false)
    }

    /**
     * Closes the progress dialog and toasts. The activity stays open, and the bill saved earlier
     * is kept.
     */
    private fun payFail() {
        ProcessDialog.close()
        MyEvent.event("app_user_pay_fail")
        MyEvent.event("account_premium_pay_fail")
        ToastUtil.show(getString(R.string.pay_fail))
    }
}

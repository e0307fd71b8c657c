/*
 * Records a refund against an existing transaction that arrives as JSON through show(). initParams
 * parses that JSON, and initView closes the screen if parsing failed. initData then fills the form
 * with the class, remark, original amount and matching asset, plus a suggested refund based on
 * earlier refunds on the same order. The user can edit the amount, date and asset, and attach
 * photos from the camera or album, which collect in imagePathList. clickRefund checks the amount
 * and, in a coroutine, writes a refund transaction locally, uploads any photos and links them to
 * the order, starts a sync and finishes. assetId, refundTs and imagePathList carry the user's
 * choices from the pickers to clickRefund.
 */
package com.ds.watermark.cam.android.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.db.TableTransaction
import com.common.db.TableUserAsset
import com.common.dialog.ProcessDialog
import com.common.entity.TransactionType
import com.common.net.module.TransactionApi
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityRefundBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.dialog.CalendarDialog
import com.ds.watermark.cam.android.ui.dialog.CameraSelectDialog
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import com.ds.watermark.cam.android.util.AmountCalculator
import com.ds.watermark.cam.android.util.PathUtil
import java.io.File
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch

class RefundActivity : MyBaseActivity() {
    /**
     * -1 means no asset is chosen; clickRefund turns any value of zero or less into a null asset
     * id.
     */
    private var assetId = -1L
    companion object{
        /**
         * App.instance() is not an Activity context, so the intent needs FLAG_ACTIVITY_NEW_TASK to
         * be started from it.
         */
        fun show(transactionJson:String){
            val intent = Intent(App.instance(), RefundActivity::class.java)
            intent.putExtra("transactionJson",transactionJson)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance().startActivity(intent)
        }
    }

    /**
     * Stays empty when the extra is missing, and the parse below then fails.
     */
    private var transactionJson = ""
    private lateinit var transaction: TableTransaction

    override fun initParams() {
        super.initParams()
        transactionJson = intent?.getStringExtra("transactionJson")?:""
        // A failed parse is swallowed and leaves transaction uninitialized; initView checks for
        // exactly this case.
        try {
            transaction = JsonUtil.fromJson(transactionJson,TableTransaction::class.java)
        }catch (e:Throwable){

        }
    }

    private lateinit var binding: ActivityRefundBinding
    /**
     * Assigns binding, which every other method reads, so the view setup must run before them.
     */
    override fun getBindView(): View {
        binding = ActivityRefundBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "新建退款"

        // Without this guard, the first read of transaction in initData would throw
        // UninitializedPropertyAccessException.
        if (!::transaction.isInitialized){
            finish()
            return
        }
        MyEvent.event("refund_account_data_show")

        initData()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        binding.tvRefundAmount.setOnClickListener {
            it.anim {
                clickRefundAmount()
            }
        }
        binding.tvRefundDate.setOnClickListener {
            it.anim {
                clickRefundDate()
            }
        }
        binding.tvRefundAsset.setOnClickListener {
            it.anim {
                clickAsset()
            }
        }
        binding.ivCamera.setOnClickListener {
            it.anim {
                chooseImageSource()
            }
        }
        binding.tvRefund.setOnClickListener {
            it.anim {
                clickRefund()
            }
        }
    }

    private fun initData(){
        //分类信息
        ClassMgr.getCurrAccountBookClass().forEach {
            // The loop does not stop at the first match, so if two classes share an id, the last
            // one sets the icon and name.
            if (it.id==transaction.class_id){
                Glide.with(App.instance()).load(it.icon).into(binding.ivClassImg)
                binding.tvClassName.text = it.name
            }
        }
        //备注
        binding.tvRemark.visibility = if (transaction.remark.isNullOrEmpty())View.GONE else View.VISIBLE
        binding.tvRemark.text = transaction.remark

        // Throws if the parsed transaction has no amount; several later reads of amount assume the
        // same.
        binding.tvOriginAmount.text = NumberUtil.get2AddCNY(transaction.amount!!)

        //退款到zhanghu
        binding.tvAssetName.visibility = View.GONE
        // This default stays, and assetId stays -1, unless one of the user's assets has the
        // transaction's asset_id.
        binding.tvRefundAsset.text = "不计入账户"
        DBUtilAsset.getUserAllAsset().forEach {
            if (it.asset_server_id==transaction.asset_id){
                binding.tvRefundAsset.text = it.name
                this.assetId = it.asset_server_id
                binding.tvAssetName.text = it.name
                binding.tvAssetName.visibility = View.VISIBLE
            }
        }

        //计算退款金额
        val orderId = transaction.order_id!!
        // Earlier refunds are looked up by the original order_id; a missing order_id already threw
        // on the line above.
        val list = DBUtil.getRefundTransactionList(orderId)
        var totalRefund = 0.0
        list.forEach {
            totalRefund += it.amount!!
        }
        // Both values pass through abs, so the signs of stored amounts do not matter. For example,
        // an original of -100 with earlier refunds of 30 and 20 calls netExpense(100.0, 50.0).
        val refund = AmountCalculator.netExpense(abs(transaction.amount!!),abs(totalRefund))
        binding.tvRefundAmount.text = NumberUtil.get2AddCNY(refund)

        // refundTs is a property initializer, so it already holds the time the activity was
        // constructed when this runs.
        binding.tvRefundDate.text = DateUtils.formatDateTimeDot(refundTs)

    }

    private fun clickRefundAmount(){
        MyEvent.event("user_edit_refund_amount")
        binding.keyboard.show(object :SimpleKeyboardView.InputListener{
            override fun onTextChanged(amount: String) {
                // Shows the keyboard's live input; onResult below replaces it with the checked
                // value.
                binding.tvRefundAmount.text = amount
            }

            override fun onResult(amount: Double) {
                // Only negative values are stopped here; zero passes, but clickRefund rejects it.
                if (amount<0){
                    ToastUtil.show("退款金额必须大于0")
                    return
                }
                // An amount above the original's absolute value asks for confirmation instead of
                // being refused outright.
                if (amount > abs(transaction.amount!!)){
                    val text = "当前退款金额已超过原账单支出金额，超出金额将计算为退款收入哦～"
                    val spannableString = SpannableStringBuilder(text)
                    // Each span starts at indexOf of its phrase and has that phrase's length (2, 4
                    // and 4 characters), so changing the wording means changing these offsets.
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF643B")), text.indexOf("支出"), text.indexOf("支出") +2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF643B")), text.indexOf("超出金额"), text.indexOf("超出金额") +4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF643B")), text.indexOf("退款收入"), text.indexOf("退款收入") +4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //弹窗
                    val confirmDialog = ConfirmDialog("退款提醒",spannableString,"确定","取消",
                        object :ConfirmDialog.Callback{
                        override fun onLeft() {
                            // Keeps the over-sized amount the user typed.
                            binding.tvRefundAmount.text = NumberUtil.get2(amount)
                        }

                        override fun onRight() {
                            // Caps the refund at the original amount.
                            binding.tvRefundAmount.text = NumberUtil.get2(abs(transaction.amount!!))
                        }
                    })

                    confirmDialog.show(supportFragmentManager,"")
                    return
                }
                // Written without the currency sign, unlike initData; clickRefund strips "¥"
                // either way.
                binding.tvRefundAmount.text = NumberUtil.get2(amount)
            }
        })
    }

    /**
     * Starts at the current time and changes only when a date is picked in the calendar.
     */
    private var refundTs = System.currentTimeMillis()
    private fun clickRefundDate(){
        val calendarDialog = CalendarDialog(object :CalendarDialog.Callback{
            override fun onDateSelected(date: Long) {
                refundTs = date
                binding.tvRefundDate.text = DateUtils.formatDateTimeDot(date)
            }
        })
        calendarDialog.show(supportFragmentManager,"")
    }

    private fun chooseImageSource(){
        CameraSelectDialog(object :CameraSelectDialog.Callback{
            override fun onAlbum() {
                openAlbum()
            }

            override fun onCamera() {
                clickCamera()
            }
        }).show(supportFragmentManager,"")
    }

    private fun clickCamera(){
        if (permissionOK()){
            jumpSystemCamera()
        }else{
            requestPermission()
        }
    }

    private fun openAlbum(){
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, requestAlbumCode)
    }

    /**
     * A placeholder until jumpSystemCamera sets the real target file; onActivityResult reads it
     * when a camera result comes back.
     */
    private var systemCameraImgFile = File("")

    private fun jumpSystemCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        // A random UUID file name keeps each capture from overwriting an earlier one.
        systemCameraImgFile = File(PathUtil.getSystemCameraImageFolder(), UUID.randomUUID().toString() + ".jpg")
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(App.instance(), App.instance().getPackageName() + ".fileProvider", systemCameraImgFile)
        )
        startActivityForResult(intent, requestCameraCode)
    }

    /**
     * Used both for the camera intent and for the permission request, and both result handlers
     * compare against it.
     */
    private val requestCameraCode = 1
    private val requestAlbumCode = 2
    private fun permissionOK(): Boolean {
        // Kotlin's infix and evaluates both sides; the camera opens only when the camera
        // permission and storage writing are both allowed.
        return (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) and Util.storageWriteAllowed(this)
    }

    private fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCameraCode)
    }

    /**
     * Paths build up over every successful capture or pick and are never removed here, so all of
     * them get uploaded.
     */
    private val imagePathList = ArrayList<String>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCameraCode && resultCode == RESULT_OK) {
            // The camera app writes to the EXTRA_OUTPUT file, so the result intent's data is not
            // read.
            imagePathList.add(systemCameraImgFile.absolutePath)
        } else if (requestCode == requestAlbumCode && resultCode == RESULT_OK) {
            // The picked image is decoded and saved again as a JPEG copy so that it can be
            // uploaded by file path. The path is added only if the save succeeds; cancelled
            // results are ignored.
            data?.data?.let { uri ->
                val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
                val file = File(PathUtil.getSystemAlbumImageFolder(), UUID.randomUUID().toString() + ".jpg")
                if (ImageUtils.saveBitmap(bitmap, file.absolutePath)) {
                    imagePathList.add(file.absolutePath)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the current permission state rather than grantResults, so the camera opens only
        // if both permissions are now held.
        if (requestCode == requestCameraCode && permissionOK()){
            jumpSystemCamera()
        }
    }


    private fun clickRefund() {
        var amount = 0.0
        try {
            // Example: "¥12.50" parses to 12.5. Text that cannot be parsed leaves amount at 0,
            // which the next check rejects.
            amount = binding.tvRefundAmount.text.toString().replace("¥","").trim().toDouble()
        }catch (e:Throwable){

        }
        if (amount<=0){
            ToastUtil.show( "退款金额必须大于0")
            return
        }
        val remark = binding.etRemark.text.toString().trim()
        // Runs in the activity's coroutine scope, so the progress dialog, database write, upload
        // and sync happen in sequence.
        launch {
            //弹窗
            ProcessDialog.show(this@RefundActivity, "正在退款")

            val orderId = transaction.order_id
            val userId = UserPrefs.getUserId()
            val accountBookId = SettMgr.currentAccountBookId
            val type = TransactionType.REFUND.type
            // Maps the -1 "no asset" value to null.
            val refundAssetId = if (assetId > 0) assetId else null
            val classId = transaction.class_id
            val remarkNull = if (remark.isEmpty()) null else remark

            // Arguments are positional, so their order must match addTransaction. The refund
            // reuses the original's order_id, mode, flags and class_id, and order_id is the key
            // initData passes to getRefundTransactionList.
            DBUtil.addTransaction(
                refundTs, //退款时间任意选择
                userId,
                accountBookId,
                refundAssetId,
                null,
                orderId,
                transaction.mode!!,
                type,
                classId,
                null,
                null,
                null,
                null,
                amount,
                null,
                remarkNull,
                transaction.flags!!,
                0,
                0L,
                0
            )


            // Photos are uploaded only after the local insert, and links are stored only when
            // uploadImage returns a response.
            if (imagePathList.isNotEmpty()){
                val images = TransactionApi.uploadImage(imagePathList)
                images?.let {
                    DBUtil.addImageListUrl(transaction.order_id!!,it.data.images)
                }
            }

            //发送同步请求
            TransactionApi.syncToServer()


            //消失弹窗
            ProcessDialog.close()

            // Logged only after the sync call returns; the screen then closes.
            MyEvent.event("user_refund_success")
            finish()
        }
    }

    private fun clickAsset(){
        // Picking an asset replaces assetId; this picker offers no way back to "no asset".
        AssetPickerDialog(null,object : AssetPickerDialog.Callback{
            override fun onAssetSelected(asset: TableUserAsset) {
                binding.tvRefundAsset.text = asset.name
                assetId = asset.asset_server_id
            }
        }).show(supportFragmentManager,"")

    }
}

/*
 * Records a repayment into a credit or borrowed asset: the target asset arrives as JSON, the user
 * picks a source asset and types an amount and an interest or fee on a shared keyboard, and saving
 * writes up to three transactions that share one order number. Keyboard callbacks write formatted
 * amounts into the text views, and save and its helpers later parse those views back, so the views
 * carry the entered values between input and save. Camera and album results add file paths to
 * imagePathList, which saveFee uploads after the fee row. isCredit, set once in initParams,
 * chooses the transaction type in each save helper.
 */
package com.ds.watermark.cam.android.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.db.TableUserAsset
import com.common.entity.AssetType
import com.common.entity.AssetTypeCategory
import com.common.entity.TransactionFlag
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.net.module.TransactionApi
import com.common.util.AssetCategoryUtil
import com.common.util.DBUtil
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetRepaymentBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView
import com.ds.watermark.cam.android.util.PathUtil
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * 还款
 */
class AssetRepaymentActivity : MyBaseActivity() {
    companion object {
        /**
         * Starts from App.context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is added;
         * initParams reads the JSON back under the same "assetJson" key.
         */
        fun show(assetJson: String) {
            val intent = android.content.Intent(App.context, AssetRepaymentActivity::class.java)
            intent.putExtra("assetJson", assetJson)
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

    private lateinit var binding: AssetRepaymentBinding
    private var isCredit = false//是否是信用卡
    private var isBorrow = false//是否是借入

    private var fromAsset: TableUserAsset? = null//转出方
    private var toAsset: TableUserAsset? = null//转入方

    /**
     * keyboardType decides which view the keyboard callbacks write to: 1 fills both amount views,
     * 2 fills the interest view.
     */
    private val keyboardTypeAmount = 1
    private val keyboardTypeFee = 2
    private var keyboardType = keyboardTypeAmount//键盘类型

    /**
     * Set from the keyboard's onSubmitRequested and read only by saveFee to pick the budget flag;
     * the source and target rows always use BUDGET_EXCLUDED.
     */
    private var isIn = true//是否计入预算
    /**
     * Starts at the time the activity was created and is replaced by onDateChanged; all three
     * saved rows use this one timestamp.
     */
    private var ts = System.currentTimeMillis()
    //图片路径列表，真实
    val imagePathList = arrayListOf<String>()
    private val tags = arrayListOf<String>()
    private var remark = ""

    /**
     * Replaced by jumpSystemCamera before each camera launch, so onActivityResult adds the path of
     * the most recent capture.
     */
    private var systemCameraImgFile = File("")//系统拍照返回图片

    /**
     * Also used as the permission request code, which lets onRequestPermissionsResult reopen the
     * camera after a grant.
     */
    private val requestCameraCode = 1//拍照返回码
    private val requestAlbumCode = 2//相册返回码

    override fun getBindView(): View {
        binding = AssetRepaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()

        // If parsing fails or yields null, toAsset!! throws and the catch leaves isCredit and
        // isBorrow false, so every save helper falls to its non-credit transaction type. A loan
        // category sets isBorrow only when the type equals BORROW.
        try {
            val assetJson = intent.getStringExtra("assetJson") ?: ""
            toAsset = JsonUtil.instance.fromJson(
                assetJson,
                TableUserAsset::class.java
            )
            val category = AssetCategoryUtil.getCategoryByType(toAsset!!.type)
            if (category == AssetTypeCategory.CREDIT.category) {
                isCredit = true
            } else if (category == AssetTypeCategory.LOAN.category) {
                isBorrow =
                    toAsset?.type != null && toAsset!!.type == AssetType.BORROW.type
            }
        } catch (_: Throwable) {
        }
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "还款"
        binding.title.tvSave.visibility = View.VISIBLE

        // At this point fromAsset is still null, so only the target side is drawn; the source side
        // fills in after the picker callback.
        showAssetInfo()
    }

    override fun initListener() {
        super.initListener()

        binding.title.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        binding.fromLayout.setOnClickListener {
            it.anim {
                clickFromAsset()
            }
        }
        // Both amount rows open the keyboard in amount mode, and one entered value fills both
        // sides.
        binding.fromRelativeLayout.setOnClickListener {
            keyboardType = keyboardTypeAmount
            showInput()
        }
        binding.toRelativeLayout.setOnClickListener {
            keyboardType = keyboardTypeAmount
            showInput()
        }
        binding.repaymentInterest.setOnClickListener {
            keyboardType = keyboardTypeFee
            showInput()
        }
        binding.title.tvSave.setOnClickListener {
            it.anim {
                save()
            }
        }
    }

    //选择来源方
    private fun clickFromAsset() {
        // The picker callback stores the chosen asset and redraws both sides.
        AssetPickerDialog(callback = object : AssetPickerDialog.Callback {
            override fun onAssetSelected(asset: TableUserAsset) {
                fromAsset = asset
                showAssetInfo()
            }
        }).show(supportFragmentManager, "")
    }

    private fun showAssetInfo() {
        fromAsset?.let {
            // asset_server_id!! throws if the id is null; a positive id loads the icon with Glide,
            // and any other id shows the placeholder.
            if (it.asset_server_id!! > 0) {
                Glide.with(this@AssetRepaymentActivity).load(it.icon).into(binding.fromImage)
            } else {
                binding.fromImage.setImageResource(R.drawable.no_icon_popup)
            }
            binding.assetNameFrom.text = it.name
        }
        toAsset?.let {
            //还款
            if (it.asset_server_id!! > 0) {
                Glide.with(this@AssetRepaymentActivity).load(it.icon).into(binding.toImage)
            } else {
                binding.toImage.setImageResource(R.drawable.no_icon_popup)
            }
            binding.assetNameTo.text = it.name
        }
    }

    /**
     * Each tap binds a new listener. That listener reads keyboardType when a callback fires, so
     * the mode set just before showInput decides which view receives the input.
     */
    private fun showInput() {
        binding.keyboard.hide()
        binding.keyboard.setButtonMode(6)
        binding.keyboard.bind(this, emptyList(), System.currentTimeMillis(), null, null, null,
            object : TransactionKeyboardView.AmountListener {
                override fun onSubmitRequested(isIn: Boolean) {
                    this@AssetRepaymentActivity.isIn = isIn
                }

                override fun onDateChanged(timestamp: Long) {
                    ts = timestamp
                }

                // Without permission only the request is made; the camera then opens from
                // onRequestPermissionsResult.
                override fun onPrimaryAction() {
                    if (permissionOK()) {
                        jumpSystemCamera()
                    } else {
                        requestPermission()
                    }
                }

                override fun onSecondaryAction() {
                    jumpSystemAlbum()
                }

                override fun onAmountChanged(value: Double) {
                    // save and the helpers strip "¥" from these texts and parse them, so the
                    // stored amounts depend on the text get2AddCNY produces.
                    if (keyboardType == keyboardTypeAmount) {
                        binding.amountTo.text = NumberUtil.get2AddCNY(value)
                        binding.amountFrom.text = NumberUtil.get2AddCNY(value)
                    } else {
                        binding.repaymentInterest.text = NumberUtil.get2AddCNY(value)
                    }
                }

                override fun onAssetChanged(assetId: Long) {
                }

                override fun onSubmit(
                    amountAbs: Double,
                    isIncome: Boolean,
                    memo: String?,
                    tags: List<String>?,
                    feeAmount: Double,
                    isIn: Boolean
                ) {
                    // On a rejected amount the method returns before hide, so the keyboard stays
                    // open for a new entry.
                    if (amountAbs <= 0) {
                        ToastUtil.show("金额必须大于0")
                        return
                    }
                    remark = memo ?: ""
                    // Memo and tags replace any from an earlier submit, and the tag list is
                    // cleared even when the new list is empty.
                    this@AssetRepaymentActivity.tags.clear()
                    if (!tags.isNullOrEmpty()) {
                        this@AssetRepaymentActivity.tags.addAll(tags)
                    }

                    if (keyboardType == keyboardTypeAmount) {
                        binding.amountTo.text = NumberUtil.get2AddCNY(amountAbs)
                        binding.amountFrom.text = NumberUtil.get2AddCNY(amountAbs)
                    } else {
                        binding.repaymentInterest.text = NumberUtil.get2AddCNY(amountAbs)
                    }

                    binding.keyboard.hide()
                }

                override fun onInputCleared() {
                }
            })
    }

    //删除已添加文件的path
    fun removeImagePathList(imagePath: String) {
        // Removes only the first equal entry, so a path added twice keeps one copy.
        if (imagePathList.contains(imagePath)) {
            imagePathList.remove(imagePath)
        }
    }

    //保存
    private fun save() {
        // A null id throws here. An id of 0 passes this check, but saveFrom and saveTo write rows
        // only for ids above 0.
        if (fromAsset == null || fromAsset!!.asset_server_id!! < 0
            || toAsset == null || toAsset!!.asset_server_id!! < 0) {
            ToastUtil.show("请选择账户")
            return
        }

        // Reads the source amount first and falls back to the target text when parsing fails or
        // gives 0 or less; for example, "¥12.50" becomes 12.5.
        var amount = 0.0
        try {
            amount = binding.amountFrom.text.toString().trim().replace("¥", "").toDouble()
        } catch (_: Throwable) {
        }
        if (amount <= 0) {
            try {
                amount = binding.amountTo.text.toString().trim().replace("¥", "").toDouble()
            } catch (_: Throwable) {
            }
        }

        if (amount <= 0) {
            ToastUtil.show("请输入还款金额")
            return
        }

        // The helpers run in order and each one swallows its own errors, so the success toast and
        // finish follow even if a write failed.
        launch {
            // A random UUID with its hyphens removed links the source, target and fee rows and any
            // uploaded images.
            val orderNumber = UUID.randomUUID().toString().replace("-", "")
            saveFrom(orderNumber)
            saveTo(orderNumber)
            saveFee(orderNumber)

            ToastUtil.show("还款成功")
            finish()
        }
    }

    //保存from
    private suspend fun saveFrom(orderNumber: String) {
        try {
            fromAsset?.let {
                if (it.asset_server_id!! > 0) {
                    // The parsed amount is stored negated, so an entry of "¥100.00" records -100.0
                    // against the source asset.
                    val amount = binding.amountFrom.text.toString().trim().replace("¥", "").toDouble()
                    DBUtil.addTransaction(
                        ts,
                        UserPrefs.getUserId(),
                        SettMgr.instance.currentAccountBookId,
                        it.asset_server_id,
                        null,
                        orderNumber,
                        TransactionMode.MANUAL.mode,
                        if (isCredit) {
                            TransactionType.ASSET_TRANSFER_REPAY_OUT.type//资产转移，信用卡还款-源头
                        } else {
                            TransactionType.BORROW_REPAY_ASSET_OUT.type//出贷-还款资产扣减
                        },
                        null,
                        tags,
                        null, null,
                        null,
                        -amount,
                        null,
                        if (remark.isEmpty()) null else remark,
                        TransactionFlag.BUDGET_EXCLUDED.flag,
                        1,
                        0,
                        0
                    )
                }
            }
        } catch (_: Throwable) {

        }
    }

    //保存to
    private suspend fun saveTo(orderNumber: String) {
        try {
            toAsset?.let {
                if (it.asset_server_id!! > 0) {
                    // Reads amountFrom rather than amountTo and stores the value positive, so
                    // 100.0 leaves the source and 100.0 reaches the target under the same order
                    // number.
                    val amount = binding.amountFrom.text.toString().trim().replace("¥", "").toDouble()
                    DBUtil.addTransaction(
                        ts,
                        UserPrefs.getUserId(),
                        SettMgr.instance.currentAccountBookId,
                        it.asset_server_id,
                        null,
                        orderNumber,
                        TransactionMode.MANUAL.mode,
                        if (isCredit) {
                            TransactionType.ASSET_TRANSFER_REPAY_IN.type//资产转移，信用卡还款-流向
                        } else {
                            TransactionType.BORROW_REPAY_OUT.type//还款-向对方归还
                        },
                        null,
                        tags,
                        null, null,
                        null,
                        amount,
                        null,
                        if (remark.isEmpty()) null else remark,
                        TransactionFlag.BUDGET_EXCLUDED.flag,
                        1,
                        0,
                        0
                    )
                }
            }
        } catch (_: Throwable) {

        }
    }

    //保存fee
    private suspend fun saveFee(orderNumber: String) {
        try {
            val amount = binding.repaymentInterest.text.toString().trim().replace("¥", "").toDouble()
            DBUtil.addTransaction(
                ts,
                UserPrefs.getUserId(),
                SettMgr.instance.currentAccountBookId,
                fromAsset!!.asset_server_id,
                null,
                orderNumber,
                TransactionMode.MANUAL.mode,
                if (isCredit) {
                    TransactionType.ASSET_TRANSFER_REPAY_FEE.type//支出 - 信用卡手续费
                } else {
                    TransactionType.REPAY_INTEREST.type//支出-还款利息
                },
                null,
                tags,
                null, null,
                null,
                -amount,
                null,
                if (remark.isEmpty()) null else remark,
                (if (isIn) TransactionFlag.BUDGET_INCLUDED else TransactionFlag.BUDGET_EXCLUDED).flag,
                1,
                0,
                0
            )
        } catch (_: Throwable) {

        }
        try {
            // With no attached images, the method stops here and skips the upload, which runs
            // whether or not a fee was written.
            if (imagePathList.isEmpty()) {
                return
            }

            // Uploads every collected path in one call and stores the returned URLs under
            // orderNumber; a null response stores nothing.
            val uploadImageResponse = TransactionApi.uploadImage(imagePathList)
            uploadImageResponse?.let {
                DBUtil.addImageListUrl(orderNumber, it.data.images)
            }

        } catch (_: Throwable) {

        }
    }

    //拍照
    private fun jumpSystemCamera() {
        val intentCamera = Intent("android.media.action.IMAGE_CAPTURE")
        intentCamera.addCategory(Intent.CATEGORY_DEFAULT)
        // Gives each photo a random name in the camera folder and shares it through the
        // packageName + ".fileProvider" authority, so the camera app can write to it through
        // EXTRA_OUTPUT.
        systemCameraImgFile = File(PathUtil.getSystemCameraImageFolder(), UUID.randomUUID().toString() + ".jpg")
        val uri = FileProvider.getUriForFile(App.context, App.context.packageName + ".fileProvider", systemCameraImgFile)
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // 启动拍照Activity
        startActivityForResult(intentCamera, requestCameraCode)
    }

    //跳系统相册
    private fun jumpSystemAlbum() {
        val intent = Intent(Intent.ACTION_PICK, null)
        // Limits the picker to images in external media storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, requestAlbumCode)
    }

    private fun permissionOK(): Boolean {
        // Both camera and storage-write access must pass; Kotlin's infix and on Booleans evaluates
        // both sides.
        var ok = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ok = ok and Util.storageWriteAllowed(this)
        return ok
    }

    private fun requestPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestCameraCode
        )
    }

    //从相册或拍照返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful capture adds the prepared path without checking that the file was written.
        if (requestCode == requestCameraCode && resultCode == RESULT_OK) {
            //系统相机回调
            imagePathList.add(systemCameraImgFile.absolutePath)
        } else if (requestCode == requestAlbumCode && resultCode == RESULT_OK) {
            //系统相册回调
            val uri = data?.data
            uri?.let {
                // The picked image is decoded and saved again under a random name in the album
                // folder, and its path is added only when saveBitmap reports success.
                val bitmap = BitmapFactory.decodeStream(this.contentResolver.openInputStream(uri))
                val imgFile = File(PathUtil.getSystemAlbumImageFolder(), UUID.randomUUID().toString() + ".jpg")
                if (ImageUtils.saveBitmap(bitmap, imgFile.absolutePath)) {
                    imagePathList.add(imgFile.absolutePath)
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
        // If the permissions still fail after the dialog, nothing further happens.
        if (requestCode == requestCameraCode) {
            if (permissionOK()) {
                jumpSystemCamera()
            }
        }
    }
}

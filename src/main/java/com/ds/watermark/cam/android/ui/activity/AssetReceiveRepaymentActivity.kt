/*
 * Records a repayment received between two of the user's accounts. One account arrives as JSON in
 * the launch intent and the other is picked from a dialog, while a custom keyboard fills in the
 * amount and an optional fee. Keyboard submissions only update on-screen labels; save later reads
 * those labels back, strips the ¥ sign and parses them. On save, one generated order id ties
 * together up to three local transaction rows: an opposite-signed pair plus a fee row. Any photos
 * taken or picked are uploaded and linked to that id, with camera and album results feeding the
 * shared image path list.
 */
package com.ds.watermark.cam.android.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.db.TableUserAsset
import com.common.entity.TransactionFlag
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.net.module.TransactionApi
import com.common.util.DBUtil
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetReceiveRepaymentBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView
import com.ds.watermark.cam.android.util.PathUtil
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * 收款
 */
class AssetReceiveRepaymentActivity : MyBaseActivity() {

    private lateinit var binding: AssetReceiveRepaymentBinding

    /**
     * Chosen through AssetPickerDialog; it stays null until the user picks one, so save refuses to
     * go on before then.
     */
    private var fromAsset: TableUserAsset? = null
    /**
     * Parsed from the assetJson extra in initParams; it stays null if parsing threw.
     */
    private var toAsset: TableUserAsset? = null

    /**
     * keyboardType decides which label the keyboard's submitted amount goes to: the amount type
     * fills both amount labels, and the fee type fills repaymentInterest.
     */
    private val keyboardTypeAmount = 1
    private val keyboardTypeFee = 2
    private var keyboardType = keyboardTypeAmount
    /**
     * Set from the keyboard's onSubmitRequested. Only saveFee reads it, picking BUDGET_INCLUDED
     * when true and BUDGET_EXCLUDED otherwise; the two account rows are always written as
     * excluded.
     */
    private var isCalc = true   //是否纳入预算
    /**
     * 交易时间
     */
    private var ts: Long = System.currentTimeMillis()

    /**
     * Local paths of photos from the camera or album; saveFee uploads them all in one call once
     * the order id exists.
     */
    val imagePathList = ArrayList<String>()
    private val tags = ArrayList<String>()
    private var remark = ""
    /**
     * Set by any failing save step and reset at the start of each save, so the final toast
     * reflects only the current attempt.
     */
    private var saveFailed = false

    /**
     * Target file handed to the camera app. onActivityResult adds its path on success, so it must
     * still refer to the file from the latest jumpSystemCamera call.
     */
    private var systemCameraImgFile = File("")
    /**
     * The permission request reuses this code, and onRequestPermissionsResult checks for it.
     */
    private val requestCameraCode = 1
    private val requestAlbumCode = 2

    companion object {
        /**
         * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added; the
         * JSON becomes toAsset.
         */
        fun show(assetJson: String) {
            val intent = Intent(App.instance, AssetReceiveRepaymentActivity::class.java)
            intent.putExtra("assetJson", assetJson)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance.startActivity(intent)
        }
    }

    override fun getBindView(): View {
        binding = AssetReceiveRepaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        try {
            // A missing or empty extra becomes an empty string. Any exception from parsing is
            // swallowed, and toAsset stays null.
            val assetJson = intent.getStringExtra("assetJson").takeIf { !it.isNullOrEmpty() } ?: ""
            toAsset = JsonUtil.fromJson(assetJson, TableUserAsset::class.java)
        } catch (throwable: Throwable) {

        }
    }

    override fun initView() {
        super.initView()

        binding.title.tvTitle.text = "收款"
        binding.title.tvSave.visibility = View.VISIBLE

        // At this point only toAsset can be set, so only the to-account views get filled in.
        showAssetInfo()
    }

    override fun initListener() {
        super.initListener()

        binding.title.ivBack.setOnClickListener {
            onFinishClick(it)
        }
        binding.fromLayout.setOnClickListener {
            onAccountClick(it)
        }

        // Both amount tabs set the same keyboard type, so either one edits the single shared
        // amount.
        binding.fromRelativeLayout.setOnClickListener {//转出金额
            onAmountTabClick(it)
        }

        binding.toRelativeLayout.setOnClickListener {//转入金额
            onAmountTabSelect(it)
        }
        binding.repaymentInterest.setOnClickListener {//手续费
            onFeeTabClick(it)
        }

        binding.title.tvSave.setOnClickListener {
            onSaveClick(it)
        }
    }

    /**
     * 完成按钮点击事件
     */
    private fun onFinishClick(view: View) {
        view.anim {
            finish()
        }
    }

    /**
     * 点击了账户
     */
    private fun onAccountClick(view: View) {
        view.anim {
            clickFromAsset()
        }
    }

    /**
     * 点击转出金额
     */
    private fun onAmountTabClick(view: View) {
        keyboardType = keyboardTypeAmount
        showInput()
    }

    /**
     * 点击转入金额
     */
    private fun onAmountTabSelect(view: View) {
        keyboardType = keyboardTypeAmount
        showInput()
    }

    /**
     * 点击了手续费
     */
    private fun onFeeTabClick(view: View) {
        keyboardType = keyboardTypeFee
        showInput()
    }

    /**
     * 保存
     */
    private fun onSaveClick(view: View) {
        view.anim {
            save()
        }
    }

    /**
     * 显示账户选择
     */
    private fun clickFromAsset() {

        val dialog = AssetPickerDialog(callback = object : AssetPickerDialog.Callback {
            override fun onAssetSelected(asset: TableUserAsset) {
                // Replacing fromAsset redraws both account views, not just the from side.
                fromAsset = asset
                showAssetInfo()
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 展示账户信息
     */
    private fun showAssetInfo() {
        fromAsset?.apply {
            // asset_server_id must be non-null here or the !! throws. A positive id loads icon
            // through Glide; otherwise the placeholder drawable is shown.
            if (asset_server_id!! > 0) {
                Glide.with(this@AssetReceiveRepaymentActivity).load(icon).into(binding.fromImage)
            } else {
                binding.fromImage.setImageResource(R.drawable.no_icon_popup);
            }
            binding.assetNameFrom.text = name
        }
        toAsset?.apply {
            if (asset_server_id!! > 0) {
                Glide.with(this@AssetReceiveRepaymentActivity).load(icon).into(binding.toImage)
            } else {
                binding.toImage.setImageResource(R.drawable.no_icon_popup);
            }
            binding.assetNameTo.text = name

        }
    }

    /**
     * 显示键盘
     */
    private fun showInput() {
        // Hides and rebinds the keyboard on each tab click. The listener reads keyboardType only
        // when a value is submitted, so whichever tab was clicked last decides the target label.
        binding.keyboard.hide()
        binding.keyboard.setButtonMode(5)
        binding.keyboard.bind(
            this@AssetReceiveRepaymentActivity,
            emptyList(),
            System.currentTimeMillis(),
            null,
            null,
            null,
            object : TransactionKeyboardView.AmountListener {
                override fun onAssetChanged(assetRecordId: Long) {
                }

                override fun onSubmitRequested(calc: Boolean) {
                    // Only records the budget choice; nothing is written until the title's save
                    // button is pressed.
                    isCalc = calc
                }

                override fun onAmountChanged(value: Double) {
                }

                override fun onDateChanged(dateMs: Long) {
                    // The picked date becomes the time of every row written by save.
                    ts = dateMs
                }

                override fun onSubmit(
                    amount: Double,
                    calc: Boolean,
                    remarkText: String?,
                    transactionTags: List<String>?,
                    fee: Double,
                    addToRecord: Boolean
                ) {
                    // Rejects zero and negative values before touching remark or tags, so a
                    // rejected submit keeps the earlier ones.
                    if (amount <= 0.0) {
                        ToastUtil.show("金额必须大于0")
                        return
                    }
                    // Remark and tags are replaced on each accepted submit, whether it was for the
                    // amount or the fee. The last submit wins, and its remark and tags apply to
                    // all rows.
                    remark = remarkText ?: ""
                    tags.clear()
                    if (!transactionTags.isNullOrEmpty()) tags.addAll(transactionTags)

                    if (keyboardType == keyboardTypeAmount) {//金额
                        // Example: submitting 100 on the amount tab writes the same formatted text
                        // into both amount labels, which save later parses back.
                        binding.amountTo.text = NumberUtil.get2AddCNY(amount)
                        binding.amountFrom.text = NumberUtil.get2AddCNY(amount)
                    } else {//手续费
                        binding.repaymentInterest.text = NumberUtil.get2AddCNY(amount)
                    }

                    binding.keyboard.hide()
                }

                override fun onInputCleared() {
                }

                override fun onPrimaryAction() {
                    // Both permissions are checked before the camera launches. Otherwise the
                    // request-result handler launches it once they are granted.
                    if (permissionOK()) {
                        jumpSystemCamera()
                    } else {
                        requestPermission()
                    }
                }

                override fun onSecondaryAction() {
                    jumpSystemAlbum()
                }
            })
    }

    /**
     * Removes one matching entry, if present.
     */
    fun removeImagePathList(path: String) {
        if (imagePathList.contains(path)) {
            imagePathList.remove(path)
        }
    }

    /**
     * 保存操作
     */
    private fun save() {
        // Both accounts must be set, or only one leg would be written.
        if ((fromAsset == null || fromAsset!!.asset_server_id!! < 0) || (toAsset == null || toAsset!!.asset_server_id!! < 0)) {//未选择帐户
            ToastUtil.show("请选择账户")
            return
        }

        // Example: a label of ¥12.50 becomes 12.5 once the ¥ is removed. If parsing fails or gives
        // zero or less, the other amount label is tried, and the save stops with a toast if
        // neither holds a positive number.
        var newAmount = 0.00
        try {
            newAmount = binding.amountFrom.text.toString().trim().replace("¥", "").toDouble()
        } catch (_: Throwable) {
        }
        if (newAmount <= 0) {
            newAmount = 0.00
            try {
                newAmount = binding.amountTo.text.toString().trim().replace("¥", "").toDouble()
            } catch (_: Throwable) {
            }
        }
        if (newAmount <= 0) {
            ToastUtil.show("请输入收款金额")
            return
        }

        // All three writes share this order id, and the UUID's dashes are stripped. Each step
        // catches its own errors, so a failed step never stops the next, and finish runs either
        // way, after a toast that says whether every step succeeded.
        launch {
            saveFailed = false
            val orderId = UUID.randomUUID().toString().replace("-", "")
            // The three steps run in sequence, each one after the previous call returns.
            saveFrom(orderId)

            saveTo(orderId)

            saveFee(orderId)

            ToastUtil.show(if (saveFailed) "保存失败" else "收款成功")
            finish()
        }
    }

    /**
     * 跳转系统相机
     */
    private fun jumpSystemCamera() {
        // The file gets a random UUID name and is exposed through the app's FileProvider
        // authority. Passing it as EXTRA_OUTPUT makes the camera app write the full image there.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        systemCameraImgFile =
            File(PathUtil.getSystemCameraImageFolder(), "${UUID.randomUUID()}.jpg")
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                App.instance,
                "${App.instance.packageName}.fileProvider",
                systemCameraImgFile
            )
        )

        startActivityForResult(intent, requestCameraCode)
    }

    /**
     * 从相册选择图片
     */
    private fun jumpSystemAlbum() {
        // The picked image's content Uri comes back in the data of onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, requestAlbumCode)
    }

    private fun permissionOK(): Boolean {
        // A non-short-circuit and: the storage check runs even when the camera permission is
        // missing, and both must pass.
        return (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) and
                Util.storageWriteAllowed(this)
    }

    private fun requestPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            requestCameraCode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCameraCode && resultCode == Activity.RESULT_OK) {
            // Only the path is stored; the camera app has already written the photo itself to
            // systemCameraImgFile.
            imagePathList.add(systemCameraImgFile.absolutePath)
        } else if (requestCode == requestAlbumCode && resultCode == Activity.RESULT_OK) {
            // The picked image is decoded and re-saved as a new JPEG in the album folder, so the
            // later upload works from a local file path. If saveBitmap returns false, nothing is
            // added.
            data?.data?.let { imageUri ->
                val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(imageUri))

                val imgFile = File(
                    PathUtil.getSystemAlbumImageFolder(),
                    "${UUID.randomUUID()}.jpg"
                )
                if (ImageUtils.saveBitmap(bitmap, imgFile.absolutePath)) {
                    imagePathList.add(imgFile.absolutePath)
                }
            }
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == requestCameraCode) {
            // Rechecks with permissionOK instead of reading grantResults, so if either check still
            // fails the camera simply does not open.
            if (permissionOK()) {
                jumpSystemCamera()
            }
        }
    }

    /**
     * 保存：从
     */
    private suspend fun saveFrom(orderId: String) {
        try {
            // Skips this row, without marking a failure, when no from-account with a positive id
            // is set.
            if (fromAsset == null || fromAsset!!.asset_server_id!! <= 0) {
                return
            }
            //收入数据
            val amount =
                binding.amountFrom.text.toString().trim().replace("¥", "").toDouble()

            // Written as a positive amount against fromAsset, while saveTo writes the negated
            // amount against toAsset under the same order id; 100 received gives +100 and -100. A
            // parse failure above lands in the catch and flags the save as failed.
            DBUtil.addTransaction(
                time = ts,//交易时间
                uid = UserPrefs.getUserId(),//用户id
                accountBookId = SettMgr.currentAccountBookId,//账本id
                asset_id = fromAsset!!.asset_server_id,//账户id
                order_id = orderId,//同一笔订单id
                mode = TransactionMode.MANUAL.mode,//交易方式
                type = TransactionType.LEND_RECEIVE_ASSET_IN.type,//交易类型
                tags = tags,//标签列表
                amount = amount,       //交易分布
                remark = if (remark.isEmpty()) null else remark,//备注
                flags = TransactionFlag.BUDGET_EXCLUDED.flag//交易标志
            )
        } catch (throwable: Throwable) {
            saveFailed = true
        }
    }

    /**
     * 保存：到
     */
    private suspend fun saveTo(orderId: String) {
        try {
            // Same guard as in saveFrom, applied to toAsset.
            if (toAsset == null || toAsset!!.asset_server_id!! <= 0) {
                return
            }
            //收入数据
            val amount =
                binding.amountFrom.text.toString().trim().replace("¥", "").toDouble()
            // The amount is read from amountFrom, the same label saveFrom uses, and stored
            // negated.
            DBUtil.addTransaction(
                time = ts,//交易时间
                uid = UserPrefs.getUserId(),//用户id
                accountBookId = SettMgr.currentAccountBookId,//账本id
                asset_id = toAsset!!.asset_server_id,//账户id
                order_id = orderId,//同一笔订单id
                mode = TransactionMode.MANUAL.mode,//交易方式
                type = TransactionType.LEND_RECEIVE_IN.type,//交易类型
                tags = tags,//标签列表
                amount = -amount,       //交易分布
                remark = if (remark.isEmpty()) null else remark,//备注
                flags = TransactionFlag.BUDGET_EXCLUDED.flag//交易标志
            )
        } catch (throwable: Throwable) {
            saveFailed = true
        }
    }

    /**
     * 保存：手续费
     */
    private suspend fun saveFee(orderId: String) {
        try {
            //收入数据
            val amount =
                binding.repaymentInterest.text.toString().trim().replace("¥", "").toDoubleOrNull()
            if (amount != null) DBUtil.addTransaction(
                time = ts,//交易时间
                uid = UserPrefs.getUserId(),//用户id
                accountBookId = SettMgr.currentAccountBookId,//账本id
                asset_id = fromAsset!!.asset_server_id,//账户id
                order_id = orderId,//同一笔订单id
                mode = TransactionMode.MANUAL.mode,//交易方式
                type = TransactionType.RECEIVE_INTEREST.type,//交易类型
                tags = tags,//标签列表
                amount = amount,       //交易分布
                remark = if (remark.isEmpty()) null else remark,//备注
                flags = if (isCalc) TransactionFlag.BUDGET_INCLUDED.flag else TransactionFlag.BUDGET_EXCLUDED.flag//交易标志
            )
        } catch (throwable: Throwable) {
            saveFailed = true
        }
        try {
            // The images are uploaded in the fee step, after the fee write and whether or not it
            // succeeded. Returned URLs are linked to the order id.
            if (imagePathList.isNotEmpty()) {
                val response = TransactionApi.uploadImage(imagePathList)
                // A null response links nothing and is not counted as a failure; only a thrown
                // error sets saveFailed.
                response?.let {
                    DBUtil.addImageListUrl(orderId, it.data.images)
                }
            }
        } catch (throwable: Throwable) {
            saveFailed = true
        }
    }
}

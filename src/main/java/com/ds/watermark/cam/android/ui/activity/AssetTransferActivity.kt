/*
 * Records a transfer between two of the user's accounts: an outgoing entry, a matching incoming
 * entry, an optional fee and optional photos, all stored under one generated order id. The screen
 * opens with a sending account decoded from JSON, and a picker dialog fills in the other side.
 * Which row is the sender depends on the top margin of the row views, so showAssetInfo, clickAsset
 * and changeAnim all read that margin. One shared keyboard fills in either the amount or the fee,
 * chosen by keyboardType. The labels it writes are parsed back to numbers when the user saves.
 */
package com.ds.watermark.cam.android.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.db.TableUserAsset
import com.common.entity.TransactionFlag
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.util.DBUtil
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.common.net.module.TransactionApi
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetTransferBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView
import com.ds.watermark.cam.android.util.PathUtil

import java.io.File
import java.util.UUID

import kotlinx.coroutines.launch

/**
 * 账户－转让
 */
class AssetTransferActivity : MyBaseActivity() {
    companion object {
        /**
         * Starts from the application context rather than an Activity, which Android only allows
         * with FLAG_ACTIVITY_NEW_TASK, so the flag must stay.
         */
        fun show(assetJson: String) {
            val intent = Intent(App.context, AssetTransferActivity::class.java)
            intent.putExtra("assetJson", assetJson)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

    private lateinit var binding: AssetTransferBinding
    /**
     * The two sides of the transfer; each stays null until decoded or picked, and save refuses to
     * run while either is null.
     */
    private var fromAsset: TableUserAsset? = null
    private var toAsset: TableUserAsset? = null
    /**
     * Constants for keyboardType: 1 sends keyboard output to both amount labels and 2 sends it to
     * the fee label.
     */
    private val keyboardTypeAmount = 1
    private val keyboardTypeFee = 2
    private var keyboardType = keyboardTypeAmount
    /**
     * Filled by the keyboard's asset callback; the save path reads the chosen accounts from
     * fromAsset and toAsset instead.
     */
    private var assetId: Long = -1
    private var isCalc: Boolean = true
    /**
     * Timestamp given to every row written by save; it starts at screen open and is replaced
     * whenever the keyboard reports a new date.
     */
    private var ts: Long = System.currentTimeMillis()
    /**
     * Local files to upload on save; camera shots and copies of album picks are appended in
     * onActivityResult.
     */
    val imagePathList = ArrayList<String>()
    private val tags = ArrayList<String>()
    private var remark: String = ""
    /**
     * Target of the current camera capture; it must be set before the camera starts, because the
     * result callback only appends this path.
     */
    private var systemCameraImgFile = File("")
    private val requestCameraCode = 1
    private val requestAlbumCode = 2

    override fun getBindView(): View {
        binding = AssetTransferBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()

        // Missing or unparsable JSON is swallowed and leaves fromAsset null, so the user must then
        // pick both accounts.
        try {
            val json = intent.getStringExtra("assetJson") ?: ""
            fromAsset = JsonUtil.Instance.fromJson(json, TableUserAsset::class.java)
        } catch (ignored: Throwable) {
        }

    }

    override fun initView() {
        super.initView()

        binding.title.tvTitle.text = "转账"
        binding.title.tvSave.visibility = View.VISIBLE

        showAssetInfo()
    }

    override fun initListener() {
        super.initListener()

        binding.title.ivBack.setOnClickListener { it.anim { finish() } }

        binding.ivChange.setOnClickListener { it.anim { changeAnim() } }
        // A row at the 50dp top margin is the sending row, so tapping it replaces fromAsset and
        // tapping the lower row replaces toAsset.
        binding.ll1.setOnClickListener { it.anim { val lp = binding.rl1.layoutParams as RelativeLayout.LayoutParams
                clickAsset(lp.topMargin == Util.dp2pxInt(50)) } }
        binding.ll2.setOnClickListener { it.anim { val lp = binding.rl2.layoutParams as RelativeLayout.LayoutParams
                clickAsset(lp.topMargin == Util.dp2pxInt(50)) } }
        // Both amount rows share one value, so either row opens the keyboard in amount mode.
        binding.rl1.setOnClickListener {
            keyboardType = keyboardTypeAmount
            showInput()
        }
        binding.rl2.setOnClickListener {
            keyboardType = keyboardTypeAmount
            showInput()
        }
        binding.tvTransferFee.setOnClickListener {
            keyboardType = keyboardTypeFee
            showInput()
        }
        // feeTickIndex 1 charges the fee to the sending account and 2 charges it to the receiving
        // account.
        binding.rlFeeFrom.setOnClickListener {
            feeTickIndex = 1
            showFeeTick()
        }
        binding.rlFeeTo.setOnClickListener {
            feeTickIndex = 2
            showFeeTick()
        }

        binding.title.tvSave.setOnClickListener { it.anim { save() } }
    }

    /**
     * -1 means no fee account is chosen yet; showFeeContain sets it to 1 once a fee is entered.
     */
    private var feeTickIndex = -1

    private fun clickAsset(isFrom: Boolean) {
        val dialog = AssetPickerDialog(callback = object : AssetPickerDialog.Callback {
            override fun onAssetSelected(asset: TableUserAsset) {
                if (isFrom) fromAsset = asset else toAsset = asset
                showAssetInfo()
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    private fun showAssetInfo() {
        // rl1 at the upper position means the two rows are not swapped
        val lp = binding.rl1.layoutParams as RelativeLayout.LayoutParams
        // Icons and names go to whichever row sits on top. When the rows are swapped, the from
        // side is drawn into the ivImg2 and tvAssetName2 views.
        val imgIcon1 = if (lp.topMargin == Util.dp2pxInt(50)) binding.ivImg1 else binding.ivImg2
        val imgIcon2 = if (lp.topMargin == Util.dp2pxInt(50)) binding.ivImg2 else binding.ivImg1
        val tvName1 = if (lp.topMargin == Util.dp2pxInt(50)) binding.tvAssetName1 else binding.tvAssetName2
        val tvName2 = if (lp.topMargin == Util.dp2pxInt(50)) binding.tvAssetName2 else binding.tvAssetName1
        fromAsset?.let { a ->

            if (a.asset_server_id > 0) {
                Glide.with(this).load(a.icon).into(imgIcon1)
            } else {
                imgIcon1.setImageResource(R.drawable.no_icon_popup)
            }

            tvName1.text = a.name
        }
        toAsset?.let { a ->

            if (a.asset_server_id > 0) {
                Glide.with(this).load(a.icon).into(imgIcon2)
            } else {
                imgIcon2.setImageResource(R.drawable.no_icon_popup)
            }

            tvName2.text = a.name
        }
    }

    private fun showInput() {
        // The keyboard is hidden and re-bound on every tap so its listener and mode start fresh
        // for the field that was tapped.
        binding.keyboard.hide()
        binding.keyboard.setButtonMode(4)
        binding.keyboard.bind(this, emptyList(), System.currentTimeMillis(), null, null, null, object : TransactionKeyboardView.AmountListener {
            override fun onAmountChanged(amount: Double) {
                // Live echo while typing; the mode set by the click listener picks the target
                // label.
                if (keyboardType == keyboardTypeAmount) {
                    binding.tvAmount1.text = NumberUtil.get2AddCNY(amount)
                    binding.tvAmount2.text = NumberUtil.get2AddCNY(amount)
                } else {
                    binding.tvTransferFee.text = NumberUtil.get2AddCNY(amount)
                }
            }

            override fun onAssetChanged(assetId: Long) {
                this@AssetTransferActivity.assetId = assetId
            }

            override fun onSubmitRequested(isCalc: Boolean) {
                this@AssetTransferActivity.isCalc = isCalc
            }

            override fun onDateChanged(ts: Long) {
                this@AssetTransferActivity.ts = ts
            }

            override fun onSubmit(amount: Double, isCalc: Boolean, remark: String?, tags: List<String?>?, rate: Double, am: Boolean) {

                // A non-positive amount shows a toast and returns, leaving the keyboard open for
                // correction.
                if (amount <= 0) { ToastUtil.show("金额必须大于0");return }

                this@AssetTransferActivity.remark = remark?:""

                // Tags from the last submit replace any earlier ones and are attached to every row
                // that save writes.
                this@AssetTransferActivity.tags.clear()

                tags?.let {
                    if (it.isNotEmpty())
                        this@AssetTransferActivity.tags.addAll(it as List<String>)
                }

                if (keyboardType == keyboardTypeAmount) {
                    binding.tvAmount1.text = NumberUtil.get2AddCNY(amount)
                    binding.tvAmount2.text = NumberUtil.get2AddCNY(amount)
                } else {
                    binding.tvTransferFee.text = NumberUtil.get2AddCNY(amount)
                }

                binding.keyboard.hide()

                // Called after every submit so the fee breakdown refreshes once both an amount and
                // a fee exist.
                showFeeContain()
            }

            override fun onPrimaryAction() {
                // Camera capture needs both camera and storage permission; if either is missing,
                // the request result handler opens the camera later.
                if (permissionOK()) {
                    jumpSystemCamera()
                } else {
                    requestPermission()
                }
            }
            override fun onSecondaryAction() {
                jumpSystemAlbum()
            }
            override fun onInputCleared() { }
        })
    }

    /**
     * Drops the first entry equal to path, so the image is no longer uploaded on save.
     */
    fun removeImagePathList(path: String) {
        if (imagePathList.contains(path))
            imagePathList.remove(path)
    }

    private fun save() {
        // The check fails when either side has no asset with a non-negative server id.
        if ((fromAsset == null || fromAsset!!.asset_server_id < 0)
            || (toAsset == null || toAsset!!.asset_server_id < 0)) {
            ToastUtil.show("请选择账户"); return
        }

        // Both amount labels hold the same value, so the second label is only tried when the first
        // one does not parse or is not positive.
        var amount: Double = 0.0
        try {
            amount = binding.tvAmount1.text.toString().trim().replace("¥", "").toDouble()
        } catch (ignored: Throwable) {

        }
        if (amount <= 0) {
            try {
                amount = binding.tvAmount2.text.toString().trim().replace("¥", "").toDouble()
            } catch (ignored: Throwable) {

            }
        }

        if (amount <= 0) { ToastUtil.show("请输入转账金额"); return }

        // The four writes run in order and share orderId, which links the out, in, fee and image
        // records. Each write catches its own errors, so the success toast and finish happen even
        // if one write fails.
        launch {
            val orderId = UUID.randomUUID().toString().replace("-", "")

            saveOut(orderId)
            saveIn(orderId)
            saveFee(orderId)
            saveImages(orderId)

            ToastUtil.show("转账成功")

            finish()
        }
    }

    private fun jumpSystemCamera() {
        // The camera app writes the photo straight to the file behind imgUri, so the result Intent
        // carries no image data.
        val cameraIntent = Intent("android.media.action.IMAGE_CAPTURE")
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT)
        systemCameraImgFile = File(PathUtil.getSystemCameraImageFolder(), UUID.randomUUID().toString() + ".jpg")
        // The authority is the package name plus ".fileProvider" and must match the FileProvider
        // declared for the app.
        val imgUri = FileProvider.getUriForFile(App.context, App.context.packageName + ".fileProvider", systemCameraImgFile)

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
        startActivityForResult(cameraIntent, requestCameraCode)
    }

    private fun jumpSystemAlbum() {
        // The picked image comes back as a content Uri in onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, requestAlbumCode)
    }

    private fun permissionOK(): Boolean {
        return (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) and
                Util.storageWriteAllowed(this)
    }

    private fun requestPermission() {
        // Reuses requestCameraCode as the permission request code, and onRequestPermissionsResult
        // matches on that value.
        requestPermissions(arrayOf( Manifest.permission.CAMERA , Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCameraCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCameraCode && resultCode == RESULT_OK) {
            // Relies on jumpSystemCamera having set systemCameraImgFile before the camera started.
            imagePathList.add(systemCameraImgFile.absolutePath)
        } else if (requestCode == requestAlbumCode && resultCode == RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val cr = contentResolver
                // Album picks are decoded and saved again as a new JPEG in the app's album folder,
                // so uploads always read plain file paths.
                val bitmap = BitmapFactory.decodeStream(cr.openInputStream(uri))

                val saveFile = File(PathUtil.getSystemAlbumImageFolder(), UUID.randomUUID().toString() + ".jpg")

                if (ImageUtils.saveBitmap(bitmap, saveFile.absolutePath)) {
                    imagePathList.add(saveFile.absolutePath)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission state is checked again instead of reading grantResults, so the camera opens
        // only once every needed permission is granted.
        if (requestCode == requestCameraCode && permissionOK()) {
            jumpSystemCamera()
        }
    }

    private suspend fun saveOut(orderId: String) {
        try {
            // Writes the sending side as a negative amount, for example ¥100 becomes -100.
            // Transfers are flagged as excluded from the budget.
            if (fromAsset != null && fromAsset!!.asset_server_id > 0) {

                val amount: Double

                val s = binding.tvAmount1.text.toString().trim().replace("¥", "")
                amount = s.toDouble()

                DBUtil.addTransaction(ts, UserPrefs.getUserId(), SettMgr.instance.currentAccountBookId,
                                asset_id = fromAsset!!.asset_server_id,
                                    order_id = orderId,
                                    mode = TransactionMode.MANUAL.mode,
                                    type = TransactionType.ASSET_TRANSFER_OUT.type,
                                    amount = -amount,
                                    tags = tags,
                                    flags = TransactionFlag.BUDGET_EXCLUDED.flag,
                                    remark = if (remark.isNullOrEmpty()) null else remark)
            }
        } catch (ignore: Throwable) { }
    }

    private suspend fun saveIn(orderId: String) {
        try {
            val amount: Double
            if (toAsset != null && toAsset!!.asset_server_id > 0) {
                // The receiving side reads the same label as saveOut and records the amount as
                // positive, so the two rows cancel each other out.
                val s = binding.tvAmount1.text.toString().trim().replace("¥", "")
                amount = s.toDouble()

                DBUtil.addTransaction(ts, UserPrefs.getUserId(), SettMgr.instance.currentAccountBookId,
                                asset_id = toAsset!!.asset_server_id,
                                    order_id = orderId,
                                    mode = TransactionMode.MANUAL.mode,
                                    type = TransactionType.ASSET_TRANSFER_IN.type,
                                    amount = amount,
                                    tags = tags,
                                    flags = TransactionFlag.BUDGET_EXCLUDED.flag,
                                    remark = if (remark.isNullOrEmpty()) null else remark)
            }
        } catch (ignore: Throwable) { }
    }

    private suspend fun saveFee(orderId: String) {
        try {
            val amount: Double
            // When no fee was entered the label fails to parse and the catch exits quietly, so no
            // fee row is written.
            val s = binding.tvTransferFee.text.toString().trim().replace("¥", "")
            amount = s.toDouble()

            if (amount <= 0) return

            // Uses -1 for no account (null asset_id), 1 for the sending account and 2 for the
            // receiving account.
            val assetIdLocal = if (feeTickIndex < 0) null else (if (feeTickIndex == 1) fromAsset else toAsset)!!.asset_server_id

            // The fee is recorded as a negative amount. Unlike the transfer rows, it counts toward
            // the budget when the keyboard's calculation switch was on.
            DBUtil.addTransaction(ts, UserPrefs.getUserId(), SettMgr.instance.currentAccountBookId,
                            asset_id = assetIdLocal,
                            order_id = orderId,
                            mode = TransactionMode.MANUAL.mode,
                            type = TransactionType.ASSET_TRANSFER_FEE.type,
                            amount = -amount,
                            tags = tags,
                            flags = if (isCalc) TransactionFlag.BUDGET_INCLUDED.flag else TransactionFlag.BUDGET_EXCLUDED.flag,
                            remark = if (remark.isNullOrEmpty()) null else remark)

        } catch (ignore: Throwable) { }
    }

    private suspend fun saveImages(orderId: String) {
        try {
            // Images are uploaded and attached to orderId whether or not a fee was entered.
            if (imagePathList.isEmpty()) return

            // All local paths go up in one call. The returned image URLs are stored under orderId,
            // and a null response stores nothing.
            val uploadImageResponse = TransactionApi.uploadImage(imagePathList)
            uploadImageResponse?.let {
                DBUtil.addImageListUrl(orderId, it.data.images)
            }
        } catch (ignore: Throwable) { }
    }

    private fun changeAnim() {
        // The top row is the sending side, so the chosen accounts swap along with the rows.
        val swapped = fromAsset
        fromAsset = toAsset
        toAsset = swapped
        // Rows sit at 50dp (top) or 180dp (bottom). When rl1 is on top, it animates 50→180 while
        // rl2 animates 180→50 over 300 ms, and the reverse otherwise.
        val isUP = (binding.rl1.layoutParams as RelativeLayout.LayoutParams).topMargin == Util.dp2pxInt(50)
        val lp1 = binding.rl1.layoutParams as RelativeLayout.LayoutParams
        val lp2 = binding.rl2.layoutParams as RelativeLayout.LayoutParams

        var rl1Start = if (isUP) Util.dp2pxInt(50) else Util.dp2pxInt(180)
        var rl1End = if (isUP) Util.dp2pxInt(180) else Util.dp2pxInt(50)

        var rl2Start = if (isUP) Util.dp2pxInt(180) else Util.dp2pxInt(50)
        var rl2End = if (isUP) Util.dp2pxInt(50) else Util.dp2pxInt(180)

        val a = ValueAnimator.ofInt(rl1Start, rl1End).setDuration(300)
        a.addUpdateListener {
            // The margin is written back through layoutParams on every frame so the layout is
            // recomputed and the row visibly moves.
            lp1.topMargin = it.animatedValue as Int
            binding.rl1.layoutParams = lp1
        }
        a.start()

        val b = ValueAnimator.ofInt(rl2Start, rl2End).setDuration(300)
        b.addUpdateListener {
            lp2.topMargin = it.animatedValue as Int
            binding.rl2.layoutParams = lp2
        }
        b.start()
    }

    private fun showFeeContain() {
        try {
            // Any unparsable label or a zero value hides the breakdown, either through the catch
            // or through the early return.
            val amount: Double = binding.tvAmount1.text.toString().trim().replace("¥", "").toDouble()

            val fee: Double = binding.tvTransferFee.text.toString().trim().replace("¥", "").toDouble()

            if (amount <= 0 || fee <= 0) return

            binding.llFeeContain.visibility = View.VISIBLE
            // Shows what each side would hold if it bore the fee. For amount 100 and fee 2 the
            // labels read "100.0=100.0" and "98.0=100.0-2.0".
            binding.tvFeeFrom.text = "${amount}=${amount}"
            binding.tvFeeTo.text = "${amount-fee}=${amount}-${fee}"
            // The sending account is preselected as fee payer each time the breakdown is shown.
            feeTickIndex = 1
            showFeeTick()
        } catch (ignored: Throwable) {
            binding.llFeeContain.visibility = View.GONE
        }

    }

    private fun showFeeTick() {
        // Exactly one tick is highlighted for index 1 or 2. At -1, neither is highlighted.
        binding.ivFeeFrom.setImageResource(if (feeTickIndex == 1) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default_asset)
        binding.ivFeeTo.setImageResource(if (feeTickIndex == 2) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default_asset)
    }
}

/*
 * Adds a further borrowed or lent amount to an existing loan asset that arrives as JSON.
 * initParams parses the asset, and initView closes the screen if parsing failed; otherwise it
 * titles the screen from the asset type. The keyboard fills the amount text, and the picker dialog
 * chooses an optional second asset. save sends everything through AssetApi.append and closes the
 * screen only when that call succeeds.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.db.TableUserAsset
import com.common.entity.AssetType
import com.common.entity.UserAsset
import com.common.net.module.AssetApi
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityAppendLoanBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import kotlinx.coroutines.launch

/**
 * 追加借入/借出
 */
class AssetAppendLoanActivity : MyBaseActivity() {

    private lateinit var binding: ActivityAppendLoanBinding
    /**
     * Assigned only by initParams; initView finishes the activity when it was never assigned.
     */
    private lateinit var asset: TableUserAsset
    /**
     * Asset chosen in AssetPickerDialog; while it is null, save sends -1 as its server id.
     */
    private var handleAsset: TableUserAsset? = null

    override fun getBindView(): View {
        binding = ActivityAppendLoanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        try {
            // A missing extra becomes an empty string, and any parse error is swallowed, leaving
            // asset unassigned so initView closes the screen.
            asset = JsonUtil.fromJson(intent.getStringExtra("assetJson") ?: "", TableUserAsset::class.java)
        } catch (_: Throwable) {
        }
    }

    override fun initView() {
        super.initView()
        if (!this::asset.isInitialized) {
            finish()
            return
        }
        // The BORROW type gives the borrow-in title; every other type is treated as lending.
        binding.titleLayout.tvTitle.text = if (asset.type == AssetType.BORROW.type) "追加借入" else "追加借出"
        binding.titleLayout.tvSave.visibility = View.VISIBLE
        binding.tvAssetName.text = asset.name
        Glide.with(this).load(asset.icon).into(binding.ivImg)
    }

    override fun clickSpaceCloseKeyboard(): Boolean {
        return true
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivBack.setOnClickListener { it.anim { finish() } }
        binding.titleLayout.tvSave.setOnClickListener { it.anim { save() } }
        binding.tvAmount.setOnClickListener {
            // onTextChanged mirrors the typed expression, while onResult replaces it with the
            // computed Double that save later parses.
            binding.keyboard.show(object : SimpleKeyboardView.InputListener {
                override fun onTextChanged(text: String) {
                    binding.tvAmount.text = text
                }

                override fun onResult(result: Double) {
                    binding.tvAmount.text = result.toString()
                }
            })
        }
        binding.tvHandleAsset.setOnClickListener {
            it.anim {
                AssetPickerDialog(callback = object : AssetPickerDialog.Callback {
                    override fun onAssetSelected(asset: TableUserAsset) {
                        handleAsset = asset
                        binding.tvHandleAssetName.text = asset.name
                    }
                }).show(supportFragmentManager, "")
            }
        }
    }

    private fun save() {
        // Text that does not parse, such as an empty field, becomes 0.0 and is rejected below;
        // "12.5" passes, while "0" and "-3" are refused.
        val amount = binding.tvAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        if (amount <= 0) {
            ToastUtil.show("金额必须大于0")
            return
        }
        // Only the server id is set on the request object; every other UserAsset field keeps its
        // default.
        val userAsset = UserAsset()
        userAsset.id = asset.asset_server_id
        launch {
            // The first argument is true for a borrow asset. When append returns false, the
            // activity stays open and shows a toast.
            if (AssetApi.append(asset.type == AssetType.BORROW.type, userAsset, amount, handleAsset?.asset_server_id ?: -1)) {
                finish()
            } else {
                ToastUtil.show("操作失败")
            }
        }
    }

    companion object {
        /**
         * Starts from the application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK
         * is required.
         */
        fun show(assetJson: String) {
            val intent = Intent(App.context, AssetAppendLoanActivity::class.java)
            intent.putExtra("assetJson", assetJson)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }
}

/*
 * Screen for adding an asset account from a JSON asset type passed in the assetType extra. It
 * collects a name, a positive amount from the custom keyboard, an optional related asset picked in
 * AssetPickerDialog and a MAIN_INCLUDED toggle. It then calls AssetApi.add in a coroutine. A zero
 * result returns RESULT_OK and closes the screen; any other result keeps the form open with a
 * toast.
 */
package com.ds.watermark.cam.android.ui.activity

import android.view.View
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.anim
import com.common.bean.MetaDataResponseAssetType
import com.common.db.TableUserAsset
import com.common.entity.AssetFlag
import com.common.entity.Currency
import com.common.entity.UserAsset
import com.common.net.module.AssetApi
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.binding.AssetAddNextLoanBinding
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import kotlinx.coroutines.launch

/**
 * 新增借入/借出账户
 */
class AssetAddNextLoanActivity : MyBaseActivity() {

    private lateinit var binding: AssetAddNextLoanBinding

    private var assetType: MetaDataResponseAssetType? = null
    private var handleAsset: TableUserAsset? = null
    private var isCalc = true

    override fun getBindView(): View {
        binding = AssetAddNextLoanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        try {
            // An absent extra becomes an empty string. A parse failure or null result leaves
            // assetType null, and initView then finishes the screen.
            assetType = JsonUtil.Instance.fromJson(intent?.getStringExtra("assetType").orEmpty(), MetaDataResponseAssetType::class.java)
        } catch (_: Throwable) {
        }
    }

    override fun initView() {
        super.initView()
        val type = assetType
        if (type == null) {
            finish()
        } else {
            binding.assetName.text = type.title
            binding.editName.setText(type.title)
            Glide.with(this).load(type.icon_url).into(binding.img)
        }
        binding.titleBinding.tvTitle.text = "新增账户"
        binding.titleBinding.tvSave.visibility = View.VISIBLE
    }

    override fun clickSpaceCloseKeyboard(): Boolean {
        return true
    }

    override fun initListener() {
        super.initListener()
        binding.titleBinding.ivBack.setOnClickListener { it.anim { finish() } }
        binding.titleBinding.tvSave.setOnClickListener { it.anim { save() } }
        binding.amount.setOnClickListener {
            binding.keyboard.show(object : SimpleKeyboardView.InputListener {
                override fun onTextChanged(text: String) {
                    binding.amount.text = text
                }

                override fun onResult(result: Double) {
                    binding.amount.text = result.toString()
                }
            })
        }
        binding.handleAsset.setOnClickListener {
            it.anim {
                AssetPickerDialog(callback = object : AssetPickerDialog.Callback {
                    override fun onAssetSelected(asset: TableUserAsset) {
                        handleAsset = asset
                        binding.handleAssetName.text = asset.name
                    }
                }).show(supportFragmentManager, "")
            }
        }
        binding.toggle.setOnClickListener {
            isCalc = !isCalc
            binding.toggle.setImageResource(if (isCalc) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
        }
    }

    private fun save() {
        val name = binding.editName.text.toString().trim()
        // Empty or invalid amount text reads as 0.0 and fails the positive check below, as does a
        // negative value.
        val amount = binding.amount.text.toString().trim().toDoubleOrNull() ?: 0.0
        if (name.isEmpty()) {
            ToastUtil.show("请输入账户名称")
            return
        }
        if (amount <= 0) {
            ToastUtil.show("金额必须大于0")
            return
        }
        val asset = UserAsset()
        asset.uid = UserPrefs.getUserId()
        asset.name = name
        asset.currency = Currency.CNY.code
        asset.type = assetType!!.type.toInt()
        asset.icon = assetType!!.icon_url
        // Only MAIN_INCLUDED can be set here, so turning the toggle off stores 0 flags.
        asset.flags = if (isCalc) AssetFlag.MAIN_INCLUDED.flag else 0
        launch {
            // handleAsset's server id goes with the amount, or -1 when no asset was picked.
            val ret = AssetApi.add(asset, amount, handleAsset?.asset_server_id ?: -1)
            // 0 is success, and RESULT_OK tells the caller an asset was added. 100007 shows the
            // duplicate-name toast and leaves the form open for another name; every other code
            // shows a generic failure toast.
            if (ret == 0) {
                setResult(RESULT_OK)
                finish()
            } else if (ret == 100007) {
                ToastUtil.show("该名称已重复，请重新创建")
            } else {
                ToastUtil.show("操作失败")
            }
        }
    }
}

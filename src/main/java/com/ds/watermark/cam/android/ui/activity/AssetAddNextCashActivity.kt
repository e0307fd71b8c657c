/*
 * Provides a form for creating a fund or recharge asset from the type handed over as JSON.
 * initParams parses that type, and initView either closes the screen when it is missing or fills
 * the name field and icon from it. The amount is typed through a custom keyboard view, and the
 * switch toggles whether the asset counts toward the total. save checks the name and amount,
 * builds a UserAsset and sends it with AssetApi.add inside a coroutine. It returns RESULT_OK only
 * on success, which lets the calling list screen broadcast and close.
 */
package com.ds.watermark.cam.android.ui.activity

import android.view.View
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.anim
import com.common.bean.MetaDataResponseAssetType
import com.common.entity.AssetFlag
import com.common.entity.Currency
import com.common.entity.UserAsset
import com.common.net.module.AssetApi
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.binding.ActivityAssetAddNextCashBinding
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import kotlinx.coroutines.launch

class AssetAddNextCashActivity : MyBaseActivity() {

    private lateinit var binding: ActivityAssetAddNextCashBinding

    private var assetType: MetaDataResponseAssetType? = null // 账户类型
    /**
     * isCalc and flag are changed together in onSwitchClicked, so the switch image and the stored
     * flag stay in step; both start as included.
     */
    private var isCalc = true
    private var flag = AssetFlag.MAIN_INCLUDED.flag //算入总资产

    override fun getBindView(): View {
        binding = ActivityAssetAddNextCashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        try {
            // A missing extra becomes an empty string, and any parse failure is swallowed, which
            // leaves assetType null so initView closes the screen.
            val assetTypeJson = intent?.getStringExtra("assetType").orEmpty()
            assetType = JsonUtil.Instance.fromJson(assetTypeJson, MetaDataResponseAssetType::class.java)
        } catch (_: Throwable) {
        }
    }

    override fun initView() {
        super.initView()

        val type = assetType
        if (type == null) {
            finish()
        } else {
            binding.assetNameText.text = type.title
            binding.nameEdit.setText(type.title)

            // When a card icon exists, the editable name is overwritten with cardName, while the
            // label above keeps the type title.
            if (!type.cardIcon.isNullOrEmpty()) {
                Glide.with(this).load(type.cardIcon).into(binding.imageIcon)
                binding.nameEdit.setText(type.cardName)
            } else {
                Glide.with(this).load(type.icon_url).into(binding.imageIcon)
            }
        }

        binding.titleBar.tvTitle.text = "新增账户"
        binding.titleBar.tvSave.visibility = View.VISIBLE
    }

    override fun clickSpaceCloseKeyboard(): Boolean {
        return true
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { onCloseClicked(it) }
        binding.amountText.setOnClickListener { onKeyboardClicked(it) }
        binding.switchIcon.setOnClickListener { onSwitchClicked(it) }
        binding.titleBar.tvSave.setOnClickListener { onSaveClicked(it) }
    }

    private fun onCloseClicked(v: View) {
        v.anim { finish() }
    }

    private fun onKeyboardClicked(v: View) {
        v.anim {
            binding.keyboard.show(object : SimpleKeyboardView.InputListener {
                override fun onTextChanged(curr: String) {
                    binding.amountText.text = curr
                }

                override fun onResult(value: Double) {
                    binding.amountText.text = value.toString()
                }
            })
        }
    }

    private fun onSwitchClicked(v: View) {
        isCalc = !isCalc
        binding.switchIcon.setImageResource(if (isCalc) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
        // 0 means no flags are set, so the asset is excluded from the total.
        flag = if (isCalc) AssetFlag.MAIN_INCLUDED.flag else 0
    }

    private fun onSaveClicked(v: View) {
        v.anim { save() }
    }

    private fun save() {
        try {
            val name = binding.nameEdit.text.toString().trim()
            // Empty or unparseable text, such as a half-typed expression, becomes 0.0 and is then
            // rejected by the check that the amount is greater than zero.
            val amount = try {
                binding.amountText.text.toString().toDouble()
            } catch (_: Throwable) {
                0.0
            }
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
            // The currency is always CNY here, and there is no currency choice on this form.
            asset.currency = Currency.CNY.code
            // assetType is non-null once initView has kept the screen open; if it were null, the
            // exception would be caught silently by the outer catch.
            asset.type = assetType!!.type.toInt()
            asset.icon = assetType!!.icon_url
            asset.flags = flag

            launch {
                val ret = AssetApi.add(asset, amount)
                // A result of 0 means success; 100007 is treated as a duplicate name, and any
                // other non-zero code shows a generic failure message.
                if (ret != 0) {
                    if (ret == 100007) {
                        ToastUtil.show("该名称已重复，请重新创建")
                    } else {
                        ToastUtil.show("操作失败")
                    }
                } else {
                    // AssetAddActivity waits for RESULT_OK on request code 100 before it
                    // broadcasts the refresh and closes.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        } catch (_: Throwable) {
        }
    }
}

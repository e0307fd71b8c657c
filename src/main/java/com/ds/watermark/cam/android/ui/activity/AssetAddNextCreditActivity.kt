/*
 * Screen for creating a credit account from an asset type passed as JSON in the assetType extra.
 * initParams parses the extra, and initView fills in the name and icon or finishes when parsing
 * failed. initListener wires the custom keyboard to the four number fields and flips three
 * toggles. save gathers the name, the limit, the billing and repayment days and the toggle bits
 * into a UserAsset, then launches saveCredit with the debt amount in a coroutine.
 */
package com.ds.watermark.cam.android.ui.activity

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.anim
import com.common.bean.MetaDataResponseAssetType
import com.common.entity.AssetFlag
import com.common.entity.Currency
import com.common.entity.UserAsset
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.binding.AssetAddNextCreditBinding
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 新增信用账户
 */
class AssetAddNextCreditActivity : MyBaseActivity() {

    private lateinit var binding: AssetAddNextCreditBinding

    private var assetType: MetaDataResponseAssetType? = null
    private var isCalc = true
    private var isRemind = false
    private var isContinueNext = false

    override fun getBindView(): View {
        binding = AssetAddNextCreditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        try {
            // An absent extra becomes an empty string. Whether parsing then throws or yields null,
            // assetType stays null and initView finishes the screen.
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
            // A card icon takes precedence over icon_url, and the name field then shows cardName
            // instead of the title set just above.
            if (!type.cardIcon.isNullOrEmpty()) {
                Glide.with(this).load(type.cardIcon).into(binding.img)
                binding.editName.setText(type.cardName)
            } else {
                Glide.with(this).load(type.icon_url).into(binding.img)
            }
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
        binding.creditAmount.setOnClickListener { showKeyboard(binding.creditAmount) }
        binding.debtAmount.setOnClickListener { showKeyboard(binding.debtAmount) }
        binding.billTime.setOnClickListener { showKeyboard(binding.billTime) }
        binding.repaymentTime.setOnClickListener { showKeyboard(binding.repaymentTime) }
        // Each switch flips its boolean and swaps the image. save reads only the booleans, so the
        // image is purely display.
        binding.calcSwitch.setOnClickListener {
            isCalc = !isCalc
            binding.calcSwitch.setImageResource(if (isCalc) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
        }
        binding.repaymentNotiSwitch.setOnClickListener {
            isRemind = !isRemind
            binding.repaymentNotiSwitch.setImageResource(if (isRemind) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
        }
        binding.continueSwitch.setOnClickListener {
            isContinueNext = !isContinueNext
            binding.continueSwitch.setImageResource(if (isContinueNext) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
        }
    }

    private fun showKeyboard(target: TextView) {
        binding.keyboard.show(object : SimpleKeyboardView.InputListener {
            override fun onTextChanged(text: String) {
                target.text = text
            }

            // Fields other than the two day fields keep Double.toString, so 5000 shows as 5000.0,
            // which readNumber still parses.
            override fun onResult(result: Double) {
                // 账单日、还款日只取整数日
                target.text = if (target == binding.billTime || target == binding.repaymentTime) result.toInt().toString() else result.toString()
            }
        })
    }

    private fun readNumber(view: TextView): Double {
        // Empty or non-numeric text reads as 0.0, so an unset limit, day or debt is saved as zero
        // rather than rejected.
        return view.text.toString().trim().toDoubleOrNull() ?: 0.0
    }

    private fun save() {
        val name = binding.editName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.show("请输入账户名称")
            return
        }
        val asset = UserAsset()
        asset.uid = UserPrefs.getUserId()
        asset.name = name
        asset.currency = Currency.CNY.code
        asset.type = assetType!!.type.toInt()
        asset.icon = assetType!!.icon_url
        asset.credit_limit = readNumber(binding.creditAmount)
        // The day text goes through Double and then toLong, which truncates, so "15" or "15.0"
        // both store 15.
        asset.billing_date = readNumber(binding.billTime).toLong()
        asset.due_date = readNumber(binding.repaymentTime).toLong()
        // Each enabled toggle ORs its AssetFlag bit in, so the three switches combine into one
        // int; with all three off the value is 0.
        asset.flags = (if (isCalc) AssetFlag.MAIN_INCLUDED.flag else 0) or
                (if (isRemind) AssetFlag.REMIND_REPAY.flag else 0) or
                (if (isContinueNext) AssetFlag.BILLING_DATE_IN_NEXT_PERIOD.flag else 0)
        // The debt is handed to saveCredit in a mutable Ref.DoubleRef holder rather than as a
        // plain Double.
        val amount = Ref.DoubleRef()
        amount.element = readNumber(binding.debtAmount)
        launch {
            saveCredit(this@AssetAddNextCreditActivity, asset, amount)
        }
    }
}

/*
 * Shows the "me" tab: login and VIP state, days since first launch, the sound and vibration
 * switches, and the total of all selectable assets, split into positive and negative sums.
 * initData and each switch toggle call resumeData, which rereads everything and redraws.
 * initListener only connects each row to the screen it opens. resumeData can also be called from
 * outside; it returns early until the view has been built.
 */
package com.ds.watermark.cam.android.ui.bill

import android.view.View
import com.common.account.UserPrefs
import com.common.base.BaseFragment
import com.common.mgr.SettMgr
import com.common.ui.activity.AboutActivity
import com.common.ui.activity.FeedbackActivity
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.binding.FragmentMeBinding
import com.ds.watermark.cam.android.ui.activity.AccountBookActivity
import com.ds.watermark.cam.android.ui.activity.AccountInfoActivity
import com.ds.watermark.cam.android.ui.activity.AssetActivity
import com.ds.watermark.cam.android.ui.activity.AutoBillKeepAliveActivity
import com.ds.watermark.cam.android.ui.activity.BillImportActivity
import com.ds.watermark.cam.android.ui.activity.BudgetSettingActivity
import com.ds.watermark.cam.android.ui.activity.ClassSettingActivity
import com.ds.watermark.cam.android.ui.activity.TagSettingActivity
import com.ds.watermark.cam.android.ui.activity.VipActivity
import com.ds.watermark.cam.android.ui.dialog.RateDialog
import com.solrerio.account.android.R
import kotlin.math.abs

class MeFragment : BaseFragment() {

    private lateinit var binding: FragmentMeBinding

    override fun getBindView(): View {
        binding = FragmentMeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        resumeData()
    }

    override fun initListener() {
        super.initListener()
        binding.rlAccount.setOnClickListener { AccountInfoActivity.show() }
        binding.llUserInfo.setOnClickListener { AccountInfoActivity.show() }
        binding.rlAccountBook.setOnClickListener { AccountBookActivity.show() }
        binding.rlAsset1.setOnClickListener { AssetActivity.show() }
        binding.llAsset2.setOnClickListener { AssetActivity.show() }
        binding.rlBillImport.setOnClickListener { BillImportActivity.show() }
        binding.rlBudget.setOnClickListener { BudgetSettingActivity.start(DateUtils.currentYear(), DateUtils.currentMonth()) }
        binding.rlClass.setOnClickListener { ClassSettingActivity.show() }
        binding.rlTag.setOnClickListener { TagSettingActivity.show() }
        binding.rlAutoBill.setOnClickListener { AutoBillKeepAliveActivity.show() }
        binding.rlFeedback.setOnClickListener { FeedbackActivity.show() }
        binding.rlRate.setOnClickListener { RateDialog().show(childFragmentManager, "") }
        binding.rlAbout.setOnClickListener { AboutActivity.show() }
        binding.rlNotVip.setOnClickListener { VipActivity.show("我的") }
        binding.rlIsVip.setOnClickListener { VipActivity.show("我的") }
        binding.ivSoundSwitch.setOnClickListener {
            SettMgr.setEnableSound(!SettMgr.getEnableSound())
            // Each toggle redraws through resumeData instead of swapping the image directly, so
            // the icon always matches the stored setting.
            resumeData()
        }
        binding.ivVibrateSwitch.setOnClickListener {
            SettMgr.setEnableVibrate(!SettMgr.getEnableVibrate())
            resumeData()
        }
    }

    fun resumeData() {
        if (!this::binding.isInitialized) return
        // Logged-out users see a fixed label. Logged-in users see their phone number, or "ID:"
        // plus the user id when the phone is empty.
        binding.tvUserName.text = if (!UserPrefs.isLogin()) "未登录"
            else UserPrefs.getUserPhone().ifEmpty { "ID:" + UserPrefs.getUserId() }
        val vip = UserPrefs.isVip()
        // Exactly one of the two VIP rows is visible at any time.
        binding.rlIsVip.visibility = if (vip) View.VISIBLE else View.GONE
        binding.rlNotVip.visibility = if (vip) View.GONE else View.VISIBLE
        binding.tvVipName.text = if (vip) "VIP会员" else "普通用户"
        binding.tvInstallDay.text = "已记账${DateUtils.daysSinceFirstLaunch()}天"
        binding.ivSoundSwitch.setImageResource(if (SettMgr.getEnableSound()) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
        binding.ivVibrateSwitch.setImageResource(if (SettMgr.getEnableVibrate()) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)

        // Sums each asset's balance from the time of its last update transaction, or from time 0
        // when it has none, up to now.
        var positive = 0.0
        var negative = 0.0
        for (asset in DBUtilAsset.getUserAllCanSelectAsset()) {
            val start = DBUtil.getAssetLastUpdateTransaction(asset)?.time ?: 0L
            val amount = DBUtilAsset.getAssetBalance(start, System.currentTimeMillis(), asset.asset_server_id)
            // A zero balance falls into the negative branch but adds nothing. For example,
            // balances 500, -200 and 0 give positive 500 and negative 200.
            if (amount > 0) positive += amount else negative += abs(amount)
        }
        binding.tvPositiveAssets.text = "正资产 " + NumberUtil.get2AddCNY(positive)
        binding.tvNegativeAssets.text = "负资产 " + NumberUtil.get2AddCNY(negative)
        // Net assets are the positive sum minus the negative magnitude: 500 - 200 = 300 in that
        // example.
        binding.tvAssetAmount.text = NumberUtil.get2AddCNY(positive - negative)
    }
}

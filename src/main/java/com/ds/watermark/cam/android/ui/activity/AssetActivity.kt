/*
 * Shows the user's asset overview: totals at the top and a per-category list of accounts below,
 * rebuilt from the database on every resume. Each asset's balance is the sum from its last update
 * transaction's time, or from zero when it has none, up to now. The visibility of the main amount
 * view is the only record of whether values are shown or masked. onResume and the eye toggle both
 * read or flip that state and redraw through the same data path. Tapping an account opens a detail
 * screen chosen by its category.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.db.TableUserAsset
import com.common.entity.AssetTypeCategory
import com.common.util.AssetCategoryUtil
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetBinding
import com.ds.watermark.cam.android.binding.AssetItemBinding
import com.ds.watermark.cam.android.binding.AssetListItemBinding
import java.util.ArrayList
import java.util.HashMap

class AssetActivity : MyBaseActivity() {

    /**
     * Assigned in getBindView, which the base class is expected to call before initView and
     * initListener use it.
     */
    private lateinit var binding: AssetBinding

    override fun getBindView(): View {
        binding = AssetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.titleBinding.tvTitle.text = "资产"
        binding.titleBinding.line.visibility = View.VISIBLE
    }

    override fun initListener() {
        super.initListener()
        binding.titleBinding.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        binding.eyeIcon.setOnClickListener {
            it.anim {
                clickEye()
            }
        }
        binding.addLayout.setOnClickListener {
            it.anim {
                AssetAddActivity.show()
            }
        }
        binding.trendLayout.setOnClickListener {
            it.anim {
                AssetStatisticsActivity.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the current visibility keeps a masked or revealed state in place when returning
        // from another screen.
        initData(binding.amount.visibility == View.VISIBLE)
    }

    private fun initData(showValue: Boolean) {
        initTopData(showValue)
        initBottomData(showValue)
    }

    // Switches between showing the amounts and masking them
    private fun clickEye() {
        if (binding.amount.visibility == View.VISIBLE) {
            binding.amount.visibility = View.GONE
            binding.amountFog.visibility = View.VISIBLE
            binding.eyeIcon.setImageResource(R.drawable.eye_icon_assets_close)
            initData(showValue = false)
        } else {
            binding.amount.visibility = View.VISIBLE
            binding.amountFog.visibility = View.GONE
            binding.eyeIcon.setImageResource(R.drawable.eye_icon_assets_open)
            initData(showValue = true)
        }
    }

    /**
     * Splits balances into a positive sum and an absolute negative sum. For balances 500, -200 and
     * 0 this gives 500 and 200, so the net shown is 300.
     */
    private fun initTopData(showValue: Boolean) {
        var positiveAmount = 0.0
        var negativeAmount = 0.0
        // Balances run from the asset's last update transaction to the current time; a missing
        // transaction means counting from time 0.
        val userAssets = DBUtilAsset.getUserAllCanSelectAsset()
        for (userAsset in userAssets) {
            val lastUpdateTransaction = DBUtil.getAssetLastUpdateTransaction(userAsset)
            val startTime = if (lastUpdateTransaction == null) 0L else lastUpdateTransaction.time
            val endTime = System.currentTimeMillis()
            val amount = DBUtilAsset.getAssetBalance(startTime, endTime, userAsset.asset_server_id)
            // A zero balance falls into the negative branch but adds nothing there.
            if (amount > 0) {
                positiveAmount += amount
            } else {
                negativeAmount += Math.abs(amount)
            }
        }
        if (showValue) {
            binding.positiveAssets.text = "正资产 " + NumberUtil.get2AddCNY(positiveAmount)
            binding.negativeAssets.text = "负资产 " + NumberUtil.get2AddCNY(negativeAmount)
            binding.amount.text = NumberUtil.get2AddCNY(positiveAmount - negativeAmount).toString()
        } else {
            binding.positiveAssets.text = "正资产 ****"
            binding.negativeAssets.text = "负资产 ****"
            binding.amount.text = "****"
        }
    }

    /**
     * Groups every asset by category and draws one card per group, with one row per asset and a
     * per-group total.
     */
    private fun initBottomData(showValue: Boolean) {
        val dataMap = HashMap<Int, ArrayList<TableUserAsset>>()
        val userAssets = DBUtilAsset.getUserAllAsset()
        // Each asset is inserted at the front of a copied list, so a group holds its assets in
        // reverse query order: A, B and C in one category end up as C, B, A.
        for (userAsset in userAssets) {
            val assetCategory = AssetCategoryUtil.getCategoryByType(userAsset.type)
            val list = ArrayList<TableUserAsset>()
            if (dataMap.containsKey(assetCategory)) {
                list.addAll(dataMap[assetCategory]!!)
                list.add(0, userAsset)
            } else {
                list.add(0, userAsset)
            }
            dataMap[assetCategory] = list
        }

        // Clearing first keeps repeated calls from onResume or the eye toggle from stacking
        // duplicate cards.
        binding.contain.removeAllViews()
        // HashMap iteration does not guarantee a fixed order, so group cards may not follow
        // category order.
        for ((assetCategory, userAssetList) in dataMap) {
            val itemBinding = AssetListItemBinding.inflate(layoutInflater)
            // Any category other than the three matched here gets the last label, including
            // unknown values.
            itemBinding.assetCategory.text = when (assetCategory) {
                AssetTypeCategory.FUND.category -> "资金账户"
                AssetTypeCategory.CREDIT.category -> "信用账户"
                AssetTypeCategory.RECHARGE.category -> "充值账户"
                else -> "借款账户"
            }
            var totalAmount = 0.0
            for (userAsset in userAssetList) {
                val lastUpdateTransaction = DBUtil.getAssetLastUpdateTransaction(userAsset)
                val startTime = if (lastUpdateTransaction == null) 0L else lastUpdateTransaction.time
                val endTime = System.currentTimeMillis()
                val itemAssetBinding = AssetItemBinding.inflate(layoutInflater)
                Glide.with(App.getContext())
                    .load(userAsset.icon)
                    .into(itemAssetBinding.image)
                itemAssetBinding.name.text = userAsset.name
                val amount = DBUtilAsset.getAssetBalance(startTime, endTime, userAsset.asset_server_id)
                totalAmount += amount
                // A positive balance gets one text colour, while zero and negative balances get
                // the other.
                if (amount > 0) {
                    itemAssetBinding.amount.setTextColor(Color.parseColor("#4AC487"))
                } else {
                    itemAssetBinding.amount.setTextColor(Color.parseColor("#FF4E55"))
                }
                // The colour is set even when the value is masked, so the sign can still be
                // inferred from the colour.
                itemAssetBinding.amount.text = if (showValue) NumberUtil.get2AddCNY(amount) else "****"

                // Each row gets full width and a fixed height of 60 dp, converted to pixels.
                val childLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pxInt(60)
                )
                itemBinding.containLayout.addView(itemAssetBinding.root, childLayoutParams)

                itemAssetBinding.root.setOnClickListener {
                    openAssetDetail(userAsset, it)
                }
            }
            // The group total sums the raw balances, so negative accounts reduce it.
            itemBinding.total.text = if (showValue) NumberUtil.get2AddCNY(totalAmount) else "****"

            // Tapping the header collapses or expands only this group's rows. Because the list is
            // rebuilt on every refresh, the collapsed state is lost.
            itemBinding.totalArrowLayout.setOnClickListener {
                toggleGroupVisibility(itemBinding, it)
            }

            binding.contain.addView(itemBinding.root)
        }
    }

    /**
     * Uses the rows' current visibility as the state and swaps the arrow icon to match it.
     */
    private fun toggleGroupVisibility(item: AssetListItemBinding, it: View) {
        if (item.containLayout.visibility == View.VISIBLE) {
            item.containLayout.visibility = View.GONE
            item.arrowIcon.setImageResource(R.drawable.arrow_icon_assets_up)
        } else {
            item.containLayout.visibility = View.VISIBLE
            item.arrowIcon.setImageResource(R.drawable.arrow_icon_assets_down)
        }
    }

    /**
     * Sends the asset to a detail screen as JSON. Fund and recharge accounts share the cash
     * screen, credit accounts get their own screen, and everything else opens the loan screen.
     */
    private fun openAssetDetail(userAsset: TableUserAsset, it: View) {
        val assetType = AssetCategoryUtil.getCategoryByType(userAsset.type)
        when (assetType) {
            AssetTypeCategory.FUND.category, AssetTypeCategory.RECHARGE.category -> {
                AssetDetailCashActivity.open(JsonUtil.toJson(userAsset))
            }
            AssetTypeCategory.CREDIT.category -> {
                AssetDetailCreditActivity.show(JsonUtil.toJson(userAsset))
            }
            else -> {
                AssetDetailLoanActivity.open(JsonUtil.toJson(userAsset))
            }
        }
    }

    companion object {
        fun show() {
            val intent = Intent(App.getContext(), AssetActivity::class.java)
            // The activity is started from the application context rather than an activity, and
            // Android requires the new-task flag in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }
}

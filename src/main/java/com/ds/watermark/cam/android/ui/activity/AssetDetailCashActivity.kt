/*
 * Shows one cash or top-up asset passed in as JSON: its icon, name, remark, signed balance,
 * lifetime inflow and outflow, and a chosen month's flows with a chart of its transactions.
 * initParams parses the asset and refreshView reads every figure from the local database helpers.
 * refreshView runs on each resume, after a month pick, after a manual balance adjustment and from
 * the chart's callback. yearValue and monthValue hold the selected period and start at the current
 * month.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.db.TableUserAsset
import com.common.mgr.SettMgr
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetDetailCashBinding
import com.ds.watermark.cam.android.ui.dialog.AssetDeleteDialog
import com.ds.watermark.cam.android.ui.dialog.YearMonthSelectDialog
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import com.ds.watermark.cam.android.util.ChartBuilder
import kotlin.math.abs
import kotlinx.coroutines.launch
import com.common.net.module.AssetApi

/**
 * Runs when the keyboard returns a number: sends the adjustment for this asset through AssetApi,
 * then redraws so the balance shown comes from the stored data, not from the typed text.
 */
private suspend fun AssetDetailCashActivity.clickAmountComplete(amount: Double) {
    AssetApi.adjust(asset, amount);
    refreshView()
}

/**
 * 资金、充值类账户
 */
class AssetDetailCashActivity : MyBaseActivity() {

    private lateinit var binding: AssetDetailCashBinding
    /**
     * Not private because the top-level clickAmountComplete extension reads it; it stays unset if
     * parsing in initParams fails.
     */
    lateinit var asset: TableUserAsset

    private var yearValue = DateUtils.currentYear()
    private var monthValue = DateUtils.currentMonth()

    override fun initParams() {
        super.initParams()
        try {
            // A missing extra becomes an empty string, and any parse failure is swallowed, leaving
            // asset uninitialized; refreshView detects that and closes the screen.
            asset = JsonUtil.fromJson(intent.getStringExtra("assetJson") ?: "", TableUserAsset::class.java)
        } catch (_: Throwable) {
        }
    }

    override fun getBindView(): View {
        binding = AssetDetailCashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.titleBinding.tvTitle.text = "资产详情"
        binding.titleBinding.tvDelete.visibility = View.VISIBLE
    }

    override fun initListener() {
        super.initListener()
        binding.titleBinding.ivBack.setOnClickListener { it.anim { finish() } }
        binding.titleBinding.tvDelete.setOnClickListener {
            it.anim {
                AssetDeleteDialog(asset.asset_server_id, object : AssetDeleteDialog.Callback {
                    override fun delete() {
                        ToastUtil.show("删除成功")
                        finish()
                    }
                }).show(supportFragmentManager, "")
            }
        }
        binding.amount.setOnClickListener { it.anim { clickAmount() } }
        binding.yearMonthLayout.setOnClickListener { it.anim { clickYearMonth() } }
        binding.addTransaction.setOnClickListener {
            it.anim {
                // Stores this asset as the current one in settings before the add-transaction
                // screen is opened.
                SettMgr.setCurrentAssetId(asset.asset_server_id)
                SettMgr.setCurrentAssetName(asset.name)
                TransactionAddActivity.showExisting()
            }
        }
        binding.transfer.setOnClickListener { it.anim { AssetTransferActivity.show(JsonUtil.toJson(asset)) } }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here picks up changes made on the transaction, transfer or delete screens
        // opened from this one.
        refreshView()
    }

    fun refreshView() {
        // Without a parsed asset nothing can be shown, so the screen closes instead of touching
        // asset below.
        if (!this::asset.isInitialized) {
            finish()
            return
        }
        Glide.with(this).load(asset.icon).into(binding.img)
        binding.assetName.text = asset.name
        binding.remark.text = asset.remark

        // Balance and lifetime totals cover the span from the asset's last update transaction up
        // to now; with no such transaction the start is 0, so the whole history counts.
        val accountingTime = DBUtil.getAssetLastUpdateTransaction(asset)?.time ?: 0
        val currentTime = System.currentTimeMillis()
        val balance = DBUtilAsset.getAssetBalance(accountingTime, currentTime, asset.asset_server_id)
        binding.amount.text = NumberUtil.get2AddCNY(balance)
        // Only a strictly positive balance gets the first color; zero and negative balances get
        // the second.
        binding.amount.setTextColor(Color.parseColor(if (balance > 0) "#4AC487" else "#FF5058"))
        binding.totalInFlow.text = NumberUtil.get2AddCNY(DBUtilAsset.getAssetIn(accountingTime, currentTime, asset.asset_server_id))
        // abs shows the outflow as a positive amount whatever sign getAssetOut returns, e.g. -120
        // shows as 120.
        binding.totalOutFlow.text = NumberUtil.get2AddCNY(abs(DBUtilAsset.getAssetOut(accountingTime, currentTime, asset.asset_server_id)))

        // The month is not zero-padded, so a single-digit month shows one digit after the dot.
        binding.yearMonth.text = "$yearValue.$monthValue"
        // bounds[0] and bounds[1] are the start and end of the selected accounting period and
        // limit the month flows and the chart list below.
        val bounds = DateUtils.getAccountingPeriodBounds(yearValue, monthValue)
        binding.inFlow.text = NumberUtil.get2AddCNY(DBUtilAsset.getAssetIn(bounds[0], bounds[1], asset.asset_server_id))
        binding.outFlow.text = NumberUtil.get2AddCNY(abs(DBUtilAsset.getAssetOut(bounds[0], bounds[1], asset.asset_server_id)))
        val list = DBUtil.getRangeTransactionList(bounds[0], bounds[1], assetId = asset.asset_server_id, includeAccount = false)
        // The chart gets the screen width less 44dp; its trailing lambda re-runs refreshView when
        // the chart calls back.
        ChartBuilder.build(binding.itemListContain, list, Util.screenWidth() - Util.dp2pxInt(44)) {
            refreshView()
        }
    }

    private fun clickYearMonth() {
        // Only year and month are kept from the dialog; its startTime and endTime are ignored
        // because refreshView derives the range again.
        YearMonthSelectDialog(-1, yearValue, monthValue, object : YearMonthSelectDialog.Callback {
            override fun onDateSelected(year: Int, month: Int, startTime: Long, endTime: Long) {
                yearValue = year
                monthValue = month
                refreshView()
            }
        }).show(supportFragmentManager, "")
    }

    private fun clickAmount() {
        binding.keyboard.show(object : SimpleKeyboardView.InputListener {
            override fun onTextChanged(text: String) {
                // While typing, the raw text replaces the formatted balance until the next
                // refreshView restores it.
                binding.amount.text = text
            }

            override fun onResult(result: Double) {
                // The adjustment is a suspending call, so it is launched as a coroutine from the
                // activity.
                launch { clickAmountComplete(result) }
            }
        })
    }

    companion object {
        fun open(assetJson: String) {
            val intent = Intent(App.context, AssetDetailCashActivity::class.java)
            intent.putExtra("assetJson", assetJson)
            // Starting from the application context instead of an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }
}

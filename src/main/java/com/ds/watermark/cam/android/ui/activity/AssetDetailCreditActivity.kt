/*
 * Shows the detail screen of a credit (liability) account: the account arrives as JSON in an
 * intent extra, and each onResume re-runs initData, which recomputes the balance, available
 * credit, the current statement's amount due and one month's transaction chart from local database
 * queries. yearValue and monthValue pick the month shown; the year-month dialog changes them and
 * calls initData again. Amount edits go through AssetApi.adjust in a coroutine and then refresh.
 * If parsing fails, asset stays uninitialized and initData closes the screen.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.common.mgr.SettMgr
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.db.TableUserAsset
import com.common.net.module.AssetApi
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.FlagUtil
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AssetDetailCreditBinding
import com.ds.watermark.cam.android.ui.dialog.AssetDeleteDialog
import com.ds.watermark.cam.android.ui.dialog.YearMonthSelectDialog
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView
import com.ds.watermark.cam.android.util.ChartBuilder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * 负债类账户
 */
class AssetDetailCreditActivity : MyBaseActivity() {

    private lateinit var binding: AssetDetailCreditBinding
    /**
     * Assigned only in initParams; may stay uninitialized when the extra is missing or unparsable,
     * which initData checks before any use.
     */
    private lateinit var asset: TableUserAsset

    /**
     * Kept as fields so the chosen month survives onResume refreshes, for example after returning
     * from the add-transaction screen.
     */
    private var yearValue = DateUtils.currentYear()
    private var monthValue = DateUtils.currentMonth()

    override fun initParams() {
        super.initParams()
        // Any parse error is swallowed here; the screen then closes itself on the first initData.
        try {
            val webJson = intent.getStringExtra("assetJson") ?: ""
            asset = JsonUtil.fromJson(webJson, TableUserAsset::class.java)
        } catch (_: Throwable) {
        }
    }

    override fun getBindView(): View {
        binding = AssetDetailCreditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.title.tvTitle.text = "资产详情"
        binding.title.tvDelete.visibility = View.VISIBLE
    }

    override fun initListener() {
        super.initListener()

        binding.title.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }

        binding.title.tvDelete.setOnClickListener {
            it.anim {
                clickDelete()
            }
        }

        binding.amount.setOnClickListener {
            it.anim {
                clickAmount()
            }
        }

        binding.yearMonthLayout.setOnClickListener {
            it.anim {
                clickYearMonth()
            }
        }

        binding.addTransaction.setOnClickListener {
            it.anim {
                clickAddTransaction()
            }
        }

        binding.repayment.setOnClickListener {
            it.anim {
                clickRepayment()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume picks up changes made in the add-transaction and repayment
        // screens opened from here.
        initData()
    }

    private fun initData() {
        // Guards every later use of asset, since lateinit access would throw.
        if (!this::asset.isInitialized) {
            finish()
            return
        }

        // 图标
        Glide.with(App.instance())
            .load(asset.icon)
            .into(binding.image)

        // 名称
        binding.assetName.text = asset.name

        // The balance window runs from the asset's last update transaction to now, or from epoch 0
        // when there is none.
        val accountingTime = DBUtil.getAssetLastUpdateTransaction(asset)?.time ?: 0
        val currentTime = System.currentTimeMillis()
        val totalOut = DBUtilAsset.getAssetOut(accountingTime, currentTime, asset.asset_server_id)
        val balance = DBUtilAsset.getAssetBalance(accountingTime, currentTime, asset.asset_server_id)

        // 金额
        binding.amount.text = NumberUtil.get2AddCNY(balance)
        // 颜色
        binding.amount.setTextColor(Color.parseColor(if (balance > 0) "#4AC487" else "#FF5058"))

        // 备注
        binding.remark.text = asset.remark

        // 可用额度
        binding.totalCanUse.text = "可用额度 ${NumberUtil.get2AddCNY(asset.credit_limit - abs(totalOut))}"

        // 信用额度
        binding.totalCredit.text = "信用额度 ${NumberUtil.get2AddCNY(asset.credit_limit)}"

        // 还款日期
        if (asset.billing_date == null || asset.billing_date <= 0) {
            // A null or non-positive billing day means there is no statement to compute, so the
            // whole repayment block is hidden.
            binding.repaymentLayout.visibility = View.GONE
        } else {
            binding.repaymentLayout.visibility = View.VISIBLE

            calcRepaymentAmount()
        }

        initYearMonthList()
    }

    private fun clickDelete() {
        AssetDeleteDialog(asset.asset_server_id, object : AssetDeleteDialog.Callback {
            override fun delete() {
                ToastUtil.show("删除成功")
                finish()
            }
        }).show(supportFragmentManager, "")
    }

    private fun initYearMonthList() {
        // Year and month are joined by a dot without padding; clickYearMonth parses this label
        // back, so the format must keep splitting on '.'.
        binding.yearMonthText.text = "$yearValue.$monthValue"

        // The bounds come back as an array whose index 0 is the start and index 1 is the end of
        // the accounting period.
        DateUtils.getAccountingPeriodBounds(yearValue, monthValue).run {
            val startTime = this[0]
            val endTime = this[1]

            // 收入金额
            val incomeAmount = DBUtilAsset.getAssetIn(startTime, endTime, asset.asset_server_id)
            // 支出金额
            val expenseAmount = DBUtilAsset.getAssetOut(startTime, endTime, asset.asset_server_id)

            binding.monthInFlow.text = NumberUtil.get2AddCNY(incomeAmount)
            // Outflow is shown as a positive amount via abs.
            binding.monthOutFlow.text = NumberUtil.get2AddCNY(abs(expenseAmount))

            // 显示条目
            val list = DBUtil.getRangeTransactionList(
                startTime,
                endTime,
                assetId = asset.asset_server_id,
                includeAccount = false
            )

            // The chart width is the screen width minus 44dp; its callback re-runs initData so
            // totals refresh after the chart reports a change.
            ChartBuilder.build(binding.itemListContain, list, Util.screenWidth() - Util.dp2pxInt(44)) {
                initData()
            }
        }
    }

    private fun clickYearMonth() {
        // The dialog's initial selection is read from the label, not from yearValue and
        // monthValue; a non-numeric part would make toInt throw.
        val arr = binding.yearMonthText.text.split(".")
        val year = arr[0].toInt()
        val month = arr[1].toInt()
        YearMonthSelectDialog(
            -1, year, month,
            object : YearMonthSelectDialog.Callback {
                override fun onDateSelected(year: Int, month: Int, startTime: Long, endTime: Long) {
                    yearValue = year
                    monthValue = month

                    // initData also redraws the label and the monthly list with the new values.
                    initData()
                }
            }).show(supportFragmentManager, "")
    }

    private fun clickAmount() {
        binding.keyboard.show(object : SimpleKeyboardView.InputListener {
            override fun onTextChanged(str: String) {
                // Typed text is echoed into the amount view live; a rejected result leaves that
                // text until the next initData.
                binding.amount.text = str
            }

            override fun onResult(amount: Double) {
                // Zero and negative amounts are refused with a toast, and no request is made.
                if (amount > 0) {
                    launch {
                        AssetApi.adjust(asset, amount)
                        // Runs after adjust in the same coroutine, so the refreshed figures follow
                        // the adjustment.
                        initData()
                    }
                } else {
                    ToastUtil.show("金额必须大于0")
                }
            }
        })
    }

    private fun clickAddTransaction() {
        // The target asset is handed to the add screen through SettMgr rather than intent extras,
        // so both values must be set before showExisting.
        SettMgr.instance.setCurrentAssetId(asset.asset_server_id)
        SettMgr.instance.setCurrentAssetName(asset.name)
        TransactionAddActivity.showExisting()
    }

    private fun clickRepayment() {
        // The repayment screen receives the asset re-serialized to JSON, the same form this screen
        // accepts.
        AssetRepaymentActivity.show(JsonUtil.toJson(asset))
    }

    /**
     * Builds the current statement period [startDate, endDate] from billing_date and the third
     * decoded flag, then shows the period's outflow as the amount due; any exception hides the
     * block instead.
     */
    private fun calcRepaymentAmount() {
        var startDate: Long
        var endDate: Long
        try {
            // A short flag list or a non-Boolean value throws here and ends in the catch, which
            // hides the block.
            val isContinueNext = FlagUtil.decode(asset.flags)[2] as Boolean

            val schedule = Calendar.getInstance()
            if (isContinueNext) {
                // With billing day 1 the period is simply the whole previous month.
                if (asset.billing_date == 1L) {
                    // 账单日为1号时取上个月整月
                    startDate = DateUtils.startOfPreviousMonth(System.currentTimeMillis())
                    endDate = DateUtils.endOfPreviousMonth(System.currentTimeMillis())
                } else {
                    // 本期截止到账单日前一天，不超过本月最后一天
                    val endDay = asset.billing_date.toInt() - 1
                    val maxDay = schedule.getActualMaximum(Calendar.DAY_OF_MONTH)
                    if (endDay > maxDay) {
                        schedule[Calendar.DAY_OF_MONTH] = maxDay
                    } else {
                        schedule[Calendar.DAY_OF_MONTH] = endDay
                    }
                    schedule[Calendar.HOUR_OF_DAY] = 23
                    schedule[Calendar.MINUTE] = 59
                    schedule[Calendar.SECOND] = 59
                    schedule[Calendar.MILLISECOND] = 999

                    endDate = schedule.timeInMillis

                    // 上个月
                    val month = schedule[Calendar.MONTH]
                    // In January, the start moves to the billing day of December of the previous
                    // year at midnight; December has 31 days, so no clamp is applied.
                    if (month == 0) {
                        schedule[Calendar.YEAR] = schedule[Calendar.YEAR] - 1
                        schedule[Calendar.MONTH] = 11
                        schedule[Calendar.DAY_OF_MONTH] = asset.billing_date.toInt()
                        schedule[Calendar.HOUR_OF_DAY] = 0
                        schedule[Calendar.MINUTE] = 0
                        schedule[Calendar.SECOND] = 0
                        schedule[Calendar.MILLISECOND] = 0
                        startDate = schedule.timeInMillis
                    } else {
                        schedule[Calendar.MONTH] = month - 1
                        val lastDay = schedule.getActualMaximum(Calendar.DAY_OF_MONTH)
                        // When the previous month is shorter than the billing day, the start is
                        // its last day at 23:59:59.999 plus 1 ms, which is midnight of the
                        // following day.
                        if (lastDay < asset.billing_date.toInt()) {
                            schedule[Calendar.DAY_OF_MONTH] = lastDay
                            schedule[Calendar.HOUR_OF_DAY] = 23
                            schedule[Calendar.MINUTE] = 59
                            schedule[Calendar.SECOND] = 59
                            schedule[Calendar.MILLISECOND] = 999

                            startDate = schedule.timeInMillis + 1
                        } else {
                            schedule[Calendar.DAY_OF_MONTH] = asset.billing_date.toInt()
                            schedule[Calendar.HOUR_OF_DAY] = 0
                            schedule[Calendar.MINUTE] = 0
                            schedule[Calendar.SECOND] = 0
                            schedule[Calendar.MILLISECOND] = 0

                            startDate = schedule.timeInMillis
                        }
                    }
                }
            } else {
                // In this mode the period ends on the billing day of the current month at
                // 23:59:59.999.
                schedule[Calendar.DAY_OF_MONTH] = asset.billing_date.toInt()
                schedule[Calendar.HOUR_OF_DAY] = 23
                schedule[Calendar.MINUTE] = 59
                schedule[Calendar.SECOND] = 59
                schedule[Calendar.MILLISECOND] = 999

                endDate = schedule.timeInMillis

                val curMonth = schedule[Calendar.MONTH]
                // Steps back one month, wrapping January to December of the previous year.
                if (curMonth == 0) {
                    schedule[Calendar.YEAR] = schedule[Calendar.YEAR] - 1
                    schedule[Calendar.MONTH] = 11
                } else {
                    schedule[Calendar.MONTH] = curMonth - 1
                }

                // 从上个月账单日次日开始，不超过该月最后一天
                val maxDay = schedule.getActualMaximum(Calendar.DAY_OF_MONTH)
                // The start is the day after the previous month's billing day, clamped to that
                // month's last day: billing day 10 gives the 11th of last month 00:00 to the 10th
                // of this month 23:59:59.999.
                val startDay = asset.billing_date.toInt() + 1
                if (startDay < maxDay) {
                    schedule[Calendar.DAY_OF_MONTH] = startDay
                } else {
                    schedule[Calendar.DAY_OF_MONTH] = maxDay
                }
                schedule[Calendar.HOUR_OF_DAY] = 0
                schedule[Calendar.MINUTE] = 0
                schedule[Calendar.SECOND] = 0
                schedule[Calendar.MILLISECOND] = 0

                startDate = schedule.timeInMillis
            }

            val totalAmount = DBUtilAsset.getAssetOut(startDate, endDate, asset.asset_server_id)
            // The outflow sum is shown as a positive amount via abs.
            binding.repaymentAmount.text = "本期应还${NumberUtil.get2AddCNY(abs(totalAmount))}"
        } catch (_: Throwable) {
            // Any error in the period calculation or the query hides the repayment block rather
            // than showing a partial value.
            binding.repaymentLayout.visibility = View.GONE
        }
    }

    companion object {
        fun show(assetJson: String) {
            val intent = Intent(App.instance(), AssetDetailCreditActivity::class.java)
            intent.putExtra("assetJson", assetJson)
            // The activity is started from the application context, which is not an activity, so
            // NEW_TASK is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance().startActivity(intent)
        }
    }

}

/*
 * Shows one expense class's budget for a given year and month: the budget amount, the total and
 * count of spending, the daily allowance, what is left or overspent with a progress bar, and that
 * class's expense list for the accounting period. The companion show() puts the class id, year and
 * month into the intent, and initParams reads them back. onResume calls initData, and initData
 * ends by rebuilding the bottom list, whose callback calls initData again. Confirming deletion
 * rebuilds the month's budget without this class, saves it to the server, then saves it locally.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.entity.AccountBudgets
import com.common.entity.Budget
import com.common.entity.Currency
import com.common.entity.TransactionType
import com.common.entity.UserAccountBudget
import com.common.entity.UserClass
import com.common.net.module.BudgetApi
import com.common.util.BudgetUtils
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BudgetSettingClassDetailBinding
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.util.ChartBuilder
import kotlinx.coroutines.launch

class BudgetSettingClassDetailActivity : MyBaseActivity() {
    private lateinit var binding: BudgetSettingClassDetailBinding
    /**
     * Holds the default when the caller passes no class id.
     */
    private var classServerId: Long = -1L  // 分类服务端ID
    /**
     * Year and month start at today and are then replaced by the intent extras in initParams.
     */
    private var year: Int = DateUtils.currentYear()
    private var month: Int = DateUtils.currentMonth()

    override fun initParams() {
        super.initParams()
        // These keys must match the ones written in show().
        classServerId = intent.getLongExtra("classServerId", -1L)
        year = intent.getIntExtra("year", DateUtils.currentYear())
        month = intent.getIntExtra("month", DateUtils.currentMonth())
    }

    override fun getBindView(): View {
        binding = BudgetSettingClassDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "分类预算"
        binding.title.tvDelete.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets changes made on other screens show up when the user comes
        // back.
        initData()
    }

    /**
     * 设置按钮监听
     *
     */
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
    }

    private fun initData() {
        var classInfo: UserClass? = null
        // Scans the current book's classes, and only a matching id sets the icon and name. With no
        // match, those views keep their earlier content.
        ClassMgr.getCurrAccountBookClass().forEach {
            if (it.id == classServerId) {
                classInfo = it
                Glide.with(App.instance).load(classInfo?.icon).into(binding.ivImg)
                binding.tvAssetName.text = classInfo?.name
            }
        }
        // 设置预算
        val classBudgetAmount = BudgetUtils.getClassBudgetAmount(classServerId, year, month)
        binding.tvAmount.text = NumberUtil.get2AddCNY(classBudgetAmount)

        // 已支出
        val classList = ClassMgr.getClassYearMonthTransactionList(
            classServerId,
            year,
            month,
            TransactionType.EXPEND.type
        )
        var expend = 0.0
        classList.forEach { expend += it.amount }

        // Taking abs makes the total positive whatever sign the stored amounts carry.
        expend = Math.abs(expend)
        binding.tvCount.text = "共${classList.size}笔"

        // 日均可用
        val countDays = DateUtils.countPeriodDays(
            year,
            month
        )
        // For example, a budget of 300 over a 30-day period gives 10 per day.
        var averageAmount = classBudgetAmount / countDays
        binding.tvDayAvg.text = "日均可用${NumberUtil.get2AddCNY(averageAmount)}"

        // 已支出
        binding.tvPayAmount.text = "已支出${NumberUtil.get2AddCNY(expend)}"

        // Both bars are reset here because initData runs again on every resume and list refresh.
        // frontFull is then shown only when spending exceeds the budget.
        binding.frontFull.visibility = View.GONE
        binding.frontPercent.visibility = View.VISIBLE
        // For example, a budget of 500 with 620 spent shows "已超支" and 120 in red. With 450 spent
        // it shows "剩余" and 50 in green.
        if (expend > classBudgetAmount) {
            binding.tvAmountPre.text = "已超支"
            binding.tvCurrAmount.setTextColor(Color.parseColor("#FF5058"))
            binding.tvCurrAmount.text = NumberUtil.get2AddCNY(expend - classBudgetAmount)
            binding.frontFull.visibility = View.VISIBLE
        } else {
            binding.tvAmountPre.text = "剩余"
            binding.tvCurrAmount.setTextColor(Color.parseColor("#4AC487"))
            binding.tvCurrAmount.text = NumberUtil.get2AddCNY(classBudgetAmount - expend)

            binding.frontPercent.visibility = View.VISIBLE
            // For example, 150 spent of 600 gives 0.25, so the bar fills a quarter of the screen
            // width minus 44dp of side margins.
            var percent = expend / classBudgetAmount
            val layoutParams = binding.frontPercent.layoutParams
            layoutParams.width =
                ((Util.screenWidth() - Util.dp2pxInt(22 + 22)) * percent).toInt()
            binding.frontPercent.layoutParams = layoutParams
        }

        val bounds = DateUtils.getAccountingPeriodBounds(
            year, month
        )
        // bounds[0] and bounds[1] are the period's start and end, the same range initBottomList
        // uses for its query.
        val date = DateUtils.formatMonthDayUnpadded(bounds[0]) + "-" + DateUtils.formatMonthDayUnpadded(
            bounds[1]
        )
        binding.tvDayDesc.text = date + " 分类流水"

        initBottomList()
    }

    private fun clickDelete() {
        // The span is placed by indexOf on the first "分类预算" and covers its 4 characters.
        val content = "确认删除此预算吗？删除后可重新添加${"分类预算"}哦～"
        val sb = SpannableStringBuilder(content)
        sb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE834D")),
            content.indexOf("分类预算"),
            content.indexOf("分类预算") + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val dialog = ConfirmDialog(
            "删除警告",
            sb,
            "删除",
            "再想想",
            object : ConfirmDialog.Callback {
                override fun left() {
                    // The suspend deletion runs in a coroutine started here. The right button only
                    // closes the dialog.
                    launch {
                        deleteClassBudget()
                    }
                }

                override fun onRight() {}
            })
        dialog.show(supportFragmentManager, "")
    }


    /**
     * 初始化列表
     *
     */
    private fun initBottomList() {
        // 获取本月开始结束
        val bounds = DateUtils.getAccountingPeriodBounds(
            year,
            month
        )
        val startTime = bounds[0]
        val endTime = bounds[1]
        // The query is limited to expense transactions of this class inside the accounting period.
        val transactionList = DBUtil.getRangeTransactionList(
            startTs = startTime,
            endTs = endTime,
            typeList = listOf(TransactionType.EXPEND.type),
            classId = classServerId
        )
        // The list uses the same width as the progress track. Its callback reruns initData so the
        // totals update after the list changes.
        ChartBuilder.showTransactionList(
            binding.llListContain,
            transactionList,
            Util.screenWidth() - Util.dp2pxInt(22 + 22)
        ) {
            initData()
        }

        if (transactionList.isEmpty()) {
            binding.llNoBill.visibility = View.VISIBLE
        } else {
            binding.llNoBill.visibility = View.GONE
        }
    }

    /**
     * 删除分类预算
     *
     */
    private suspend fun deleteClassBudget() {
        // If the month has no account book budget, the method returns quietly with no request and
        // no toast.
        val accountBookBudget = BudgetUtils.getAccountBookBudget(
            year,
            month
        ) ?: return
        // The path holds only "budgets", which is passed to saveBudget with the rebuilt record.
        var path = arrayListOf<String>()
        path.add("budgets")

        // The main budget's currency and amount are copied unchanged, so only the class list
        // differs.
        val main: Budget = Budget().apply {
            this.currency = accountBookBudget.currency
            this.amount = accountBookBudget.amount
        }
        val classList: ArrayList<AccountBudgets.ClassBudget> = arrayListOf()
        val classBudgetList =
            BudgetUtils.getAccountBookClassBudgets(year, month)
        // Removal happens by leaving this class out: every other class budget is copied over with
        // its currency set to CNY.
        classBudgetList.forEach {
            if (it.class_server_id != classServerId) {
                classList.add(AccountBudgets.ClassBudget().apply {
                    this.id = it.class_server_id
                    this.currency = Currency.CNY.code
                    this.amount = it.amount
                })
            }
        }
        val budgets: AccountBudgets = AccountBudgets().apply {
            this.main = main
            this.classes = classList
        }
        val userAccountBudget: UserAccountBudget =
            UserAccountBudget().apply {
                // The record keeps the existing account book budget id and the current user id.
                this.id = accountBookBudget.account_book_budget_id
                this.uid = UserPrefs.getUserId()
                this.budgets = budgets
            }
        val updateSuccess =
            BudgetApi.saveBudget(
                path,
                userAccountBudget
            )
        // The local copy is written only after the server accepts the change, and then the screen
        // closes. On failure the screen stays open.
        if (updateSuccess) {
            BudgetUtils.save(year, month, userAccountBudget)
            ToastUtil.show("删除成功")
            finish()
        } else {
            ToastUtil.show("删除失败 请稍后重试")
        }
    }

    companion object {
        fun show(classServerId: Long, year: Int, month: Int) {
            val intent = Intent(App.instance, BudgetSettingClassDetailActivity::class.java)
            intent.putExtra("classServerId", classServerId)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.instance.startActivity(intent)
        }
    }
}

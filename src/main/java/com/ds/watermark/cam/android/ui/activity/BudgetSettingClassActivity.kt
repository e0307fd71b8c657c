/*
 * Lets the user pick an expense class in a five-column grid and enter its budget for one year and
 * month. In normal mode, confirm merges the amount into the stored class amounts and saves them
 * with the month total. It then closes, or first shows an over-budget dialog when the class
 * amounts add up to more than the total. In AI mode nothing is saved: the amount and class name go
 * back to the caller as the activity result, and the remaining figure also comes from the caller.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.account.BudgetMgr
import com.common.account.ClassMgr
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.entity.SystemClassCategory
import com.common.entity.UserClass
import com.common.mgr.SettMgr
import com.common.util.BudgetUtils
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BudgetSettingClassBinding
import com.ds.watermark.cam.android.binding.TransactionCategoryItemBinding
import com.ds.watermark.cam.android.ui.dialog.ClassBudgetTotalOverDialog
import com.solrerio.account.android.R
import kotlinx.coroutines.launch

class BudgetSettingClassActivity : MyBaseActivity() {
    companion object {
        /**
         * These expose the private account book id, year-month key and dialog dismissal to code
         * outside the class.
         */
        fun getAccountBookId(activity: BudgetSettingClassActivity) = activity.accountBookId

        fun getYearMonthKey(activity: BudgetSettingClassActivity) = activity.yearMonthKey

        fun dismissOverBudgetDialog(activity: BudgetSettingClassActivity) = activity.dismissOverBudgetDialog()
    }

    private lateinit var binding: BudgetSettingClassBinding
    private var isAiBudget = false
    /**
     * Remaining amount passed in by the caller; in AI mode it is shown as-is instead of being
     * computed.
     */
    private var aiLessBudget = 0.0
    /**
     * Filled from the classServerIdList extra and compared against class names in initParams.
     */
    private var usedNames: List<String> = emptyList()
    private var year = DateUtils.currentYear()
    private var month = DateUtils.currentMonth()
    /**
     * Read once when the activity is created, so every read and write here uses the book that was
     * current at that moment.
     */
    private val accountBookId = SettMgr.currentAccountBookId
    private var yearMonthKey = ""
    private val classList = ArrayList<UserClass>()
    /**
     * The class being edited. It is null until one is picked, and confirm stops with a toast while
     * it is null.
     */
    private var selected: UserClass? = null
    private var overDialog: ClassBudgetTotalOverDialog? = null

    override fun initParams() {
        super.initParams()
        isAiBudget = intent.getBooleanExtra("isAiBudget", false)
        aiLessBudget = intent.getDoubleExtra("aiLessBudget", 0.0)
        usedNames = intent.getStringArrayListExtra("classServerIdList") ?: emptyList()
        year = intent.getIntExtra("year", year)
        month = intent.getIntExtra("month", month)
        yearMonthKey = BudgetUtils.key(year, month)
        // The value is -1 when the extra is absent, and selected stays null if no listed class has
        // that id.
        val classServerId = intent.getLongExtra("classServerId", -1L)
        // Only expense classes of the current account book whose names are not in usedNames are
        // offered.
        classList.addAll(ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category).filter { it.name !in usedNames })
        selected = classList.firstOrNull { it.id == classServerId }
    }

    override fun getBindView(): View {
        binding = BudgetSettingClassBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "分类预算"
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = Adapter()
        // Computes the month total minus the budgets of every other class, so the selected class's
        // own current amount counts as still available. For example, a total of 3000 with food
        // 1000 (selected) and transport 500 gives 2500. A negative result is displayed as 0.
        val less = if (isAiBudget) aiLessBudget else BudgetUtils.budget(year, month) -
            BudgetUtils.getClassBudgets(accountBookId, yearMonthKey).filter { it.class_server_id != selected?.id }.sumOf { it.amount }
        binding.tvLessBudget.text = "剩余可分配预算" + NumberUtil.get2AddCNY(Math.max(0.0, less))
        // The preselection is applied after the adapter is attached so the grid highlight can be
        // refreshed.
        select(selected)
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.ivClearInput.setOnClickListener { binding.etInput.setText("") }
        binding.tvConfirm.setOnClickListener { it.anim { confirm() } }
    }

    private fun select(uc: UserClass?) {
        // A null class returns before the assignment, leaving the previous selection in place.
        selected = uc ?: return
        Glide.with(App.getContext()).load(uc.icon).into(binding.ivClass)
        binding.tvClassName.text = uc.name
        // Prefills the saved amount for this class when there is one; otherwise the input keeps
        // its current text.
        BudgetMgr.classAmounts(accountBookId, yearMonthKey)[uc.id]?.let { binding.etInput.setText(NumberUtil.get2NoZero(it)) }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Checks the class first, then the amount; an empty or non-numeric input only shows a toast.
     */
    private fun confirm() {
        val uc = selected
        val amount = binding.etInput.text.toString().trim().toDoubleOrNull()
        if (uc == null) {
            ToastUtil.show("请选择分类")
        } else if (amount == null) {
            ToastUtil.show("请输入金额")
        } else if (isAiBudget) {
            setResult(RESULT_OK, Intent().putExtra("amount", amount).putExtra("className", uc.name))
            finish()
        } else {
            launch { save(uc.id, amount) }
        }
    }

    /**
     * Sets this class's amount in the map from BudgetMgr and saves it together with the unchanged
     * month total, which is 0.0 when no total exists. The over-budget check runs only after a
     * successful save. For example, a total of 3000 with class amounts 2000 and 1500 sums to 3500
     * and shows the dialog. With no total set, any positive class amount shows it.
     */
    private suspend fun save(classId: Long, amount: Double) {
        val classes = BudgetMgr.classAmounts(accountBookId, yearMonthKey)
        classes[classId] = amount
        val total = BudgetUtils.getAccountBookBudget(accountBookId, yearMonthKey)?.amount ?: 0.0
        if (!BudgetMgr.saveBudget(accountBookId, yearMonthKey, total, classes)) {
            ToastUtil.show("设置预算失败 请稍后重试")
            return
        }
        val sum = classes.values.sum()
        if (sum > total) {
            overDialog = ClassBudgetTotalOverDialog(object : ClassBudgetTotalOverDialog.Callback {
                override fun close() {
                    // Closing the dialog hands the summed class amounts to
                    // CloseOverBudgetCoroutine inside a coroutine launched from this activity.
                    launch { CloseOverBudgetCoroutine(sum, this@BudgetSettingClassActivity).invokeSuspend() }
                }
            })
            overDialog?.showDialog(supportFragmentManager, "")
        } else {
            finish()
        }
    }

    /**
     * Dismisses the dialog if it was shown and always finishes the activity.
     */
    private fun dismissOverBudgetDialog() {
        overDialog?.dismissDialog()
        finish()
    }

    private inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(TransactionCategoryItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = classList.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val uc = classList[position]
            // The highlight compares ids against selected at bind time, which is why select
            // notifies the whole adapter.
            val isSelected = uc.id == selected?.id
            Glide.with(App.getContext()).load(uc.icon).into(holder.itemBinding.ivImg)
            holder.itemBinding.tvName.text = uc.name
            holder.itemBinding.rlImgContain.setBackgroundResource(if (isSelected) R.drawable.img_record_press else R.drawable.img_record_default)
            holder.itemBinding.rlNameContain.setBackgroundResource(if (isSelected) R.drawable.name_record_press else R.drawable.name_record_default)
            holder.itemBinding.tvName.setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#222222"))
            holder.itemBinding.llContain.setOnClickListener { select(uc) }
        }
    }

    private class ItemHolder(val itemBinding: TransactionCategoryItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}

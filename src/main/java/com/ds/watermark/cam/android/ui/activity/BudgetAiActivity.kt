/*
 * Drives a screen that asks an AI service for a monthly budget, lets the user pick and adjust one
 * of its suggested targets, and saves it as the current month's account-book budget. initView
 * checks the last 90 days of expense records. With more than 20, it shows animated loading and
 * solve sends a year of expenses to ApiAiBudget, whose callback hands the reply to showResult;
 * otherwise it shows the import prompt. Choosing a recommendation and tapping next puts that
 * target in editBudget, which the edit panel, the amount overlay and the class picker results all
 * change in place. clickConfirm checks that per-class amounts fit the total before updateBudget
 * saves remotely and then locally.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.base.MyBaseActivity
import com.common.bean.BudgetAIResponseData
import com.common.bean.BudgetAIResponseDataTarget
import com.common.bean.BudgetAIResponseDataTargetClassify
import com.common.entity.AccountBudgets
import com.common.entity.Budget
import com.common.entity.Currency
import com.common.entity.TransactionType
import com.common.entity.UserAccountBudget
import com.common.entity.UserClass
import com.common.net.ApiAiBudget
import com.common.net.ApiAi
import com.common.net.module.BudgetApi
import com.common.util.BudgetUtils
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityBudgetAiBinding
import com.ds.watermark.cam.android.binding.ItemBudgetClassBinding
import com.ds.watermark.cam.android.util.BudgetParser
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class BudgetAiActivity : MyBaseActivity() {

    private lateinit var binding: ActivityBudgetAiBinding
    /**
     * Parsed AI reply, null until showResult parses it; clickRecommendNext searches its monthly
     * budget section again to fetch the chosen target by position.
     */
    private var budgetAIResponseData: List<BudgetAIResponseData>? = null
    /**
     * The chosen target, holding the same object as the entry inside budgetAIResponseData, so
     * edits to its amount and classify list also change that entry. It must be set before showEdit
     * and the edit handlers run, since they dereference it with !!.
     */
    private var editBudget: BudgetAIResponseDataTarget? = null
    /**
     * Visible frame height recorded on the first layout pass and taken as the height with no
     * keyboard; 0 means it has not been recorded yet.
     */
    private var windowHeight = 0

    /**
     * Registered on the decor view in initView, so it runs on every global layout pass, including
     * when the keyboard opens or closes.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        this.onGlobalLayoutChanged()
    }

    /**
     * Pads spaceView by the height the visible frame lost, keeping content above the keyboard.
     * Example: the first pass records 2000 px; the keyboard leaves 1200 px visible, so spaceView
     * becomes 800 px; when the frame is back to 2000 px it returns to 0.
     */
    private fun onGlobalLayoutChanged() {
        val rect = Rect()
        this.window.decorView.getWindowVisibleDisplayFrame(rect)
        if (this.windowHeight == 0 ){
            this.windowHeight = rect.height()
        }else{
            val layoutParams: ViewGroup.LayoutParams = binding.spaceView.layoutParams
            val oldHeight = layoutParams.height
            if (this.windowHeight == rect.height()) {
                layoutParams.height = 0
            } else {
                layoutParams.height = this.windowHeight - rect.height()
            }
            // Reassigning layoutParams requests a new layout, and each layout pass calls this
            // listener again, so the assignment is made only when the height actually changed.
            if (oldHeight != layoutParams.height) binding.spaceView.layoutParams = layoutParams
        }
    }

    override fun getBindView(): View {
        // binding is lateinit and read by every other method here, so they all rely on this having
        // run first.
        binding = ActivityBudgetAiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "智能设定预算"
        // The keyboard listener and view sizes are set up before checkEnough chooses which panel
        // to show and possibly starts the AI request.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        initSize()
        checkEnough()
    }

    override fun onDestroy() {
        super.onDestroy()
        ApiAiBudget.loadApiConfig()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener{
            finish()
        }
        binding.rlImport.setOnClickListener{
            BillImportActivity.show()
        }
        // The four recommendation rows map to target indexes 0 to 3, the same slots showResult
        // fills.
        binding.llRecommend1.setOnClickListener {
            changeRecommend(0)
        }
        binding.llRecommend2.setOnClickListener {
            changeRecommend(1)
        }
        binding.llRecommend3.setOnClickListener {
            changeRecommend(2)
        }
        binding.llRecommend4.setOnClickListener {
            changeRecommend(3)
        }
        binding.tvAiResultNext.setOnClickListener {
            clickRecommendNext()
        }
        binding.ivEdit.setOnClickListener {
            clickEditBudget()
        }
        binding.ivAddClassical.setOnClickListener {
            clickAddClassical()
        }
        binding.rlEditConfirm.setOnClickListener {
            clickConfirm()
        }
    }

    /**
     * Hides the soft keyboard and the input overlay together; used by the overlay tap, the close
     * icon and a successful confirm.
     */
    private fun closeInput() {
        Util.closeInput(this)
        binding.rlInputContain.visibility = View.GONE
    }

    /**
     * Opens the overlay for typing a new total for editBudget; its click listeners and a new text
     * watcher are attached each time it opens.
     */
    private fun clickEditBudget() {
        binding.rlInputContain.visibility = View.VISIBLE
        binding.rlInputContain.setOnClickListener {
            this.closeInput()
        }
        binding.rlInput.setOnClickListener {
            // consume clicks so the surrounding container does not close the input
        }
        binding.ivInputClose.setOnClickListener {
            this.closeInput()
        }
        // Uses the budget_percent_front_50 background for the confirm button while the trimmed
        // text is empty and switches back to budget_percent_front once there is text.
        binding.etInputBudget.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (binding.etInputBudget.text.toString().trim().isEmpty()) {
                    binding.tvConfirmInput.setBackgroundResource(R.drawable.budget_percent_front_50)
                } else {
                    binding.tvConfirmInput.setBackgroundResource(R.drawable.budget_percent_front)
                }
            }
        })
        binding.tvConfirmInput.setOnClickListener {
            launch {
                kotlin.runCatching {
                    val amountString: String = binding.etInputBudget.text.toString().trim()
                    if (amountString.isNotEmpty()) {
                        editBudget!!.amount = amountString.toDouble()
                        binding.tvBudget.text = NumberUtil.get2NoZero(amountString.toDouble())
                        binding.etInputBudget.setText("")
                        closeInput()
                    }
                }
            }
        }
        Util.showInput(binding.etInputBudget)
    }

    /**
     * Sizes the six loading GIF views to fixed aspect ratios from the screen width: w1 is the
     * width less 24 dp, w2 is half of the width less 36 dp. Example on a 1080 px screen at 3x
     * density: w1 = 1008 and w2 = 486, so ivLoading3 to 6 become 486 by 415, ivLoading2 becomes
     * 1008 by 338 and ivLoading1 becomes 1008 by 486.
     */
    private fun initSize() {
        val w1: Int = Util.screenWidth() - Util.dp2pxInt(24)
        val w2: Int = (Util.screenWidth() - Util.dp2pxInt(36)) / 2
        // Assigning the edited params back to the view makes it request a layout with the new
        // size.
        binding.ivLoading6.layoutParams.let {
            it.width = w2
            it.height = (it.width / 1.17).toInt()
            binding.ivLoading6.layoutParams = it
        }
        binding.ivLoading5.layoutParams.let {
            it.width = w2
            it.height = (it.width / 1.17).toInt()
            binding.ivLoading5.layoutParams = it
        }
        binding.ivLoading4.layoutParams.let {
            it.width = w2
            it.height = (it.width / 1.17).toInt()
            binding.ivLoading4.layoutParams = it
        }
        binding.ivLoading3.layoutParams.let {
            it.width = w2
            it.height = (it.width / 1.17).toInt()
            binding.ivLoading3.layoutParams = it
        }
        binding.ivLoading2.layoutParams.let {
            it.width = w1
            it.height = (it.width / 2.979).toInt()
            binding.ivLoading2.layoutParams = it
        }
        binding.ivLoading1.layoutParams.let {
            it.width = w1
            it.height = (it.width / 2.073).toInt()
            binding.ivLoading1.layoutParams = it
        }
    }

    /**
     * Called only from showLoading, so the GIFs load only when the loading panel becomes visible.
     */
    private fun initLoading() {
        Glide.with(this).asGif().load(R.drawable.loading1_budget).into(binding.ivLoading1)
        Glide.with(this).asGif().load(R.drawable.loading2_budget).into(binding.ivLoading2)
        Glide.with(this).asGif().load(R.drawable.loading3_budget).into(binding.ivLoading3)
        Glide.with(this).asGif().load(R.drawable.loading4_budget).into(binding.ivLoading4)
        Glide.with(this).asGif().load(R.drawable.loading5_budget).into(binding.ivLoading5)
        Glide.with(this).asGif().load(R.drawable.loading6_budget).into(binding.ivLoading6)
    }

    /**
     * Colours one substring of the prompt. The span bounds come from indexOf on the same literal
     * that is concatenated into des, so both copies must stay identical; if the literal were
     * absent, indexOf would return -1 and setSpan would reject the range.
     */
    private fun initImportDes() {
        val highLight: String = "#FE834D"
        val des: String = "您可以点击下方“导入账单”导入" + "微信、支付宝" + "导出的账单，或者坚持记一阵子，再来解锁这项神秘技能哦!"
        val spannableString = SpannableStringBuilder(des)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(highLight)), des.indexOf("微信、支付宝"), des.indexOf("微信、支付宝") + "微信、支付宝".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvImportTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvImportTip.text = spannableString
    }

    /**
     * Tries the raw reply first, then the ApiAi.jsonSanitize output. Any Throwable from either
     * attempt is caught, and null after the second failure tells showResult to give up.
     */
    private suspend fun parseAiResult(json: String): List<BudgetAIResponseData>? {
        try {
            return BudgetParser.parseBudgetList(json)
        } catch (e: Throwable) {
            try {
                val sanitized = ApiAi.jsonSanitize(json)
                return BudgetParser.parseBudgetList(sanitized)
            } catch (e: Throwable) {
                return null
            }
        }
    }

    /**
     * Switches to the result panel before parsing, then fills the views from each section found by
     * its exact title. A null parse shows a toast and finishes the activity.
     */
    private fun showResult(json: String) {
        launch {
            // An empty reply logs the fail event here, and again below if parsing then returns
            // null.
            if (json.length == 0) {
                val map = HashMap<String, Any>()
                map["budget_fail"] = 3
                MyEvent.event("ai_budget_fail_show")
            }
            binding.rlLoading.visibility = View.GONE
            binding.scrollNotEnough.visibility = View.GONE
            binding.rlResultEdit.visibility = View.GONE
            binding.rlAiResult.visibility = View.VISIBLE
            budgetAIResponseData = parseAiResult(json)
            if (budgetAIResponseData == null) {
                if (json.length == 0) {
                    val map = HashMap<String, Any>()
                    map["budget_fail"] = 4
                    MyEvent.event("ai_budget_fail_show")
                }
                ToastUtil.show("解析失败")
                finish()
                return@launch
            }
            MyEvent.event("ai_budget_page_show2")
            budgetAIResponseData?.let {
                // Titles are compared for exact equality, so a section with any other title is
                // skipped and its views keep their existing text.
                it.forEach { data ->
                    if (data.title == "消费性格小画像") {
                        // Only the first content entry is used for the portrait text.
                        binding.tvCharacter.text = data.content?.get(0) ?: ""
                    } else if (data.title == "消费性格标签") {
                        // getOrNull leaves a tag slot blank when the section has fewer than three
                        // entries.
                        binding.tvTag1.text = data.content?.getOrNull(0) ?: ""
                        binding.tvTag2.text = data.content?.getOrNull(1) ?: ""
                        binding.tvTag3.text = data.content?.getOrNull(2) ?: ""
                    } else if (data.title == "消费行为大揭秘") {
                        binding.tvSummary1.text = data.content?.getOrNull(0) ?: ""
                        binding.tvSummary2.text = data.content?.getOrNull(1) ?: ""
                        binding.tvSummary3.text = data.content?.getOrNull(2) ?: ""
                    } else if (data.title == "省钱小妙招") {
                        binding.tvSuggest1.text = "1." + data.content?.getOrNull(0)
                        binding.tvSuggest2.text = "2." + data.content?.getOrNull(1)
                        binding.tvSuggest3.text = "3." + data.content?.getOrNull(2)
                    } else if (data.title == "每月预算") {
                        // Targets 0 to 2 fill their own slots; index 3 and every later one write
                        // into the fourth slot, so with five targets the fifth is what stays
                        // visible there.
                        data.target?.forEachIndexed { index, target ->
                            when (index) {
                                0 -> {
                                    binding.tvRecommend1.text = target.name
                                    binding.tvRecommend1Content.text = target.content
                                    binding.tvRecommend1Budget.text =
                                        NumberUtil.get2AddCNY(target.amount)
                                }
                                1 -> {
                                    binding.tvRecommend2.text = target.name
                                    binding.tvRecommend2Content.text = target.content
                                    binding.tvRecommend2Budget.text =
                                        NumberUtil.get2AddCNY(target.amount)
                                }
                                2 -> {
                                    binding.tvRecommend3.text = target.name
                                    binding.tvRecommend3Content.text = target.content
                                    binding.tvRecommend3Budget.text =
                                        NumberUtil.get2AddCNY(target.amount)
                                }
                                else -> {
                                    binding.tvRecommend4.text = target.name
                                    binding.tvRecommend4Content.text = target.content
                                    binding.tvRecommend4Budget.text =
                                        NumberUtil.get2AddCNY(target.amount)
                                }
                            }
                        }
                        // Clears any earlier selection, so the user must tap a row before next is
                        // accepted; the next button gets its active background only once this
                        // section is found.
                        changeRecommend(-1)
                        binding.tvAiResultNext.setBackgroundResource(R.drawable.budget_percent_front)
                    }
                }
            }
        }
    }

    /**
     * Index of the tapped recommendation row, -1 when none is chosen; changed only through
     * changeRecommend.
     */
    private var selectRecommendIndex: Int = -1
    /**
     * Finds the target at the selected index in the monthly budget section and opens the edit
     * panel with it. If no section has a target at that index, for example three targets with the
     * fourth row picked, it shows a toast and finishes.
     */
    private fun clickRecommendNext() {
        if (selectRecommendIndex < 0) {
            ToastUtil.show("请选择预算目标")
            return
        }
        MyEvent.event("user_click_ai_budget_guide")
        var haveTarget = false
        budgetAIResponseData?.let {
            it.forEach { data ->
                if (data.title == "每月预算") {
                    val target = data.target?.getOrNull(selectRecommendIndex)
                    if (target != null) {
                        haveTarget = true
                        editBudget = target
                        showEdit()
                    }
                }
            }
        }
        if (!haveTarget) {
            ToastUtil.show("分析失败")
            finish()
        }
    }

    /**
     * With index -1 every icon shows the default image and no event is logged; 0 to 3 highlight
     * exactly one row and log a selection.
     */
    private fun changeRecommend(index: Int) {
        selectRecommendIndex = index
        if (index >= 0) {
            MyEvent.event("user_choose_ai_budget_amount")
        }
        binding.ivRecommend1.setImageResource(if (index == 0) R.drawable.choose_icon_budget_press else R.drawable.choose_icon_budget_default)
        binding.ivRecommend2.setImageResource(if (index == 1) R.drawable.choose_icon_budget_press else R.drawable.choose_icon_budget_default)
        binding.ivRecommend3.setImageResource(if (index == 2) R.drawable.choose_icon_budget_press else R.drawable.choose_icon_budget_default)
        binding.ivRecommend4.setImageResource(if (index == 3) R.drawable.choose_icon_budget_press else R.drawable.choose_icon_budget_default)
    }

    /**
     * Each of the four show methods makes exactly one panel visible and hides the other three.
     */
    private fun showLoading() {
        MyEvent.event("ai_budget_loading_show")
        MyEvent.event("ai_budget_page_show1")
        binding.scrollNotEnough.visibility = View.GONE
        binding.rlAiResult.visibility = View.GONE
        binding.rlResultEdit.visibility = View.GONE
        binding.rlLoading.visibility = View.VISIBLE
        initLoading()
    }

    private fun showNotEnough() {
        binding.rlLoading.visibility = View.GONE
        binding.rlAiResult.visibility = View.GONE
        binding.rlResultEdit.visibility = View.GONE
        binding.scrollNotEnough.visibility = View.VISIBLE
        initImportDes()
    }

    /**
     * Recomputes lessBudget, the part of the total not yet given to classes, floored at 0, and
     * rebuilds the class rows. Example: a total of 3000 with classes of 1000 and 1500 leaves 500;
     * classes adding up to 3500 give 0 rather than -500.
     */
    private fun showEdit() {
        binding.rlLoading.visibility = View.GONE
        binding.rlAiResult.visibility = View.GONE
        binding.rlResultEdit.visibility = View.VISIBLE
        binding.scrollNotEnough.visibility = View.GONE
        binding.tvBudget.text = NumberUtil.get2NoZero(editBudget!!.amount)

        var classBudgetSum: Double = 0.0
        editBudget!!.classify.forEach { classModel ->
            classBudgetSum += classModel.amount
        }
        var lessBudget: Double = editBudget!!.amount - classBudgetSum
        lessBudget = Math.max(0.0, lessBudget)
        initClassBudgetList(editBudget!!.classify, lessBudget)
    }

    /**
     * Builds one 70 dp row for each classified budget, matching each entry to a class of the
     * current account book by name.
     */
    private fun initClassBudgetList(classBudgetList: List<BudgetAIResponseDataTargetClassify>, lessBudget: Double) {
        binding.llClassListContain.removeAllViews()
        val allClass = ClassMgr.getCurrAccountBookClass()
        classBudgetList.forEach { budgetClass ->
            val fb = ItemBudgetClassBinding.inflate(layoutInflater)
            var currClassServerId: Long = -1
            var currClassName: String = ""
            // If no class has that name, the id stays -1 and the name stays empty, so the row
            // shows no icon or name and the spending query uses id -1. If several classes share
            // the name, the last match wins.
            allClass.forEach {
                if (budgetClass.type == it.name) {
                    Glide.with(App.getContext()).load(it.icon).into(fb.ivImg)
                    fb.tvClassName.text = it.name
                    currClassServerId = it.id
                    currClassName = it.name
                }
            }
            val currYear: Int = DateUtils.currentYear()
            val currMonth: Int = DateUtils.currentMonth()
            // Expense entries for this class in the current calendar month; their amounts are
            // summed and the sum is made positive with abs.
            val allShouldList = ClassMgr.getClassYearMonthTransactionList(currClassServerId, currYear, currMonth, TransactionType.EXPEND.type)
            var currShouldAmount: Double = 0.0
            allShouldList.forEach {
                currShouldAmount += it.amount
            }
            currShouldAmount = kotlin.math.abs(currShouldAmount)
            val budgetAmount: Double = budgetClass.amount
            fb.frontPercent.visibility = View.GONE
            fb.frontFull.visibility = View.GONE
            // When spending exceeds the budget, the row shows the overspend in red with the full
            // bar. Otherwise it shows the remainder in green with a bar scaled by spent over
            // budget; equal amounts take this branch with a full-width bar.
            if (currShouldAmount > budgetAmount) {
                fb.tvAmountPre.text = "已超支"
                fb.tvCurrAmount.setTextColor(Color.parseColor("#FF5058"))
                fb.tvCurrAmount.text = NumberUtil.get2AddCNY(currShouldAmount - budgetAmount)
                fb.frontFull.visibility = View.VISIBLE
            } else {
                fb.tvAmountPre.text = "剩余"
                fb.tvCurrAmount.setTextColor(Color.parseColor("#4AC487"))
                fb.tvCurrAmount.text = NumberUtil.get2AddCNY(budgetAmount - currShouldAmount)
                fb.frontPercent.visibility = View.VISIBLE
                fb.frontPercent.layoutParams.let {
                    // The bar width is the screen width less 96 dp, converted in three parts,
                    // times the spent fraction. Example at 1080 px and 3x density: 1080 - 288 =
                    // 792, and 150 spent of 300 gives 396 px. A budget of 0 with 0 spent gives
                    // NaN, which toInt turns into 0.
                    it.width = ((Util.screenWidth() - Util.dp2pxInt(44) - Util.dp2pxInt(40) - Util.dp2pxInt(12)) * (currShouldAmount / budgetAmount)).toInt()
                    fb.frontPercent.layoutParams = it
                }
            }
            fb.tvBudget.text = "预算" + NumberUtil.get2AddCNY(budgetAmount)
            fb.tvPayAmountAndCount.text = "已支出" + NumberUtil.get2AddCNY(currShouldAmount) + ",共" + allShouldList.size + "笔"

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pxInt(70))
            binding.llClassListContain.addView(fb.root, params)
            // Records the tapped class name so onActivityResult can replace that entry if the
            // picker returns a different class; the lessBudget passed is the value captured when
            // the rows were built.
            fb.root.setOnClickListener {
                originClassName = currClassName
                val intent = Intent(this, BudgetSettingClassActivity::class.java)
                intent.putExtra("isAiBudget", true)
                intent.putExtra("classServerId", currClassServerId)
                intent.putExtra("aiLessBudget", lessBudget)
                startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * Gives the picker the names already budgeted and the unallocated part of the total, floored
     * at 0, then waits for request 200.
     */
    private fun clickAddClassical() {
        // The classify type names, i.e. class names, tell the picker which classes are already
        // used.
        val alreadyClassNameList = ArrayList<String>()
        var classBudgetSum: Double = 0.0
        editBudget!!.classify.forEach { classModel ->
            classBudgetSum += classModel.amount
            alreadyClassNameList.add(classModel.type)
        }
        var lessBudget: Double = editBudget!!.amount - classBudgetSum
        lessBudget = Math.max(0.0, lessBudget)
        val intent = Intent(this, BudgetSettingClassActivity::class.java)
        intent.putExtra("isAdd", true)
        intent.putExtra("isAiBudget", true)
        intent.putStringArrayListExtra("classServerIdList", alreadyClassNameList)
        intent.putExtra("aiLessBudget", lessBudget)
        startActivityForResult(intent, 200)
    }

    /**
     * Name of the class whose row was tapped for request 100; reset to empty after that result is
     * handled.
     */
    private var originClassName = ""
    /**
     * Request 100 edits an existing row and 200 adds a new one. Both need RESULT_OK and non-null
     * data, and both require a className extra, since a missing one throws at the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val classAmount = data.getDoubleExtra("amount",0.0)
            val className = data.getStringExtra("className")!!
            var hasIt = false
            // A returned name that is already in the list only updates that entry's amount.
            editBudget!!.classify.forEach {
                if (it.type == className) {
                    hasIt = true
                    it.amount = classAmount
                    showEdit()
                }
            }
            // A new name replaces the tapped class: entries named originClassName are removed by
            // walking the indexes backwards, so removeAt never shifts an index not yet visited,
            // and the new entry is appended at the end.
            if (!hasIt) {
                for (index in editBudget!!.classify.size -1 downTo 0) {
                    val item = editBudget!!.classify.get(index)
                    if (item.type == originClassName ) {
                        editBudget!!.classify.removeAt(index)
                    }
                }
                editBudget!!.classify.add(BudgetAIResponseDataTargetClassify(className, classAmount))
                showEdit()
            }
            originClassName = ""
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            val classAmount = data.getDoubleExtra("amount",0.0)
            val className = data.getStringExtra("className")!!
            // The returned class is appended as it is; no duplicate-name check is made here.
            editBudget!!.classify.add(BudgetAIResponseDataTargetClassify(className, classAmount))
            showEdit()
        }
    }

    /**
     * Blocks saving when the class amounts add up to more than the total. Example: a total of 500
     * with classes of 300 and 250 gives 550 and a toast; a sum equal to the total is allowed.
     */
    private fun clickConfirm() {
        MyEvent.event("user_confirm_ai_budget")
        //细分不能超过总预算
        var detailSum: Double = 0.0
        editBudget!!.classify.forEach {
            detailSum += it.amount
        }
        if (detailSum > editBudget!!.amount) {
            ToastUtil.show("当前预算为${detailSum}，已超过总预算，请修改总预算金额")
            return
        }
        launch {
            updateBudget(editBudget!!.amount)
        }
    }

    /**
     * Builds the main budget in CNY plus one class budget for each classify entry whose name maps
     * to a class id above 0; entries with no match are dropped without notice. It passes the
     * month's existing account_book_budget_id, or null when there is none, together with only the
     * budgets key.
     */
    private suspend fun updateBudget(amount: Double) {
        val currYear: Int = DateUtils.currentYear()
        val currMonth: Int = DateUtils.currentMonth()
        val accountBook = BudgetUtils.getAccountBookBudget(currYear, currMonth)
        val keys = ArrayList<String>()
        keys.add("budgets")

        val main = Budget()
        main.currency = Currency.CNY.code
        main.amount = amount

        val clazz = ArrayList<AccountBudgets.ClassBudget>()
        val allClass: List<UserClass> = ClassMgr.getAllClass()
        // Keyed by name, so if two classes share a name, the later one in getAllClass wins.
        val allClassServerNameMapToId = mutableMapOf<String, Long>()
        allClass.forEach {
            allClassServerNameMapToId[it.name] = it.id
        }
        editBudget!!.classify.forEach {
            val classId = allClassServerNameMapToId[it.type] ?: (-1).toLong()
            if (classId > 0) {
                val classModel = AccountBudgets.ClassBudget()
                classModel.id = classId
                classModel.currency = Currency.CNY.code
                classModel.amount = it.amount
                clazz.add(classModel)
            }
        }

        val accountBudgets = AccountBudgets()
        accountBudgets.main = main
        accountBudgets.classes = clazz

        val userAccountBudget = UserAccountBudget()
        userAccountBudget.id = accountBook?.account_book_budget_id
        userAccountBudget.uid = UserPrefs.getUserId()
        userAccountBudget.budgets = accountBudgets

        // The local cache is written and the screen closed only after the API reports success; on
        // failure the user stays here and can confirm again.
        val flag = BudgetApi.saveBudget(keys, userAccountBudget)
        if (flag) {
            BudgetUtils.save(currYear, currMonth, userAccountBudget)
            ToastUtil.show("设置预算成功")
            finish()
        } else {
            ToastUtil.show("设置预算失败 请稍后重试")
        }
    }

    /**
     * Counts expense transactions in the last 90 days. More than 20, so at least 21, starts the AI
     * request; fewer shows the import prompt.
     */
    private fun checkEnough() {
        val now = System.currentTimeMillis()
        // 90 * 24 * 60 * 60 is 7,776,000, which fits in an Int, and multiplying by 1000L turns the
        // product into a Long count of milliseconds.
        val startTime = now - 90 * 24 * 60 * 60 * 1000L
        val endTime = System.currentTimeMillis()
        val transactionList = DBUtil.getRangeTransactionList(startTime, endTime, listOf(TransactionType.EXPEND.type))
        if (transactionList.size > 20) {
            showLoading()
            solve()
        } else {
            showNotEnough()
        }
    }

    /**
     * Registers the callback, then builds the payload and calls chat. noNet and limit show a toast
     * and finish; process is ignored until succeed passes the content to showResult; any other
     * status shows a failure toast and finishes.
     */
    private fun solve() {
        launch {
            ApiAiBudget.addSolveCallback(object : ApiAiBudget.ChatCallback {
                override fun call(status: String, content: String) {
                    if (status == "noNet") {
                        ToastUtil.show("网络有点问题，请检查一下网络")
                        finish()
                    } else if (status == "limit") {
                        ToastUtil.show("次数已被限制")
                        finish()
                    } else if (status == "process" || status == "succeed") {
                        if (status == "succeed") {
                            showResult(content)
                        }
                    } else {
                        val map = HashMap<String, Any>()
                        map["budget_fail"] = 2
                        MyEvent.event("ai_budget_fail_show")
                        ToastUtil.show("设置预算失败")
                        finish()
                    }
                }
            })
            val jsonArrayStr = getPayJsonArray()
            ApiAiBudget.chat(jsonArrayStr)
        }
    }

    /**
     * Serialises every expense from the last 365 days as a JSON array, one object per transaction
     * with keys for date, class name, amount, type and remark. A class_id that is not in the id
     * map gets a fixed fallback label.
     */
    private fun getPayJsonArray(): String {
        val allClass: List<UserClass> = ClassMgr.getAllClass()
        val allClassId: MutableMap<Long, UserClass> = mutableMapOf()
        allClass.forEach {
            allClassId[it.id] = it
        }
        val now = System.currentTimeMillis()
        // 365 * 24 * 60 * 60 is 31,536,000, which still fits in an Int before the 1000L
        // multiplication makes the span a Long.
        val startTime = now - 365 * 24 * 60 * 60 * 1000L
        val endTime = System.currentTimeMillis()
        val transactionList = DBUtil.getRangeTransactionList(startTime, endTime, listOf(TransactionType.EXPEND.type))
        val list = JSONArray()
        transactionList.forEach { transaction ->
            val item = JSONObject()
            item.put("日期", DateUtils.formatDateTime(transaction.time))
            val clazz: UserClass? = allClassId[transaction.class_id]
            val className = clazz?.name ?: "未知"
            item.put("分类", className)
            item.put("金额", transaction.amount)
            item.put("类型","支出")
            item.put("备注", transaction.remark)
            list.put(item)
        }
        return list.toString()
    }
}

/*
 * Screen for creating a new account book or editing an existing one, chosen by the "isEdit" extra.
 * initParams reads the extras and calls initData, which sizes the card and preselects an icon
 * through clickType; initView runs on every resume to refresh the parts that depend on VIP status.
 * Icon taps go through clickType, which keeps the check marks and selectIcon in step, and the
 * start-day row opens a calendar only when creating. The bottom button requires VIP and a
 * non-blank name, then either updates the book and returns the name as a result, or adds it and
 * broadcasts "addAccountBookAction".
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.anim
import com.common.db.TableAccountBook
import com.common.entity.UserAccount
import com.common.net.module.AccountBookApi
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityAccountBookHandleBinding
import com.ds.watermark.cam.android.ui.dialog.CalendarDialog
import com.ds.watermark.cam.android.util.AccountBookUtil
import kotlinx.coroutines.launch

class AccountBookHandleActivity : MyBaseActivity() {
    private lateinit var binding: ActivityAccountBookHandleBinding
    private var isEdit = false
    /**
     * Stays null when the "existJson" extra is absent or fails to parse, since initParams swallows
     * both failures.
     */
    private var tableAccountBook: TableAccountBook? = null
    /**
     * Written only by clickType, so it always holds one of the six icon strings after any
     * clickType call.
     */
    private var selectIcon = ""
    private var accountName = ""
    /**
     * Day of the month the book starts on, defaulting to the 1st; filled from the existing book in
     * edit mode or from the calendar when creating.
     */
    private var startDay = 1

    companion object {
        /**
         * Launches from the application context, which needs FLAG_ACTIVITY_NEW_TASK; no extras are
         * added, so this entry point always opens in create mode.
         */
        fun show() {
            Intent(App.instance, AccountBookHandleActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.instance.startActivity(this)
            }
        }
    }

    override fun initParams() {
        super.initParams()
        isEdit = intent.getBooleanExtra("isEdit", false)
        try {
            val existJson = intent.getStringExtra("existJson")
            tableAccountBook =
                JsonUtil.fromJson(existJson!!, TableAccountBook::class.java)
        } catch (e: Throwable) {
        }
        // initData writes to views through binding, so binding must already be inflated by the
        // time initParams runs.
        initData()

    }


    override fun getBindView(): View {
        binding = ActivityAccountBookHandleBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initData() {
        initSize()
        if (isEdit) {
            tableAccountBook?.run {
                // The stored icon is turned back into an index for clickType, so selectIcon is
                // rebuilt from that index rather than copied from the book.
                clickType(AccountBookUtil.getIndexByIcon(icon))
                binding.etName.setText(name)
                startDay = start
                binding.tvStartDay.text = "${startDay}号 >"
            }


        } else {
            MyEvent.event("show_new_account_book")
            clickType(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // VIP status is read again each time the screen comes back, for example after returning
        // from VipActivity, so the tip and button label stay current.
        initView()

    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        binding.ivDaily.setOnClickListener {
            it.anim {
                MyEvent.event("click_account_book_select_daily")
                clickType(0)
            }

        }
        binding.ivCouple.setOnClickListener {
            MyEvent.event("click_account_book_select_lovers")
            it.anim {
                clickType(1)
            }

        }
        binding.ivTravel.setOnClickListener {
            it.anim {
                MyEvent.event("click_account_book_select_travel")
                clickType(2)
            }
        }
        binding.ivCampus.setOnClickListener {
            it.anim {
                MyEvent.event("click_account_book_select_school")
                clickType(3)
            }

        }
        binding.ivWork.setOnClickListener {
            it.anim {
                MyEvent.event("click_account_book_select_work")
                clickType(4)
            }
        }
        binding.ivFamily.setOnClickListener {
            it.anim {
                MyEvent.event("click_account_book_select_home")
                clickType(5)
            }

        }
        binding.rlStartDay.setOnClickListener {
            MyEvent.event("click_account_book_set_date")
            clickStartDay();
        }
        binding.tvBtn.setOnClickListener {
            it.anim {
                clickBtn()
            }

        }
    }

    override fun initView() {
        // The right-hand title area is hidden while editing.
        binding.title.llRight.isVisible = !isEdit
        binding.llContain.setBackgroundResource(
            if (isEdit) R.drawable.edutbook_bg_store else R.drawable.accountbook_bg_store
        )
        binding.tvVipTip.visibility= if(UserPrefs.isVip()) View.INVISIBLE else View.VISIBLE
        // This only sets the label; clickBtn checks VIP status again on its own.
        binding.tvBtn.text = if (UserPrefs.isVip()) "新建" else "了解VIP"
    }

    private fun initSize() {
        val layoutParams = binding.llContain.layoutParams
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(24)
        // Keeps the card at a fixed aspect ratio: on a 1080px-wide screen at density 3, width is
        // 1080 − 72 = 1008 and height is (1008 × 1.586).toInt() = 1598.
        layoutParams.height = (layoutParams.width * 1.586).toInt()
        binding.llContain.layoutParams = layoutParams

        val layoutParams1 = binding.rlStartDay.layoutParams
        // The start-day row is 80% of the card width and one sixth of that tall: 1008 × 0.8 = 806,
        // then 806 / 6 = 134 by integer division.
        layoutParams1.width = (layoutParams.width * 0.8).toInt()
        layoutParams1.height = layoutParams1.width /6
        binding.rlStartDay.layoutParams = layoutParams1
        val layoutParams2 = binding.ivBottom.layoutParams
        layoutParams2.width = Util.screenWidth()
        // Full screen width with height width / 1.63, so 1080 gives 662 after truncation.
        layoutParams2.height = (Util.screenWidth() / 1.63).toInt()
        binding.ivBottom.layoutParams = layoutParams2

    }

    private fun clickStartDay() {
        // The start day is locked while editing, but the update in clickBtn still sends "start",
        // carrying the loaded value.
        if (isEdit) {
            ToastUtil.show("月起始日不可以修改")
            return
        }
        CalendarDialog(object : CalendarDialog.Callback {
            override fun onDateSelected(timestamp: Long) {
                // Only the day of the month is kept; the chosen month and year are dropped.
                startDay = DateUtils.dayOfMonth(timestamp)
                binding.tvStartDay.text = "${startDay}号 >"
            }
        }).show(supportFragmentManager, "")
    }

    private fun clickBtn() {
        MyEvent.event("click_account_book_finish")
        // Non-VIP users are sent to VipActivity before the name is checked, so nothing is saved
        // for them.
        if (!UserPrefs.isVip()) {
            MyEvent.event("new_account_book_vip_click")
            VipActivity.show("新建账本")
            return
        }
        // Trimming means a name made only of spaces is rejected as empty.
        accountName = binding.etName.text.toString().trim()
        if (accountName.isEmpty()) {
            ToastUtil.show("请输入账户名称")
            return
        }
        launch {
            if (isEdit) {
                // These keys name the fields of userAccount that the update applies: name, icon
                // and start.
                val keys = arrayListOf<String>()
                keys.add("name")
                  keys.add( "icon")
                keys.add( "start")
                val userAccount = UserAccount().apply {
                    id = tableAccountBook!!.account_book_server_id
                    uid = tableAccountBook!!.uid
                    name = accountName
                    icon = selectIcon
                    start = startDay
                }
                val  successful=AccountBookApi.update(keys,userAccount)
                if (successful){
                    //information返回给父容器的意图
                    val intent = Intent()
                    intent.putExtra("accountName",accountName)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtil.show("修改失败,请稍后重试")
                }
            } else {
                val code = AccountBookApi.add(accountName, selectIcon, startDay)
                // 0 means created and 100007 means the name already exists; any other code shows a
                // generic failure and keeps the screen open.
                when (code) {
                    0 -> {
                        // The create path announces the new book with this broadcast, while the
                        // edit path reports back through setResult.
                        App.instance.sendBroadcast(Intent("addAccountBookAction"))
                        ToastUtil.show("默认账本已切换至$accountName")
                        finish()
                    }
                    100007 -> {
                        ToastUtil.show("该名称已重复，请重新创建")
                    }
                    else -> {
                        ToastUtil.show("新建账本失败,请稍后重试")
                    }
                }

            }
        }
    }

    /**
     * Shows the check mark only for the matching index and maps index n to icon n + 1; any index
     * outside 0–5 hides every check mark yet still selects icon 6, e.g. clickType(7).
     */
    private fun clickType(index: Int) {
        binding.ivDailySelect.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.ivCoupleSelect.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.ivTravelSelect.visibility = if (index == 2) View.VISIBLE else View.GONE
        binding.ivCampusSelect.visibility = if (index == 3) View.VISIBLE else View.GONE
        binding.ivWorkSelect.visibility = if (index == 4) View.VISIBLE else View.GONE
        binding.ivFamilySelect.visibility = if (index == 5) View.VISIBLE else View.GONE
        selectIcon = when (index) {
            0 -> "account://icon/1"
            1 -> "account://icon/2"
            2 -> "account://icon/3"
            3 -> "account://icon/4"
            4 -> "account://icon/5"
            else -> "account://icon/6"
        }

    }


}

/*
 * Runs a membership purchase page: a banner carousel, promotional images, one tappable card per
 * product and WeChat or Alipay as the payment method. initView loads the product list saved in
 * BuyPrefs. It picks the discounted or the regular products and starts a main-thread countdown
 * handler while the discount window is open. A buy tap goes through startBuy, which creates a
 * server order and then hands off to wxPay or aliPay. Each outcome ends in payOk or payFail. For
 * WeChat, the result comes back as a local broadcast caught by payReceiver. For Alipay it comes
 * back inline or through onActivityResult, followed by a server order query.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.AppConstants
import com.common.mgr.SettMgr
import com.common.account.BuyPrefs
import com.common.account.UserPrefs
import com.common.anim
import com.common.bean.PayResult
import com.common.bean.ProductInfo
import com.common.bean.ProductListResponseData
import com.common.dialog.ProcessDialog
import com.common.net.Api
import com.common.net.createOrder
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.common.util.LoginUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ItemPriceBinding
import com.ds.watermark.cam.android.binding.VipBinding
import com.ds.watermark.cam.android.overlay.FloatBillView
import com.ds.watermark.cam.android.ui.dialog.LeaveDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.json.JSONObject

class VipActivity : MyBaseActivity() {
    companion object {
        fun show(source: String) {
            // Launches VipActivity2 from the application context, so FLAG_ACTIVITY_NEW_TASK is
            // required; the caller's source string travels as the "source" extra that initParams
            // reads.
            Intent(App.appContext, VipActivity2::class.java).also {
                it.putExtra("source", source)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.apply {
                App.appContext.startActivity(this)
            }
        }
    }

    private lateinit var binding: VipBinding
    /**
     * Code of the selected product that startBuy sends to createOrder; it is set by selectPrice or
     * by the leave dialog, and while it stays null a buy attempt goes straight to payFail.
     */
    private var currProductCode: String? = null
    /**
     * Remembers whether the current purchase started from the leave dialog, so payOk and payFail
     * can report distinct success and failure events.
     */
    private var isPopup = false
    /**
     * Set from category_discount_expire_in in loadProducts; the countdown handler does nothing
     * while it is negative.
     */
    var maxTime = -1L

    /**
     * Countdown ticker on the main looper: each message formats maxTime through DateUtils into the
     * top and bottom timer texts, then posts itself again 17 ms later, roughly once per frame.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (maxTime < 0L) {
                return
            }
            val time = maxTime

            val hour = DateUtils.remainingHours(time)
            val minute = DateUtils.remainingMinutes(time)
            val second = DateUtils.remainingSeconds(time)
            val ms = DateUtils.remainingMillis(time)

            // When all four parts read as zero, both timer rows are hidden and no further message
            // is posted, which ends the loop.
            if (hour == "00" && minute == "00" && second == "00" && ms == "000") {
                binding.timeTopLayout.visibility = View.GONE
                binding.timeBottomLayout.visibility = View.GONE
                return
            } else {
                binding.hourText.text = hour
                binding.hourBottomText.text = hour
                binding.minuteText.text = minute
                binding.minuteBottomText.text = minute
                binding.secondText.text = second
                binding.secondBottomText.text = second
                binding.msText.text = ms
                binding.msBottomText.text = ms
            }
            sendEmptyMessageDelayed(1, 17)
        }
    }

    // 支付来源
    private var source = ""

    /**
     * Products currently shown as cards; the list index matches the card's child index in
     * priceContainer, and selectPrice relies on this.
     */
    private val allPrices = ArrayList<ProductInfo>()

    // 支付方式
    private var currPayTypeIsWx = SettMgr.instance.payTypeIsWx


    override fun getBindView(): View {
        binding = VipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        // A missing extra becomes an empty string, which getEventParams then leaves out of the
        // analytics map.
        source = intent?.getStringExtra("source") ?: ""
    }

    override fun initView() {
        super.initView()

        // The page still builds when login is prompted here; startBuy checks login again before
        // any order is made.
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
        }

        resizeImages()
        initBanner()

        loadProducts()

        // The tick icons are drawn from the stored preference before updatePayMethodVisibility may
        // force a single payment method.
        updatePayMethodIcons()
        updatePayMethodVisibility()


        // 微信支付结果
        IntentFilter().also {
            it.addAction("wxPaySucc")
            it.addAction("wxPayErr")
        }.apply {
            // Both WeChat result actions are routed to payReceiver; the receiver is not exported
            // and is unregistered in onDestroy.
            registerReceiver(payReceiver, this, Context.RECEIVER_NOT_EXPORTED)
        }

        MyEvent.event("app_premium_page_show", getEventParams())
        MyEvent.event("premium_page_show", getEventParams())

        OverScrollDecoratorHelper.setUpOverScroll(binding.horizontalScroll)
    }


    override fun onResume() {
        super.onResume()
        // Any progress dialog still open is closed whenever the page comes back to the foreground,
        // for example after returning from a payment app.
        ProcessDialog.close()
    }

    override fun initListener() {
        super.initListener()


        // Switches between the in-page buy area and the pinned bottom buy bar, depending on
        // whether buyTopLayout still has an on-screen area.
        binding.scrollView.setOnScrollChangeListener { scrollView: View?, i: Int, i1: Int, i2: Int, i3: Int ->
            if (isVisible(binding.buyTopLayout)) {
                binding.buyTopLayout.visibility = View.VISIBLE
                binding.bottomContainer.visibility = View.GONE
                binding.bottomShadowIcon.visibility = View.GONE
            } else {
                binding.buyTopLayout.visibility = View.GONE
                binding.bottomContainer.visibility = View.VISIBLE
                binding.bottomShadowIcon.visibility = View.VISIBLE
            }
        }

        binding.closeIcon.setOnClickListener {
            // The close icon follows the same leave-dialog path as the back key instead of
            // finishing directly.
            it.anim { backDialog() }
        }


        binding.wxTopContainer.setOnClickListener {
            it.anim {
                currPayTypeIsWx = true
                updatePayMethodIcons()
            }
        }
        binding.wxBottomContainer.setOnClickListener {
            it.anim {
                currPayTypeIsWx = true
                updatePayMethodIcons()
            }
        }
        binding.aliTopContainer.setOnClickListener {
            it.anim {
                currPayTypeIsWx = false
                updatePayMethodIcons()
            }
        }
        binding.aliBottomContainer.setOnClickListener {
            it.anim {
                currPayTypeIsWx = false
                updatePayMethodIcons()
            }
        }

        // Both buy buttons start a normal purchase; only the leave dialog passes true to startBuy.
        binding.buyText.setOnClickListener {
            it.anim {
                MyEvent.event("user_click_pay", getEventParams())
                startBuy(false)
            }
        }
        binding.buyBottomText.setOnClickListener {
            it.anim {
                MyEvent.event("user_click_pay", getEventParams())
                startBuy(false)
            }
        }

        binding.vipUrlText.setOnClickListener {
            it.anim {
                Util.openUserVipUrl()
            }
        }
        binding.vipUrlBottomText.setOnClickListener {
            it.anim {
                Util.openUserVipUrl()
            }
        }

        binding.userText.setOnClickListener {
            it.anim {
                Util.openUserUrl()
            }
        }
        binding.userBottomText.setOnClickListener {
            it.anim {
                Util.openUserUrl()
            }
        }

        binding.privacyText.setOnClickListener {
            it.anim {
                Util.openPrivacy()
            }
        }
        binding.privacyBottomText.setOnClickListener {
            it.anim {
                Util.openPrivacy()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        MyEvent.event("app_user_close_premium_page", getEventParams())
        MyEvent.event("user_close_premium_page", getEventParams())
        // Drops pending countdown messages so the handler stops touching the binding after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(payReceiver)
    }


    private fun loadProducts() {
        try {
            // The first-entry timestamp is recorded once, so the discount window is measured from
            // the first visit rather than from each visit.
            if (SettMgr.instance.enterVipPageTime < 0) {
                SettMgr.instance.setEnterVipPageTime()
            }

            val productList = JsonUtil.instance.fromJson(BuyPrefs.getProductInfo(), ProductListResponseData::class.java)

            maxTime = productList.category_discount_expire_in

            allPrices.clear()
            var showDiscounts = true

            // Discounts show while the time since first entry is no more than
            // category_discount_expire_in; for example, with an entry at T, a window of 3600000
            // and now at T+1000000, the elapsed 1000000 is within the window and the discount
            // cards are used.
            if (System.currentTimeMillis() - SettMgr.instance.enterVipPageTime > productList.category_discount_expire_in) {
                showDiscounts = false
            }
            binding.timeTopLayout.visibility = if (showDiscounts) View.VISIBLE else View.GONE
            binding.timeBottomLayout.visibility = if (showDiscounts) View.VISIBLE else View.GONE

            if (showDiscounts) {
                allPrices.addAll(productList.discounts)
                // Clearing first keeps a second loadProducts call from running two countdown
                // chains at once.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessage(1)
            } else {
                allPrices.addAll(productList.primaries)
            }


            binding.priceContainer.removeAllViews()

            val padding = Util.dp2pxInt(12)
            // Three cards share the screen width minus three paddings; if dp2pxInt(12) gives 36 on
            // a 1080 px screen, each card is (1080-108)/3 = 324 px wide, 324*1.0155 = 329 plus 15
            // dp (45) gives 374 px high, and the inner image is 324-36 = 288 px.
            val itemWidth = (Util.screenWidth() - padding * 3) / 3
            val itemHeight = (itemWidth * 1.0155).toInt() + Util.dp2pxInt(15)
            val imageWidth = itemWidth - Util.dp2pxInt(12)

            allPrices.forEachIndexed { index, info ->
                ItemPriceBinding.inflate(layoutInflater).also {
                    it.nameText.text = info.getName()
                    it.priceText.text = info.getTitle()
                    it.originPriceText.text = info.getDesc2()
                    it.limitImage.visibility = if (info.desc.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // 设置宽度高度
                    val large = it.containLayout.layoutParams as RelativeLayout.LayoutParams
                    large.width = imageWidth
                    large.height = itemHeight
                    it.containLayout.layoutParams = large
                }.apply {
                    // 调整
                    val layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
                    binding.priceContainer.addView(this.root, layoutParams)
                    // index is captured per card, so each click selects its own product in
                    // allPrices.
                    this.root.setOnClickListener {
                        selectPrice(index)
                    }
                }
            }
            // The first product starts selected; with an empty list this throws, and the catch
            // below swallows it, as it does a parse failure.
            selectPrice(0)
        } catch (e: Throwable) {
        }
    }


    // 选择一项价格
    private fun selectPrice(index: Int) {
        // Highlights the chosen card and copies that product's labels into both buy areas; the
        // card views are looked up by id inside each child of priceContainer.
        val info = allPrices[index]
        currProductCode = info.getCode()

        binding.priceContainer.children.forEachIndexed { current, it ->
            val lLContain = it.findViewById<LinearLayout>(R.id.llContain)
            val tvName = it.findViewById<TextView>(R.id.tvName)
            val tvPrice = it.findViewById<TextView>(R.id.tvPrice)
            val tvOriginPrice = it.findViewById<TextView>(R.id.tvOriginPrice)
            val tvTime = it.findViewById<TextView>(R.id.tvTime)

            tvOriginPrice.setTextColor(Color.parseColor("#959595"))

            if (current == index) {
                lLContain.setBackgroundResource(R.drawable.choose_img_vip_press)
                tvName.setTextColor(Color.parseColor("#141414"))
                tvPrice.setTextColor(Color.parseColor("#FF643B"))
            } else {
                lLContain.setBackgroundResource(R.drawable.choose_img_vip_default)
                tvName.setTextColor(Color.parseColor("#949494"))
                tvPrice.setTextColor(Color.parseColor("#141414"))
            }
        }

        binding.buyText.text = info.getLabel()
        binding.buyBottomText.text = info.getLabel()

        binding.labelText.visibility = if (info.getLabel2().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.labelBottomText.visibility = if (info.getLabel2().isNullOrEmpty()) View.GONE else View.VISIBLE

        // Runs after loadProducts has set the timer rows, so the selected product's desc3 decides
        // the final visibility of the countdown rows.
        binding.timeTopLayout.visibility = if (info.getDesc3().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.timeBottomLayout.visibility = if (info.getDesc3().isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.timePriceTopText.text = info.getDesc4()
        binding.timePriceBottomText.text = info.getDesc4()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed and opens the leave dialog; the activity finishes only
            // through the dialog's onExit or after a payment outcome.
            backDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun backDialog() {
        // The dialog gets popup event parameters and can start its own purchase with a method and
        // product code it chose, overriding the page's current selection.
        val leaveDialog = LeaveDialog(false, getEventParams(true), callback = object : LeaveDialog.Callback {
            override fun onBuy(isWx: Boolean, productCode: String) {
                currPayTypeIsWx = isWx
                currProductCode = productCode
                startBuy(true)
            }

            override fun onExit() {
                finish()
            }

        })
        leaveDialog.show(supportFragmentManager, "")
    }


    private fun resizeImages() {
        // 调整头部广告的宽高
        val existingLayoutParams = binding.banner.layoutParams
        // The banner spans the screen minus 24 dp and keeps a fixed ratio; for example, a 1008 px
        // width gives 1008/1.3255, which is 760 px high.
        existingLayoutParams.width = Util.screenWidth() - Util.dp2pxInt(24)
        existingLayoutParams.height = (existingLayoutParams.width / 1.3255).toInt()
        binding.banner.layoutParams = existingLayoutParams

        // 调整功能图
        val existingLayoutParams2 = binding.funcIcon.layoutParams
        existingLayoutParams2.width = Util.screenWidth() - Util.dp2pxInt(24)
        existingLayoutParams2.height = (existingLayoutParams2.width * 1.4887f).toInt()
        binding.funcIcon.layoutParams = existingLayoutParams2

        // 调整评论
        val existingLayoutParams3 = binding.commentIcon.layoutParams
        existingLayoutParams3.width = Util.screenWidth()
        existingLayoutParams3.height = (existingLayoutParams3.width * 2.03f).toInt()
        binding.commentIcon.layoutParams = existingLayoutParams3
    }

    // ========================================================================================
    // 支付相关
    // ========================================================================================


    // 刷新支付方式
    private fun updatePayMethodIcons() {
        // Top and bottom ticks mirror each other, and exactly one method shows as pressed in each
        // row.
        binding.wxTopIcon.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)
        binding.wxBottomIcon.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)

        binding.aliTopIcon.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
        binding.aliBottomIcon.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
    }

    // 刷新支付方式显示
    private fun updatePayMethodVisibility() {
        // Every method row is hidden first, so a showPayAll that names neither option leaves no
        // rows visible and the current choice unchanged.
        binding.wxTopContainer.visibility = View.GONE
        binding.wxBottomContainer.visibility = View.GONE
        binding.aliTopContainer.visibility = View.GONE
        binding.aliBottomContainer.visibility = View.GONE

        val payAll = SettMgr.instance.showPayAll
        when {

            // 两个支付方式都有
            payAll.contains("wechat") && payAll.contains("alipay") -> {
                binding.aliTopContainer.visibility = View.VISIBLE
                binding.aliBottomContainer.visibility = View.VISIBLE
                binding.wxTopContainer.visibility = View.VISIBLE
                binding.wxBottomContainer.visibility = View.VISIBLE
            }

            // 只有微信
            payAll == "wechat" -> {
                // With a single method available its rows stay hidden, and the choice is forced so
                // createOrder uses that method.
                currPayTypeIsWx = true
            }

            // 只有支付宝
            payAll == "alipay" -> {
                currPayTypeIsWx = false
            }
        }
    }

    // 开始购买
    private fun startBuy(isPopup: Boolean) {
        // Without login this only prompts for it, so the user must tap buy again afterwards.
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
            return
        }
        this.isPopup = isPopup

        MyEvent.event("app_user_click_pay", getEventParams())

        if (currProductCode == null) {
            payFail()
            return
        }

        launch {
            ProcessDialog.show(this@VipActivity, "支付确认中...")
            // The order is created for the selected method and product; currProductCode was
            // checked for null just above, before the coroutine started.
            val result = createOrder(if (currPayTypeIsWx) "wechat" else "alipay", currProductCode!!)
            ProcessDialog.close()

            if (result.isSuccess()) {

                // 开始支付了
                if (currPayTypeIsWx) {
                    wxPay(result)
                } else {
                    aliPay(result)
                }

            } else {
                // An orderId of "vip" on failure is treated as an existing membership: a notice is
                // shown and the page closes without reporting a failure.
                if (result.orderId() == "vip") {
                    ToastUtil.show("您已经是VIP会员，无需重复购买")
                    finish()
                } else {
                    payFail()
                }
            }
        }
    }


    // 支付成功
    private fun payOk() {
        // Success closes any progress dialog, finishes the page and hides the floating
        // FloatBillView; the popup flag decides which extra event is sent.
        MyEvent.event("app_user_pay_success", getEventParams())
        if (isPopup) {
            MyEvent.event("app_hold_user_pay_in_success", getEventParams())
        } else {
            MyEvent.event("user_pay_success", getEventParams())
        }
        ProcessDialog.close()
        ToastUtil.show("支付成功")
        finish()
        FloatBillView.hide()
    }

    // 支付失败
    private fun payFail() {
        MyEvent.event("app_user_pay_fail", getEventParams())
        if (isPopup) {
            MyEvent.event("app_hold_user_pay_in_fail", getEventParams())
        } else {
            MyEvent.event("user_pay_fail", getEventParams())
        }
        ProcessDialog.close()
        ToastUtil.show("支付失败")
    }

    // 支付宝支付
    private suspend fun aliPay(result: Api.OrderResult) {

        globalOrderId = ""

        if (result.payInfo().startsWith("alipays://")) {
            globalOrderId = result.orderId()
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(result.payInfo())
                startActivityForResult(intent, 100)
            } catch (e: Throwable) {
                ToastUtil.show("支付失败，确认下手机是否有安装支付宝")
            }
        } else {
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher; only its
            // status string is brought back to the main side.
            val status = withContext(Dispatchers.IO) {
                val payTask = PayTask(this@VipActivity)
                val result = payTask.payV2(result.payInfo(), true)
                (PayResult(result)).getResultStatus()
            }
            if (status == "9000") {
                // Even with status "9000", success is reported only when the server order query
                // confirms it.
                if (Api.orderQuery(result.orderId())) {
                    payOk()
                } else {
                    payFail()
                }
            } else {
                payFail()
            }
        }
    }

    private var globalOrderId = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored; payment success is decided only by the server query for the
        // stored order id.
        if (requestCode == 100 && globalOrderId.isNotEmpty()) {
            launch {
                if (Api.orderQuery(globalOrderId)) {
                    payOk()
                } else {
                    payFail()
                }
            }
        }
    }

    // 微信支付
    private fun wxPay(result: Api.OrderResult) {
        // The order id goes into shared AppConstants so the WeChat result handling elsewhere can
        // refer to it; the outcome returns as a broadcast to payReceiver.
        AppConstants.wxOrderId = result.orderId()
        val req = PayReq()
        var succ = false
        try {
            // Any key missing from the pay JSON throws, skips sendReq and leaves succ false, which
            // reports a failure.
            val json = JSONObject(result.payInfo())
            req.appId = json.getString("appid")
            req.partnerId = json.getString("partnerid")
            req.prepayId = json.getString("prepayid")
            req.nonceStr = json.getString("noncestr")
            req.timeStamp = json.getString("timestamp")
            req.packageValue = json.getString("package")
            req.sign = json.getString("sign")
            val wxapi = WXAPIFactory.createWXAPI(this@VipActivity, "YOUR_WX_APP_ID")
            wxapi.sendReq(req)
            succ = true
        } catch (e: Throwable) {
        }

        if (!succ) {
            payFail()
        }
    }

    private val payReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Only the two registered actions reach here, so every action other than wxPaySucc is
            // a failure.
            if (intent.action == "wxPaySucc") {
                payOk()
            } else {
                payFail()
            }
        }
    }


    /**
     * The popup value is put after source, so it replaces it; for example, source "home" with
     * isPopup true yields premium_source equal to the popup label.
     */
    private fun getEventParams(isPopup: Boolean = false): HashMap<String, String> {
        return HashMap<String, String>().apply {
            if (source.isNotEmpty()) {
                put("premium_source", source)
            }
            if (isPopup) {
                put("premium_source", "挽留弹窗")
            }
        }
    }


    // 初始化Banner
    private fun initBanner() {
        // The three banner images must match the three dots that initPoint creates, because
        // onPageSelected indexes pointContainer by page position.
        ArrayList<Int>().also {
            it.add(R.drawable.banner1_img_vip_s)
            it.add(R.drawable.banner2_img_vip_s)
            it.add(R.drawable.banner3_img_vip_s)
        }.apply {
            binding.banner.setAdapter(object : BannerImageAdapter<Int>(this) {
                override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                    var glide = Glide.with(this@VipActivity).load(data)
                    glide.into(holder!!.imageView)
                }
            }).addBannerLifecycleObserver(this@VipActivity)

            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Every dot is reset to the narrow 5 dp default before the current page's dot
                    // is widened to 14 dp.
                    for (i in 0 until binding.pointContainer.childCount) {
                        binding.pointContainer.getChildAt(i).also {
                            it.setBackgroundResource(R.drawable.vip_point_default)
                            val layoutParams = it.layoutParams
                            layoutParams.width = Util.dp2pxInt(5)
                            it.layoutParams = layoutParams
                        }
                    }
                    binding.pointContainer.getChildAt(position).also {
                        it.setBackgroundResource(R.drawable.vip_point_active)
                        val layoutParams = it.layoutParams
                        layoutParams.width = Util.dp2pxInt(14)
                        it.layoutParams = layoutParams
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        initPoint()
    }

    private fun initPoint() {
        binding.pointContainer.removeAllViews()
        // The first dot starts active and wide to match the banner's first page; all dots share a
        // 5 dp height and 4 dp side margins.
        for (i in 0 until 3) {
            View(this).let { view ->
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.vip_point_active)
                } else {
                    view.setBackgroundResource(R.drawable.vip_point_default)
                }

                val params = LinearLayout.LayoutParams(if (i == 0) Util.dp2pxInt(14) else Util.dp2pxInt(5), Util.dp2pxInt(5))
                params.leftMargin = Util.dp2pxInt(4)
                params.rightMargin = Util.dp2pxInt(4)
                binding.pointContainer.addView(view, params)
            }
        }
    }

    /**
     * getLocalVisibleRect returns false once the view is scrolled fully off screen; the size
     * checks also reject a zero-area clip.
     */
    private fun isVisible(view: View): Boolean {
        val rect = Rect()
        // 判断View当前是否有可见区域
        return view.getLocalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0
    }


}

/*
 * Sells VIP. It shows product cards read from cached product info, a WeChat or Alipay choice, an
 * agreement tick for recurring products and a carousel of feature videos. Buying goes through
 * startBuy, which may first demand login or the tick, then creates a server order and hands it to
 * the chosen payment SDK. Alipay results are handled in aliPay, while WeChat results arrive later
 * as broadcasts to payReceiver; both end in payOk or payFail. Leaving by close or back shows
 * LeaveDialog, which can start a purchase of its own.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alipay.sdk.app.PayTask
import com.common.account.AppConstants
import com.common.account.BuyPrefs
import com.common.account.UserPrefs
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.bean.PayResult
import com.common.bean.ProductInfo
import com.common.bean.ProductListResponseData
import com.common.dialog.ProcessDialog
import com.common.mgr.SettMgr
import com.common.net.Api
import com.common.net.createOrder
import com.common.util.JsonUtil
import com.common.util.LoginUtil
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.ItemPriceBinding
import com.ds.watermark.cam.android.binding.Vip2Binding
import com.ds.watermark.cam.android.overlay.FloatBillView
import com.ds.watermark.cam.android.ui.dialog.LeaveDialog
import com.ds.watermark.cam.android.ui.dialog.VipTickCheckDialog
import com.ds.watermark.cam.android.ui.fragment.vip.VipVideoFragment
import com.solrerio.account.android.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The VIP purchase page opened by VipActivity.show(source): feature videos, products, pay method
 * and the buy button.
 */
class VipActivity2 : MyBaseActivity() {

    /**
     * One feature video page: its position, a placeholder drawable and the raw video resource.
     */
    data class Banner(val index: Int, val placeRes: Int, val rawRes: Int)

    /**
     * A tab icon with its selected and unselected drawables; a tab's index in tabs matches its
     * video page.
     */
    data class Tab(val icon: ImageView, val pressRes: Int, val defaultRes: Int)

    lateinit var binding: Vip2Binding
    private var source = ""
    private val allPrices = ArrayList<ProductInfo>()
    private val priceItems = ArrayList<ItemPriceBinding>()
    private val tabs = ArrayList<Tab>()
    /**
     * Set by selectPrice, and for the code also by LeaveDialog; a null code makes startBuy report
     * failure.
     */
    private var currProductCode: String? = null
    private var currProductIsPeriod = false
    /**
     * Whether the recurring-agreement box is ticked; startBuy requires it for recurring products
     * unless the purchase comes from LeaveDialog.
     */
    private var tick = false
    private var isPopup = false
    /**
     * Starts from the saved preference; showPayMethods and selectPrice may then override it when
     * only one method applies.
     */
    private var currPayTypeIsWx = SettMgr.instance.payTypeIsWx

    private val payReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // With the filter below, any action other than wxPaySucc is wxPayErr, reported as
            // failure.
            if (intent.action == "wxPaySucc") payOk() else payFail()
        }
    }

    override fun getBindView(): View {
        binding = Vip2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        source = intent?.getStringExtra("source") ?: ""
    }

    override fun initView() {
        super.initView()
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
        }
        loadProducts()
        // Runs after loadProducts, so a single method named in showPayAll overrides any method
        // picked from the first product.
        showPayMethods()
        initVideos()
        val filter = IntentFilter().apply { addAction("wxPaySucc"); addAction("wxPayErr") }
        // Not exported, so broadcasts from other apps do not reach the receiver.
        registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        MyEvent.event("app_premium_page_show", getEventParams())
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener { it.anim { backDialog() } }
        binding.llWx.setOnClickListener { currPayTypeIsWx = true; showPayIcons() }
        binding.llAli.setOnClickListener { currPayTypeIsWx = false; showPayIcons() }
        binding.llTickContain.setOnClickListener {
            tick = !tick
            binding.ivTick.setImageResource(if (tick) R.drawable.tick_icon_vip_press_v2 else R.drawable.tick_icon_vip_default_v2)
        }
        binding.rlBuyBottom.setOnClickListener {
            it.anim {
                MyEvent.event("user_click_pay", getEventParams())
                startBuy(false)
            }
        }
        binding.tvVipUrl.setOnClickListener { it.anim(VipMembershipAction) }
        binding.tvAutoUrl.setOnClickListener { it.anim(VipPurchaseAction) }
        binding.tvUser.setOnClickListener { it.anim(VipRestoreAction) }
        binding.tvPrivacy.setOnClickListener { it.anim(VipTrialAction) }
        // tabs is filled by initVideos during initView; if this ran before initView, no tab
        // listeners would be set.
        tabs.forEachIndexed { i, tab -> tab.icon.setOnClickListener { binding.viewPager.currentItem = i } }
    }

    override fun onResume() {
        super.onResume()
        // Closes any progress dialog still open when the page returns to the foreground, such as
        // after leaving for a payment app.
        ProcessDialog.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyEvent.event("app_user_close_premium_page", getEventParams())
        unregisterReceiver(payReceiver)
    }

    /**
     * Back is always consumed and opens the leave dialog instead of closing the page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Moves the pager to index; the PlayEndListener instances are built with each page's index and
     * this activity.
     */
    fun onPlayEnd(index: Int) {
        binding.viewPager.currentItem = index
    }

    private fun initVideos() {
        tabs.add(Tab(binding.ivAuto, R.drawable.auto_label_vip_press, R.drawable.auto_label_vip_default))
        tabs.add(Tab(binding.ivHand, R.drawable.hand_label_vip_press, R.drawable.hand_label_vip_default))
        tabs.add(Tab(binding.ivAnalysis, R.drawable.analysis_label_vip_press, R.drawable.analysis_label_vip_default))
        tabs.add(Tab(binding.ivImport, R.drawable.bill_label_vip_press, R.drawable.bill_label_vip_default))
        tabs.add(Tab(binding.ivTicket, R.drawable.ticket_label_vip_press, R.drawable.ticket_label_vip_default))
        val banners = listOf(
            Banner(0, R.drawable.banner_auto_first_place, R.raw.banner_auto_first),
            Banner(1, R.drawable.banner_hand_first_place, R.raw.banner_hand_first),
            Banner(2, R.drawable.banner_analysis_first_place, R.raw.banner_analysis_first),
            Banner(3, R.drawable.banner_import_first_place, R.raw.banner_import_first),
            Banner(4, R.drawable.banner_ticker_first_place, R.raw.banner_ticker_first)
        )
        val fragments = ArrayList<VipVideoFragment>()
        // Each fragment gets its position, the page count, its banner and a PlayEndListener tied
        // to that position.
        banners.forEachIndexed { i, banner -> fragments.add(VipVideoFragment(i, banners.size, banner, PlayEndListener(i, this))) }
        binding.viewPager.adapter = FragmentListAdapter(this, tabs, fragments)
        binding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { i, tab -> tab.icon.setImageResource(if (i == position) tab.pressRes else tab.defaultRes) }
            }
        })
    }

    private fun loadProducts() {
        try {
            // The first visit time is stored once, with a negative value meaning unset; the
            // discount window is measured from it.
            if (SettMgr.instance.enterVipPageTime < 0) {
                SettMgr.instance.setEnterVipPageTime()
            }
            val productList = JsonUtil.fromJson(BuyPrefs.getProductInfo(), ProductListResponseData::class.java)
            // Discount prices apply while the time since the first visit, in the same unit as
            // currentTimeMillis, is within category_discount_expire_in, and only when discounts is
            // non-empty; otherwise the primaries are shown.
            val inDiscount = System.currentTimeMillis() - SettMgr.instance.enterVipPageTime <= productList.category_discount_expire_in
            allPrices.clear()
            allPrices.addAll(if (inDiscount && productList.discounts.isNotEmpty()) productList.discounts else productList.primaries)
            binding.llPriceContain.removeAllViews()
            priceItems.clear()
            // Three cards fit the screen width. For example, a 1080px screen where 12dp is 36px
            // gives (1080 - 108) / 3 = 324px per card.
            val itemWidth = (Util.screenWidth() - Util.dp2pxInt(12) * 3) / 3
            allPrices.forEachIndexed { index, info ->
                val item = ItemPriceBinding.inflate(layoutInflater)
                item.nameText.text = info.name
                item.priceText.text = info.title
                item.originPriceText.text = info.desc2
                item.limitImage.visibility = if (info.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                item.root.setOnClickListener { selectPrice(index) }
                binding.llPriceContain.addView(item.root, LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT))
                priceItems.add(item)
            }
            // A parse error or an empty product list ends in the catch, leaving currProductCode
            // null, so a buy attempt reports failure.
            selectPrice(0)
        } catch (e: Throwable) {
        }
    }

    private fun selectPrice(index: Int) {
        val info = allPrices[index]
        currProductCode = info.code
        // A product with a non-empty period is recurring, which shows the agreement tick and the
        // auto-renew link.
        currProductIsPeriod = !info.period.isNullOrEmpty()
        priceItems.forEachIndexed { i, item ->
            item.containLayout.setBackgroundResource(if (i == index) R.drawable.choose_img_vip_press else R.drawable.choose_img_vip_default)
        }
        binding.tvNowPrice.text = info.title
        binding.tvOriginPrice.text = info.desc2
        binding.tvPeriodTip.text = info.desc2
        binding.llTickPre.visibility = if (currProductIsPeriod) View.VISIBLE else View.INVISIBLE
        binding.tvAutoUrl.visibility = if (currProductIsPeriod) View.VISIBLE else View.GONE
        val method = info.support_method ?: ""
        // Only a single-method value forces the pay type: one containing "wechat" selects WeChat,
        // and any other single value selects Alipay. Lists separated by ASCII or full-width commas
        // leave the current choice.
        if (method.isNotEmpty() && !method.contains(",") && !method.contains("，")) {
            currPayTypeIsWx = method.contains("wechat")
        }
        showPayIcons()
    }

    private fun showPayMethods() {
        val payAll = SettMgr.instance.showPayAll
        // Both rows show when showPayAll names both methods or is empty; with exactly one method,
        // both rows hide and the type is forced.
        val both = payAll.contains("wechat") && payAll.contains("alipay")
        binding.llWx.visibility = if (both || payAll.isEmpty()) View.VISIBLE else View.GONE
        binding.llAli.visibility = if (both || payAll.isEmpty()) View.VISIBLE else View.GONE
        if (payAll == "wechat") currPayTypeIsWx = true
        if (payAll == "alipay") currPayTypeIsWx = false
        showPayIcons()
    }

    private fun showPayIcons() {
        binding.ivWx.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)
        binding.ivAli.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
    }

    private fun backDialog() {
        // A purchase from this dialog replaces the selected method and product and passes true, so
        // the tick check is skipped.
        LeaveDialog(false, getEventParams(true), callback = object : LeaveDialog.Callback {
            override fun onBuy(isWx: Boolean, productCode: String) {
                currPayTypeIsWx = isWx
                currProductCode = productCode
                startBuy(true)
            }
        }).show(supportFragmentManager, "")
    }

    private fun startBuy(isPopup: Boolean) {
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
            return
        }
        this.isPopup = isPopup
        val code = currProductCode ?: return payFail()
        // The tick dialog sets the tick and calls startBuy again, which then passes this check.
        if (currProductIsPeriod && !tick && !isPopup) {
            VipTickCheckDialog(true, object : VipTickCheckDialog.Callback {
                override fun ok() {
                    tick = true
                    binding.ivTick.setImageResource(R.drawable.tick_icon_vip_press_v2)
                    startBuy(false)
                }
            }).show(supportFragmentManager, "")
            return
        }
        launch {
            ProcessDialog.show(this@VipActivity2, "支付确认中...")
            val result = createOrder(if (currPayTypeIsWx) "wechat" else "alipay", code)
            ProcessDialog.close()
            when {
                result.isSuccess() -> if (currPayTypeIsWx) wxPay(result) else aliPay(result)
                // An order that failed with orderId "vip" means the user already holds VIP, so the
                // page closes instead of reporting failure.
                result.orderId() == "vip" -> {
                    ToastUtil.show("您已经是VIP会员，无需重复购买")
                    finish()
                }
                else -> payFail()
            }
        }
    }

    private suspend fun aliPay(result: Api.OrderResult) {
        // payV2 blocks until Alipay returns, so it runs on the IO dispatcher; PayResult parses its
        // result.
        val status = withContext(Dispatchers.IO) {
            PayResult(PayTask(this@VipActivity2).payV2(result.payInfo(), true)).getResultStatus()
        }
        // Only status "9000" confirmed by a server order query counts as paid; anything else is
        // reported as failure.
        if (status == "9000" && Api.orderQuery(result.orderId())) payOk() else payFail()
    }

    private fun wxPay(result: Api.OrderResult) {
        // Kept in AppConstants because the WeChat outcome arrives later, outside this call, as a
        // broadcast.
        AppConstants.wxOrderId = result.orderId()
        try {
            // payInfo must be JSON holding all seven keys; bad JSON or a missing key throws and is
            // reported as failure.
            val json = JSONObject(result.payInfo())
            val req = PayReq()
            req.appId = json.getString("appid")
            req.partnerId = json.getString("partnerid")
            req.prepayId = json.getString("prepayid")
            req.nonceStr = json.getString("noncestr")
            req.timeStamp = json.getString("timestamp")
            req.packageValue = json.getString("package")
            req.sign = json.getString("sign")
            WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").sendReq(req)
        } catch (e: Throwable) {
            payFail()
        }
    }

    private fun payOk() {
        MyEvent.event("app_user_pay_success", getEventParams())
        ProcessDialog.close()
        ToastUtil.show("支付成功")
        finish()
        FloatBillView.hide()
    }

    private fun payFail() {
        MyEvent.event("app_user_pay_fail", getEventParams())
        ProcessDialog.close()
        ToastUtil.show("支付失败")
    }

    /**
     * The popup flag overwrites the source key, so leave-dialog events are attributed to that
     * dialog; with no source and no popup the map is empty.
     */
    private fun getEventParams(isPopup: Boolean = false): HashMap<String, String> {
        return HashMap<String, String>().apply {
            if (source.isNotEmpty()) put("premium_source", source)
            if (isPopup) put("premium_source", "挽留弹窗")
        }
    }
}

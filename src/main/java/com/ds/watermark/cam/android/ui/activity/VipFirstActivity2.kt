/*
 * A premium purchase screen that shows either a countdown offer for one product or a row of price
 * cards, takes a WeChat or Alipay payment and reports every step as an analytics event. initView
 * runs the setup steps in a fixed order inside one coroutine: sizes, allowed payment methods,
 * product data, payment ticks, the WeChat result receiver, and then the feature video pager. The
 * chosen product lives in currProductCode, currProductIsPeriod and tick, and the payment method
 * lives in currPayTypeIsWx; clickItem, changeInfo and the tap handlers change them, and startPay
 * reads them. A purchase goes startPay, then startBuyNext, which creates the order, then
 * startWxPay or startAliPay. Every path ends in payOk, which closes the screen, or payFail, which
 * keeps it open.
 */
package com.ds.watermark.cam.android.ui.activity

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alipay.sdk.app.PayTask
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
import com.ds.watermark.cam.android.binding.ItemPrice2Binding
import com.ds.watermark.cam.android.binding.VipFirst2Binding
import com.ds.watermark.cam.android.ui.dialog.LeaveDialog
import com.ds.watermark.cam.android.ui.dialog.VipTickCheckDialog
import com.ds.watermark.cam.android.ui.fragment.vip.VipVideoFragment
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VipFirstActivity2 : MyBaseActivity() {

    private lateinit var binding: VipFirst2Binding

    /**
     * Index of the feature tab and pager page shown last; clickVideo sets it.
     */
    private var currType = 0
    /**
     * Whether the user has ticked the agreement box; startPay requires it before buying a product
     * that has a period.
     */
    private var tick = false
    /**
     * True when the purchase was started from the leave dialog; payOk and payFail use it to pick
     * which analytics event they send.
     */
    private var isPopup = false
    private var currProductCode: String? = null
    private var currProductName: String? = null
    /**
     * Length of the discount window, read from the product response; isExpire compares it to the
     * milliseconds since the first visit, and the countdown handler counts down to it.
     */
    private var maxTime = 0L
    private var currProductIsPeriod = false
    private var animator: ValueAnimator? = null
    /**
     * These tab constants are also the pager positions, because initViewPager adds the banners in
     * this order, so a tab tap and a swipe both reach clickVideo with the same value.
     */
    private val clickAuto = 0
    private val clickHand = 1
    private val clickAnalysis = 2
    private val clickImport = 3
    private val clickTicker = 4
    /**
     * Starts from the stored preference, and changePayType or changeInfo may then override it when
     * only one method is offered.
     */
    private var currPayTypeIsWx = SettMgr.instance.payTypeIsWx

    private var globalOrderId = ""

    /**
     * Countdown loop on the main thread: each message redraws minutes, seconds and milliseconds
     * and posts the next one after 17 ms, roughly 60 updates a second, until all three fields read
     * zero. initInfo starts it and onDestroy removes the pending messages.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val minute = DateUtils.remainingMinutes(maxTime)
            val second = DateUtils.remainingSeconds(maxTime)
            val ms = DateUtils.remainingMillis(maxTime)
            binding.minuteText.text = minute
            binding.secondText.text = second
            binding.msText.text = ms
            if (minute != "00" || second != "00" || ms != "000") {
                sendEmptyMessageDelayed(1, 17)
            }
        }
    }

    /**
     * Receives the WeChat payment result, because sendReq in startWxPay returns before payment
     * finishes; a null or empty action is ignored, "wxPaySucc" succeeds and any other registered
     * action counts as a failure.
     */
    private val wxPayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action.isNullOrEmpty()) {
                return
            }

            if (TextUtils.equals(action, "wxPaySucc")) {
                payOk()
            } else {
                payFail()
            }
        }
    }


    /**
     * Products from the stored product response, in server order; index 0 is the default product
     * for the countdown offer, the first price card and the leave dialog.
     */
    private val allPrices: MutableList<ProductInfo> = mutableListOf()

    /**
     * Height-to-width ratio used for every price card.
     */
    private val bgScale = 1.21
    /**
     * Card sizes for three cards with four 11dp gaps. Example: on a 1080 px screen where
     * dp2pxInt(11) gives 33, totalWidth = 1080 - 132 = 948, itemWidth = 316, largeWidth = 347,
     * largeHeight = 419, smallWidth = (948 - 347) / 2 = 300, smallHeight = 363, and smallTop = 28,
     * which centres a small card beside the large one.
     */
    private val totalWidth: Int = Util.screenWidth() - Util.dp2pxInt(11) * (3 + 1)
    private val itemWidth: Int = totalWidth / 3
    private val largeWidth: Int = (itemWidth * 1.1).toInt()
    private val largeHeight: Int = (largeWidth * bgScale).toInt()
    private val smallWidth: Int = (totalWidth - largeWidth) / 2
    private val smallHeight: Int = (smallWidth * bgScale).toInt()
    private val smallTop: Int = (largeHeight - smallHeight) / 2

    override fun getBindView(): View {
        binding = VipFirst2Binding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Asks for login here but does not wait for it; startPay checks login again before any order
     * is made.
     */
    override fun initView() {
        super.initView()

        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
        }

        // The order matters: changePayType sets the default method before initInfo, so changeInfo
        // (reached through initPrice and clickItem) can narrow it per product; showPayMethod then
        // draws the final choice; and clickVideo runs after initViewPager so that the pager
        // already has an adapter.
        launch {
            initSize()
            changePayType()
            initInfo()
            showPayMethod()
            initWxReceiver()
            initViewPager()
            clickVideo(clickAuto)
            MyEvent.event("app_premium_page_show", getEventParams())
            MyEvent.event("app_start_premium_page_show", getEventParams())
        }
    }

    /**
     * Closes any progress dialog still open when the screen comes back to the foreground, for
     * example after an external payment app returns.
     */
    override fun onResume() {
        super.onResume()
        ProcessDialog.close()
    }

    /**
     * The back key never closes the screen directly; it goes through the same leave flow as the
     * close icon.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops the pulsing buy button first. If the leave dialog is enabled, confirming it buys the
     * first product with Alipay and marks the purchase as a popup purchase; otherwise the screen
     * simply finishes.
     */
    private fun backDialog() {
        stopAnim()
        if (SettMgr.instance.getShowLeaveDialog()) {
            val leaveDialog = LeaveDialog(true, getEventParams(), object :
                LeaveDialog.Callback {
                override fun onConfirm() {
                    currPayTypeIsWx = false
                    currProductCode = allPrices.get(0).code
                    startPay(true)
                }
            })
            leaveDialog.show(supportFragmentManager, "")
        } else {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()

        // Toggles agreement consent and its icon; startPay reads the flag.
        binding.tickContainer.setOnClickListener {
            tick = !tick
            binding.tickIcon.setImageResource(if (tick) R.drawable.tick_icon_vip_press_v2 else R.drawable.tick_icon_vip_default_v2)
        }

        binding.closeIcon.setOnClickListener {
            backDialog()
        }

        // The it.anim blocks run the change after the tap animation, so the payment tick updates
        // only through showPayMethod.
        binding.wxContainer.setOnClickListener {
            it.anim {
                currPayTypeIsWx = true
                showPayMethod()
            }
        }
        binding.aliContainer.setOnClickListener {
            it.anim {
                currPayTypeIsWx = false
                showPayMethod()
            }
        }

        binding.buyRow.setOnClickListener {
            it.anim {
                MyEvent.event("app_start_user_click_pay")
                startPay()
            }
        }

        binding.vipUrlText.setOnClickListener { it.anim { Util.openUserVipUrl() } }
        binding.autoUrlText.setOnClickListener { it.anim { Util.openAutoVipUrl() } }
        binding.userText.setOnClickListener { it.anim { Util.openUserUrl() } }
        binding.privacyText.setOnClickListener { it.anim { Util.openPrivacy() } }

        binding.ticketIcon.setOnClickListener {
            it.anim {
                clickVideo(clickTicker)
            }
        }
        binding.handIcon.setOnClickListener {
            it.anim {
                clickVideo(clickHand)
            }
        }
        binding.analysisIcon.setOnClickListener {
            it.anim {
                clickVideo(clickAnalysis)
            }
        }
        binding.importIcon.setOnClickListener {
            it.anim {
                clickVideo(clickImport)
            }
        }
        binding.autoIcon.setOnClickListener {
            it.anim {
                clickVideo(clickAuto)
            }
        }

        // A swipe keeps the tab icons in step with the page, using the fact that page positions
        // equal the tab constants.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                clickVideo(position)
            }
        })
    }

    /**
     * Stops the countdown, unregisters the receiver and stops the pulse. unregisterReceiver throws
     * IllegalArgumentException if the receiver was never registered, for example if the screen
     * closes before initWxReceiver runs, and the catch swallows it.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacksAndMessages(null)
        try {
            unregisterReceiver(wxPayReceiver)
        } catch (ignore: Throwable) {
        }
        stopAnim()
        MyEvent.event("app_start_user_close_premium_page")
        MyEvent.event("app_user_close_premium_page")
    }

    /**
     * Sets the companion flag before finishing, so other code can see that this screen was closed
     * by any finish path, including payOk and the "already VIP" case.
     */
    override fun finish() {
        vipFirstClose = true
        super.finish()
    }

    /**
     * Checks the preconditions in order: login (which stops here after opening login), a selected
     * product (a missing product is reported as a failure), and consent for a product with a
     * period. If consent is missing, a dialog asks for it, and its ok callback ticks the box and
     * continues the purchase. popup is saved before any early return, so payFail uses the right
     * event.
     */
    private fun startPay(popup: Boolean = false) {
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
            return
        }
        isPopup = popup

        MyEvent.event("app_user_click_pay", getEventParams())

        if (currProductCode == null) {
            payFail()
            return
        }

        if (currProductIsPeriod && !tick) {
            val dialog = VipTickCheckDialog(currProductIsPeriod, object : VipTickCheckDialog.Callback {
                override fun ok() {
                    tick = true
                    binding.tickIcon.setImageResource(R.drawable.tick_icon_vip_press_v2)
                    startBuyNext()
                }
            })
            dialog.show(supportFragmentManager, "")
            return
        }

        startBuyNext()
    }

    /**
     * Shows a progress dialog while createOrder runs on the coroutine, then sends the order to the
     * chosen method. A failed order whose message is "vip" means the user already has membership,
     * so the screen closes instead of reporting a failure. currProductCode must be non-null here,
     * which startPay checks first.
     */
    private fun startBuyNext() {
        launch {
            ProcessDialog.show(this@VipFirstActivity2, "支付确认中...")
            val payType = if (currPayTypeIsWx) "wechat" else "alipay"
            val orderResult = createOrder(payType, currProductCode!!)
            ProcessDialog.close()
            if (orderResult.isSuccess) {
                if (currPayTypeIsWx) {
                    startWxPay(orderResult)
                } else {
                    startAliPay(orderResult)
                }
            } else {
                if (orderResult.message == "vip") {
                    ToastUtil.show("您已经是VIP会员，无需重复购买")
                    finish()
                } else {
                    payFail()
                }
            }
        }
    }

    /**
     * Keeps the order id from the order message in AppConstants.wxOrderId and builds a PayReq from
     * the JSON in payInfo. A missing key or a parse error is caught and reported through payFail.
     * When sendReq succeeds, the final result arrives later through wxPayReceiver.
     */
    private fun startWxPay(orderResult: Api.OrderResult) {
        AppConstants.wxOrderId = orderResult.message

        var next = true
        try {
            val json = JSONObject(orderResult.payInfo)
            val req = PayReq()
            req.appId = json.getString("appid")
            req.partnerId = json.getString("partnerid")
            req.prepayId = json.getString("prepayid")
            req.nonceStr = json.getString("noncestr")
            req.timeStamp = json.getString("timestamp")
            req.packageValue = json.getString("package")
            req.sign = json.getString("sign")
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            api.sendReq(req)
        } catch (ignore: Throwable) {
            next = false
        }

        if (!next) {
            payFail()
        }
    }

    private suspend fun startAliPay(orderResult: Api.OrderResult) {
        globalOrderId = ""
        if (orderResult.payInfo.startsWith("alipays://")) {
            globalOrderId = orderResult.message
            try {
                val intent: Intent = Intent(Intent.ACTION_VIEW)
                val url = orderResult.payInfo //此url为获取到的地址
                val uri: Uri = Uri.parse(url)
                intent.setData(uri)
                startActivityForResult(intent, 100)
            } catch (ignore: Throwable) {
                ToastUtil.show("支付失败，确认下手机是否有安装支付宝")
            }
        } else {
            val resultStatus = withContext(Dispatchers.IO) {
                val alipay = PayTask(this@VipFirstActivity2)
                val result: Map<String, String> = alipay.payV2(orderResult.payInfo, true)

                val payResult = PayResult(result)
                payResult.resultStatus
            }
            if (resultStatus == "9000" && Api.orderQuery(orderResult.message)) {
                payOk()
            } else {
                payFail()
            }
        }
    }

    /**
     * Sends the general success event plus one for the entry point (leave dialog or main screen),
     * closes any progress dialog and then closes the screen.
     */
    private fun payOk() {
        MyEvent.event("app_user_pay_success", getEventParams())
        if (isPopup) {
            MyEvent.event("app_hold_user_pay_success", getEventParams())
        } else {
            MyEvent.event("app_start_user_pay_success", getEventParams())
        }
        ProcessDialog.close()
        ToastUtil.show("支付成功")
        finish()
    }

    /**
     * Unlike payOk, this leaves the screen open, so the user can pick another product or method
     * and try again.
     */
    private fun payFail() {
        ProcessDialog.close()
        MyEvent.event("app_user_pay_fail", getEventParams())
        if (isPopup) {
            MyEvent.event("app_hold_user_pay_fail", getEventParams())
        } else {
            MyEvent.event("app_start_user_pay_fail", getEventParams())
        }
        ToastUtil.show(getString(R.string.pay_fail))
    }

    /**
     * Exactly one of the two payment icons shows as selected, chosen by currPayTypeIsWx.
     */
    private fun showPayMethod() {
        binding.wxIcon.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)
        binding.aliIcon.setImageResource(if (currPayTypeIsWx) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
    }

    /**
     * Saves the first-visit time only when it is negative, so the discount window runs from the
     * first visit, not from each visit. If the timer has expired, the price cards and method
     * picker are shown; otherwise only the first product is shown with the countdown. Any error,
     * such as a missing or unparsable stored product response or an empty product list, closes the
     * screen.
     */
    private fun initInfo() {
        try {
            if (SettMgr.instance.enterVipPageTime < 0L) {
                SettMgr.instance.setEnterVipPageTime()
            }

            val product = BuyPrefs.getProductInfo()
            val response = JsonUtil.Instance.fromJson(product, ProductListResponseData::class.java)

            maxTime = response.category_discount_expire_in
            binding.firstRow.visibility = View.GONE
            binding.priceRow.visibility = View.GONE
            binding.payTypeContainer.visibility = View.GONE

            allPrices.clear()
            allPrices.addAll(response.primaries)

            // Example: if maxTime is 600000 and the first visit was 11 minutes ago, 660000 >
            // 600000, so the full price list is shown.
            if (isExpire()) {
                binding.priceRow.visibility = View.VISIBLE
                binding.payTypeContainer.visibility = View.VISIBLE
                initPrice()
            } else {
                binding.firstRow.visibility = View.VISIBLE
                val productInfo = allPrices.get(0)
                currProductCode = productInfo.code
                currProductName = productInfo.name
                // Starts the countdown loop for the single-offer layout only.
                handler.sendEmptyMessage(1)
                currProductIsPeriod = !productInfo.period.isNullOrEmpty()
                binding.periodTipText.text = productInfo.desc2
                binding.userText.visibility = View.GONE
                binding.privacyText.visibility = View.GONE
                binding.autoUrlText.visibility = View.VISIBLE
                binding.vipUrlText.visibility = View.VISIBLE
            }
            binding.lessText.text = "仅剩${BuyPrefs.getLessCount()}单!"
            startAnim()
        } catch (e: Throwable) {
            finish()
        }
    }

    /**
     * The first row keeps a 2.4:1 width-to-height ratio inside 22dp side margins, and the video
     * area is 1.5 times the screen width in height.
     */
    private fun initSize() {
        var layoutParams = binding.firstRow.layoutParams
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(44)
        layoutParams.height = (layoutParams.width / 2.4f).toInt()
        binding.firstRow.layoutParams = layoutParams

        layoutParams = binding.videoContainer.layoutParams
        layoutParams.width = Util.screenWidth()
        layoutParams.height = (layoutParams.width * 1.5f).toInt()
        binding.videoContainer.layoutParams = layoutParams
    }

    /**
     * Sets premium_source to one of two fixed labels, chosen by backDialog.
     */
    private fun getEventParams(backDialog: Boolean = false): HashMap<String, String> {
        val params = HashMap<String, String>()

        if (backDialog) {
            params.put("premium_source", "挽留弹窗")
        } else {
            params.put("premium_source", "启动收银台")
        }

        return params
    }

    /**
     * Builds one card per product. Card 0 starts large and shows the remaining-count badge; the
     * other cards start small, pushed down by smallTop so they sit centred, and card 1 gets 10dp
     * side margins to space the middle card. Selecting card 0 at the end sets the product and
     * payment state. Any error is only printed.
     */
    private fun initPrice() {
        try {
            binding.priceContainer.removeAllViews()

            for ((i, productInfo) in allPrices.withIndex()) {
                val itemBinding = ItemPrice2Binding.inflate(layoutInflater)
                itemBinding.nameText.text = productInfo.name
                itemBinding.priceText.text = productInfo.title
                itemBinding.priceEndText.text = productInfo.desc
                if (i == 0) {
                    itemBinding.descText.text = "仅剩${BuyPrefs.getLessCount()}单!"
                }

                val width = if (i == 0) largeWidth else smallWidth
                val height = if (i == 0) largeHeight else smallHeight
                val ll = LinearLayout.LayoutParams(width, height)
                if (i == 1) {
                    ll.leftMargin = Util.dp2pxInt(10)
                    ll.rightMargin = Util.dp2pxInt(10)
                }
                if (i != 0) {
                    ll.topMargin = smallTop
                }

                binding.priceContainer.addView(itemBinding.root, ll)
                itemBinding.root.setOnClickListener {
                    // Captures the card's index, so each tap selects that card's product in
                    // allPrices.
                    clickItem(i)
                }
            }
            clickItem(0)
        } catch(e: Throwable) {
            println("qglog fail 1 " + e.message)
        }
    }

    /**
     * Makes the chosen card large with no top margin and shrinks every other card to the small
     * size. It also sets the product code, the period flag, the consent-row visibility and the
     * remaining-count text, which shows only for the first product. The label icon and description
     * margins depend on whether the chosen index is 0. It ends by updating the payment methods and
     * links for the product. An index outside allPrices is caught and printed.
     */
    private fun clickItem(index: Int) {
        try {
            val info = allPrices.get(index)
            currProductCode = info.code
            currProductIsPeriod = !info.period.isNullOrEmpty()
            binding.tickPreContainer.visibility = if (currProductIsPeriod) View.VISIBLE else View.INVISIBLE
            binding.periodTipText.text = info.desc2
            binding.lessText.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
            binding.priceContainer.children.forEachIndexed { i, it ->
                val width = if (index == i) largeWidth else smallWidth
                val height = if (index == i) largeHeight else smallHeight
                val ll = it.layoutParams as LinearLayout.LayoutParams
                ll.width = width
                ll.height = height
                ll.topMargin = if (index == i) 0 else smallTop
                it.layoutParams = ll

                val tvName = it.findViewById<TextView>(R.id.tvName)
                val tvPricePre = it.findViewById<TextView>(R.id.tvPricePre)
                val tvPrice = it.findViewById<TextView>(R.id.tvPrice)
                val tvPriceEnd = it.findViewById<TextView>(R.id.tvPriceEnd)
                val desc = it.findViewById<TextView>(R.id.tvDesc)
                val rll = binding.labelIcon.layoutParams as RelativeLayout.LayoutParams
                val tll = desc.layoutParams as RelativeLayout.LayoutParams
                if (index == 0) {
                    rll.topMargin = 0
                    tll.topMargin = 0
                    desc.setTextColor(Color.WHITE)
                } else {
                    rll.topMargin = smallTop
                    tll.topMargin = smallTop / 2 + Util.dp2pxInt(3)
                    desc.setTextColor(Color.parseColor("#C95D3F"))
                }
                binding.labelIcon.layoutParams = rll
                desc.layoutParams = tll

                // The selected card uses the pressed background and highlight colours; card 0 has
                // its own background pair.
                if (i == index) {
                    it.setBackgroundResource(if (i == 0) R.drawable.price_bg_vip_press_v3 else R.drawable.price_bg_vip_press2_v2)
                    tvName.setTextColor(Color.parseColor("#141414"))
                    val sdTextColor = Color.parseColor("#F33A2C")
                    tvPricePre.setTextColor(sdTextColor)
                    tvPrice.setTextColor(sdTextColor)
                    tvPriceEnd.setTextColor(sdTextColor)
                } else {
                    it.setBackgroundResource(if (i == 0) R.drawable.price_bg_vip_default_v3 else R.drawable.price_bg_vip_default_v2)
                    tvName.setTextColor(Color.parseColor("#787878"))
                    val sdTextColor = Color.parseColor("#787878")
                    tvPricePre.setTextColor(sdTextColor)
                    tvPrice.setTextColor(sdTextColor)
                    tvPriceEnd.setTextColor(sdTextColor)
                }
            }
            changeInfo(index, info)
        } catch (e: Throwable) {
            println("qglog fail 2 " + e.message)
        }
    }

    /**
     * Shows only the payment containers this product supports. A list with an ASCII or full-width
     * comma keeps the user's current choice. A single method forces it; for example "alipay" alone
     * sets Alipay, and "wechat,alipay" shows both and keeps the previous choice. The links below
     * are then switched on the product's label.
     */
    private fun changeInfo(index: Int, productInfo: ProductInfo) {
        binding.aliContainer.visibility = View.GONE
        binding.wxContainer.visibility = View.GONE
        val supportMethod = productInfo.support_method
        println("qglog supportMethod=$supportMethod")

        val mutilPay = supportMethod.contains(",") || supportMethod.contains("，")
        if (supportMethod.contains("alipay")) {
            binding.aliContainer.visibility = View.VISIBLE
            if (!mutilPay) {
                currPayTypeIsWx = false
            }
        }
        if (supportMethod.contains("wechat")) {
            binding.wxContainer.visibility = View.VISIBLE
            if (!mutilPay) {
                currPayTypeIsWx = true
            }
        }
        showPayMethod()

        binding.userText.visibility = View.GONE
        binding.privacyText.visibility = View.GONE
        binding.autoUrlText.visibility = View.GONE
        binding.vipUrlText.visibility = View.GONE
        if (productInfo.label == "特价速抢") {
            binding.autoUrlText.visibility = View.VISIBLE
            binding.vipUrlText.visibility = View.VISIBLE
        } else {
            binding.userText.visibility = View.VISIBLE
            binding.privacyText.visibility = View.VISIBLE
            binding.vipUrlText.visibility = View.VISIBLE
        }
    }

    /**
     * Pulses the buy button by scaling it from 1.0 to 0.95 and back every 600 ms, repeating until
     * stopAnim cancels it.
     */
    private fun startAnim() {
        animator = ValueAnimator.ofFloat(1.0f, 0.95f, 1.0f).setDuration(600)
        animator?.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            binding.buyRow.scaleX = value
            binding.buyRow.scaleY = value
        }
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.start()
    }

    private fun stopAnim() {
        if (animator != null) {
            animator?.cancel()
        }
    }

    /**
     * Sets the default method from settings. When both methods are listed, both containers are
     * shown. When the setting is exactly one method, that method is selected and both containers
     * stay hidden until changeInfo shows them per product.
     */
    private fun changePayType() {
        binding.wxContainer.visibility = View.GONE
        binding.aliContainer.visibility = View.GONE
        val payType = SettMgr.instance.showPayAll
        if (payType.contains("wechat") && payType.contains("alipay")) {
            binding.aliContainer.visibility = View.VISIBLE
            binding.wxContainer.visibility = View.VISIBLE
        } else if (payType == "wechat") {
            currPayTypeIsWx = true
        } else if (payType == "alipay") {
            currPayTypeIsWx = false
        }
    }

    /**
     * Returns true once the milliseconds since the first visit exceed maxTime; a maxTime of 0 or
     * less counts as expired at once.
     */
    private fun isExpire(): Boolean {
        return System.currentTimeMillis() - SettMgr.instance.enterVipPageTime > maxTime
    }

    /**
     * Marks one tab icon as pressed and moves the pager to the same position. It is reached from
     * tab taps, page swipes and playEnd when a video finishes.
     */
    private fun clickVideo(type: Int) {

        currType = type
        binding.autoIcon.setImageResource(if (type == clickAuto) R.drawable.auto_label_vip_press else R.drawable.auto_label_vip_default)
        binding.handIcon.setImageResource(if (type == clickHand) R.drawable.hand_label_vip_press else R.drawable.hand_label_vip_default)
        binding.analysisIcon.setImageResource(if (type == clickAnalysis) R.drawable.analysis_label_vip_press else R.drawable.analysis_label_vip_default)
        binding.importIcon.setImageResource(if (type == clickImport) R.drawable.bill_label_vip_press else R.drawable.bill_label_vip_default)
        binding.ticketIcon.setImageResource(if (type == clickTicker) R.drawable.ticket_label_vip_press else R.drawable.ticket_label_vip_default)
        binding.pager.currentItem = type
    }

    /**
     * Creates one video fragment per banner up front, and the adapter hands them back by position.
     * A fragment's playEnd moves to the next page only if that fragment is the page currently
     * shown, so a video finishing on a page that is off screen does not change the page.
     */
    private fun initViewPager() {
        val bannerList = ArrayList<VipActivity2.Banner>()
        bannerList.add(VipActivity2.Banner(clickAuto, R.drawable.banner_auto_first_place, R.raw.banner_auto_first))
        bannerList.add(VipActivity2.Banner(clickHand, R.drawable.banner_hand_first_place, R.raw.banner_hand_first))
        bannerList.add(VipActivity2.Banner(clickAnalysis, R.drawable.banner_analysis_first_place, R.raw.banner_analysis_first))
        bannerList.add(VipActivity2.Banner(clickImport, R.drawable.banner_import_first_place, R.raw.banner_import_first))
        bannerList.add(VipActivity2.Banner(clickTicker, R.drawable.banner_ticker_first_place, R.raw.banner_ticker_first))

        val fragmentList: MutableList<VipVideoFragment> = mutableListOf()
        for ((i, banner) in bannerList.withIndex()) {
            val fragment = VipVideoFragment(i, bannerList.size, banner, object :
                VipVideoFragment.Callback {
                override fun playEnd(nextInt: Int) {
                    if (i == binding.pager.currentItem) {
                        clickVideo(nextInt)
                    }
                }
            })
            fragmentList.add(fragment)
        }
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return bannerList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList.get(position)
            }
        }
        binding.pager.adapter = adapter
    }

    /**
     * Listens for the two WeChat result actions handled by wxPayReceiver. RECEIVER_NOT_EXPORTED
     * limits delivery to broadcasts sent from this app.
     */
    private fun initWxReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("wxPaySucc")
        intentFilter.addAction("wxPayErr")
        registerReceiver(wxPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        /**
         * Shared flag that finish sets to true; this screen never resets it to false.
         */
        var vipFirstClose = false
    }
}

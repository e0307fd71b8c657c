/*
 * Runs a full-screen premium purchase page that plays a looping intro video and offers either a
 * single discounted product with a live countdown or a grid of regular products. initView kicks
 * off setup in order: sizing, player, product data, pay method selection, the WeChat result
 * receiver and pay-type visibility. A purchase flows from startPay through createOrder to either
 * the WeChat SDK, whose outcome returns as a local broadcast, or the Alipay SDK, whose outcome is
 * checked here and confirmed with Api.orderQuery. Both routes end in payOk, which finishes the
 * page, or payFail, which leaves it open. The fields currProductCode, currPayTypeIsWx and holdPay
 * are shared state that every payment path reads.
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
import com.common.util.AppLogger
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.common.util.LoginUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ItemPriceBinding
import com.ds.watermark.cam.android.binding.VipFirstBinding
import com.ds.watermark.cam.android.ui.dialog.LeaveDialog
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VipFirstActivity : MyBaseActivity() {
    private lateinit var binding: VipFirstBinding
    /**
     * True when the current purchase started from the leave dialog; payOk and payFail use it to
     * pick the "hold" or "start" event names.
     */
    private var holdPay = false
    /**
     * Product sent to createOrder; set by initInfo for the discount offer, by clickItem for the
     * grid, or by the leave dialog; startPay fails while it is null.
     */
    private var currProductCode: String? = null
    private var currProductName: String? = null
    /**
     * Discount window in milliseconds. isExpire compares it against the time elapsed since the
     * first page entry, and the countdown handler passes it to DateUtils.
     */
    private var discountExpire = 0L
    private var animator: ValueAnimator? = null
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Set to the order id only when Alipay is opened by deep link.
     */
    private var payUrl = ""
    /**
     * Starts from the stored preference; changePayType may override it when the server allows a
     * single method.
     */
    private var currPayTypeIsWx =
        SettMgr.payTypeIsWx
    /**
     * Products shown in the price grid, in display order; indexes here match the child order of
     * priceContainer.
     */
    private val allPrices: ArrayList<ProductInfo> = ArrayList()
    /**
     * Countdown loop on the main looper: each message redraws the four time fields and re-posts
     * itself after 17 ms, roughly once per frame, until every field reads zero. Callers clear
     * pending messages before starting it, so only one loop runs.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val hour: String = DateUtils.remainingHours(discountExpire)
            val minute: String = DateUtils.remainingMinutes(discountExpire)
            val second: String = DateUtils.remainingSeconds(discountExpire)
            val ms: String = DateUtils.remainingMillis(discountExpire)
            binding.hourText.setText(hour)
            binding.minuteText.setText(minute)
            binding.secondText.setText(second)
            binding.msText.setText(ms)
            if (!("00" == hour && "00" == minute && "00" == second && "000" == ms)) {
                sendEmptyMessageDelayed(0x01, 17)
            }
        }
    }
    /**
     * Receives the WeChat payment outcome: "wxPaySucc" counts as success, and any other non-empty
     * action, such as "wxPayErr", counts as failure.
     */
    private val wxPayReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == null || action.isEmpty()) {
                return
            }
            if (TextUtils.equals(action, "wxPaySucc")) {
                payOk()
            } else {
                payFail()
            }
        }
    }

    override fun getBindView(): View {
        binding = VipFirstBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Login is only requested here and does not block setup; startPay checks login again before
     * ordering.
     */
    override fun initView() {
        super.initView()
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
        }
        // The step order matters: initInfo fills currProductCode before any pay click, and the
        // receiver is registered before a WeChat payment can report back.
        launch {
            initSize()
            initPlayer()
            initInfo()
            showPayMethod()
            initWxReceiver()
            changePayType()
            MyEvent.event("app_premium_page_show", getEventParams())
            MyEvent.event("app_start_premium_page_show", getEventParams())
        }
    }

    override fun onResume() {
        super.onResume()
        ProcessDialog.close()
    }

    /**
     * Back is always intercepted, so the page can only be left through the leave dialog or a
     * finished payment.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The pulse animation is cancelled before the dialog opens. Paying from the dialog runs
     * startPay(true), so hold events fire. Dismissing it closes the page and sets the shared
     * vipFirstClose flag.
     */
    private fun backDialog() {
        stopAnim()
        val leaveDialog = LeaveDialog(
            true, getEventParams(true),
            object : LeaveDialog.Listener {
                override fun onPay(isWx: Boolean, code: String) {
                    currPayTypeIsWx = isWx
                    currProductCode = code
                    startPay(true)
                }

                override fun onDismiss() {
                    finish()
                    vipFirstClose = true
                }
            })
        leaveDialog.show(supportFragmentManager, "")
    }

    /**
     * Handler names don't match their effect: wxContainer selects WeChat, aliContainer selects
     * Alipay, userText opens the user URL and privacyText opens the privacy page.
     */
    override fun initListener() {
        super.initListener()
        binding.closeIcon.setOnClickListener(View.OnClickListener { v -> onCloseClick(v) })
        binding.wxContainer.setOnClickListener(View.OnClickListener { v -> onHoldPayClick(v) })
        binding.aliContainer.setOnClickListener(View.OnClickListener { v -> onStartPayClick(v) })
        binding.buyText.setOnClickListener(View.OnClickListener { v -> onPayClick(v) })
        binding.vipUrlText.setOnClickListener(View.OnClickListener { v -> onAgreementClick(v) })
        binding.userText.setOnClickListener(View.OnClickListener { v -> onPrivacyClick(v) })
        binding.privacyText.setOnClickListener(View.OnClickListener { v -> onServiceClick(v) })
    }

    private fun onCloseClick(v: View) {
        backDialog()
    }

    private fun onHoldPayClick(v: View) {
        v.anim {
            currPayTypeIsWx = true
            showPayMethod()
        }
    }

    private fun onStartPayClick(v: View) {
        v.anim {
            currPayTypeIsWx = false
            showPayMethod()
        }
    }

    private fun onPayClick(v: View) {
        v.anim {
            MyEvent.event("app_start_user_click_pay")
            startPay()
        }
    }

    private fun onAgreementClick(v: View) {
        v.anim { Util.openUserVipUrl() }
    }

    private fun onPrivacyClick(v: View) {
        v.anim { Util.openUserUrl() }
    }

    private fun onServiceClick(v: View) {
        v.anim { Util.openPrivacy() }
    }

    /**
     * unregisterReceiver throws if the receiver was never registered, for example when setup did
     * not reach initWxReceiver, so the error is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        try {
            unregisterReceiver(wxPayReceiver)
        } catch (ignore: Throwable) {
        }
        stopAnim()
        releasePlayer()
        MyEvent.event("app_start_user_close_premium_page")
        MyEvent.event("app_user_close_premium_page")
    }

    /**
     * holdPay is set before the product check, so even an early failure is reported under the
     * right event name. The login check returns without a failure toast.
     */
    private fun startPay(click: Boolean = false) {
        if (!UserPrefs.isLogin()) {
            LoginUtil.login()
            return
        }
        holdPay = click
        MyEvent.event("app_user_click_pay", getEventParams())
        if (currProductCode == null) {
            payFail()
            return
        }
        // The progress dialog covers only order creation. A failed order whose orderId is "vip"
        // means the user already has membership, so the page closes with a toast instead of
        // reporting failure.
        launch {
            ProcessDialog.show(this@VipFirstActivity, "支付确认中...")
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
                if (orderResult.orderId == "vip") {
                    ToastUtil.show("您已经是VIP会员，无需重复购买")
                    finish()
                } else {
                    payFail()
                }
            }
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching wxPayReceiver; only the
     * app's own sends arrive.
     */
    private fun initWxReceiver() {
        val filter = IntentFilter()
        filter.addAction("wxPaySucc")
        filter.addAction("wxPayErr")
        registerReceiver(
            wxPayReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * The order id is stored globally so the WeChat callback side can reference it. Any missing
     * key or bad JSON in payParams lands in the catch and triggers payFail. On success the final
     * result arrives later through wxPayReceiver, not here.
     */
    private fun startWxPay(orderResult: Api.OrderResult) {
        AppConstants.wxOrderId = orderResult.orderId
        val req = PayReq()
        var success = false
        try {
            val json = JSONObject(orderResult.payParams)
            req.appId = json.getString("appid")
            req.partnerId = json.getString("partnerid")
            req.prepayId = json.getString("prepayid")
            req.nonceStr = json.getString("noncestr")
            req.timeStamp = json.getString("timestamp")
            req.packageValue = json.getString("package")
            req.sign = json.getString("sign")
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            api.sendReq(req)
            success = true
        } catch (ignore: Throwable) {
        }
        if (!success) {
            payFail()
        }
    }

    private suspend fun startAliPay(orderResult: Api.OrderResult) {
        payUrl = ""
        if (orderResult.payParams.startsWith("alipays://")) {
            payUrl = orderResult.orderId
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(orderResult.payParams))
                startActivityForResult(intent, 100)
            } catch (ignore: Throwable) {
                ToastUtil.show("支付失败，确认下手机是否有安装支付宝")
            }
            return
        }
        val result = withContext<String?>(Dispatchers.IO) {
            val alipay = PayTask(this@VipFirstActivity)
            val result: MutableMap<String, String?> =
                alipay.payV2(orderResult.payParams, true)
            val payResult = PayResult(result)
            return@withContext payResult.resultStatus
        }
        // The page reports success only when the SDK returns status "9000" and the server confirms
        // the order through orderQuery; any other status skips the query and fails.
        var check = false
        if ("9000" == result) {
            check = Api.orderQuery(orderResult.orderId)
        }
        if (check) {
            payOk()
        } else {
            payFail()
        }
    }

    /**
     * Success closes the page. payFail below keeps it open so the user can retry.
     */
    private fun payOk() {
        MyEvent.event("app_user_pay_success", getEventParams())
        if (holdPay) {
            MyEvent.event("app_hold_user_pay_success", getEventParams())
        } else {
            MyEvent.event("app_start_user_pay_success", getEventParams())
        }
        ProcessDialog.close()
        ToastUtil.show("支付成功")
        finish()
    }

    private fun payFail() {
        ProcessDialog.close()
        MyEvent.event("app_user_pay_fail", getEventParams())
        if (holdPay) {
            MyEvent.event("app_hold_user_pay_fail", getEventParams())
        } else {
            MyEvent.event("app_start_user_pay_fail", getEventParams())
        }
        ToastUtil.show(getString(R.string.pay_fail))
    }

    /**
     * Only updates the tick icons; callers must set currPayTypeIsWx first.
     */
    private fun showPayMethod() {
        if (currPayTypeIsWx) {
            binding.wxIcon.setImageResource(R.drawable.tick_icon_transfer_press)
            binding.aliIcon.setImageResource(R.drawable.tick_icon_transfer_default)
        } else {
            binding.wxIcon.setImageResource(R.drawable.tick_icon_transfer_default)
            binding.aliIcon.setImageResource(R.drawable.tick_icon_transfer_press)
        }
    }

    /**
     * Any parse error, including an empty discounts list when the offer is active, is caught and
     * closes the page.
     */
    private fun initInfo() {
        try {
            // setEnterVipPageTime is called only while the stored time is negative, and isExpire
            // measures elapsed time from this stored value.
            if (SettMgr.enterVipPageTime < 0) {
                SettMgr.setEnterVipPageTime()
            }
            val productJson = BuyPrefs.getProductInfo()
            val responseData = JsonUtil.Instance.fromJson(
                productJson, ProductListResponseData::class.java
            )
            discountExpire = responseData.category_discount_expire_in

            binding.firstContainer.setVisibility(View.GONE)
            binding.scrollView.setVisibility(View.GONE)
            allPrices.clear()
            // Expired: regular products fill the grid, and initPrice selects the first item and
            // starts the countdown. Active: the first discount becomes the current product and the
            // countdown starts.
            if (isExpire) {
                allPrices.addAll(responseData.primaries)
                initPrice()
                binding.scrollView.setVisibility(View.VISIBLE)
            } else {
                binding.firstContainer.setVisibility(View.VISIBLE)
                val info = responseData.discounts[0]
                currProductCode = info.code
                currProductName = info.name
                handler.sendEmptyMessage(0x01)
            }
            startAnim()
        } catch (e: Throwable) {
            println("qglog initInfo error " + e.message)
            finish()
        }
    }

    /**
     * Sizes are derived from screen width. Example: a 1080 px screen with dp2pxInt(48)=144 gives
     * firstContainer 936 x 299 (936/3.128). buyText height uses firstContainer's width, 936/5.1 =
     * 183. With dp2pxInt(24)=72, videoContainer is 1008 x 1053 (1008*1.045).
     */
    private fun initSize() {
        var layoutParams = binding.commentIcon.getLayoutParams()
        layoutParams.width = Util.screenWidth()
        layoutParams.height = (layoutParams.width * 2.03f).toInt()
        binding.commentIcon.setLayoutParams(layoutParams)

        val firstParams = binding.firstContainer.getLayoutParams()
        firstParams.width = Util.screenWidth() - Util.dp2pxInt(48)
        firstParams.height = (firstParams.width / 3.128).toInt()
        binding.firstContainer.setLayoutParams(firstParams)

        layoutParams = binding.buyText.getLayoutParams()
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(12)
        layoutParams.height = (firstParams.width / 5.1).toInt()
        binding.buyText.setLayoutParams(layoutParams)

        layoutParams = binding.videoContainer.getLayoutParams()
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(24)
        layoutParams.height = (layoutParams.width * 1.045).toInt()
        binding.videoContainer.setLayoutParams(layoutParams)
    }

    /**
     * Decoder fallback lets playback try another decoder when the first one fails. The video comes
     * from a raw resource URI, and the player view has no controls and keeps a fixed width.
     */
    private fun initPlayer() {
        val playerBuilder = SimpleExoPlayer.Builder(
            App.context,
            DefaultRenderersFactory(App.context).setEnableDecoderFallback(true)
        )
        exoPlayer = playerBuilder.build()
        val mediaSourceFactory = DefaultMediaSourceFactory(App.context)
        val mediaSource = mediaSourceFactory.createMediaSource(
            MediaItem.fromUri(
                Uri.parse("rawresource:///2131755008")
            )
        )
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        binding.playerView.setPlayer(exoPlayer)
        binding.playerView.useController = false
        binding.playerView.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        exoPlayer?.addListener(object : Player.Listener {
            // On any playback error the static image replaces the player for the rest of the
            // page's life.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                AppLogger.log("play err " + error.message)
                binding.playerView.setVisibility(View.GONE)
                binding.imageView.setVisibility(View.VISIBLE)
            }

            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                // The 300 ms delay keeps the placeholder visible until the first frame has had
                // time to render.
                if (state == Player.STATE_READY) {
                    //播放就绪后稍延迟再隐藏占位图
                    Util.mainHandler.postDelayed(
                        { hideImageView() },
                        300
                    )
                } else if (state == Player.STATE_ENDED) {
                    // Restarting from zero on STATE_ENDED makes the video loop.
                    exoPlayer?.seekTo(0)
                    exoPlayer?.play()
                }
            }

            private fun hideImageView() {
                binding.imageView.setVisibility(View.GONE)
            }
        })
        exoPlayer?.play()
    }

    private fun releasePlayer() {
        exoPlayer?.release()
    }

    /**
     * Example: with discountExpire 3,600,000 ms and the page first entered two hours ago, elapsed
     * 7,200,000 > 3,600,000, so the offer counts as expired.
     */
    private val isExpire: Boolean
        get() = System.currentTimeMillis() - SettMgr.enterVipPageTime > discountExpire

    /**
     * Example: on a 1080 px screen with dp2pxInt(12)=36, itemWidth = (1080-108)/3 = 324 and
     * itemHeight = int(324*1.0155) + 45 = 329 + 45 = 374. The inner layout is then 324-36 = 288
     * wide.
     */
    private fun initPrice() {
        try {
            binding.priceContainer.removeAllViews()

            //container每个item之间留12dp间隔
            val itemWidth: Int = (Util.screenWidth() - Util.dp2pxInt(12) * 3) / 3
            val itemHeight: Int =
                (itemWidth * 1.0155).toInt() + Util.dp2pxInt(15)

            //containLayout每个item之间留12dp间隔
            val containWidth = itemWidth - Util.dp2pxInt(12)

            for (i in allPrices.indices) {
                val info = allPrices[i]
                val itemBinding = ItemPriceBinding.inflate(
                    layoutInflater
                )
                itemBinding.nameText.setText(info.name)
                itemBinding.priceText.setText(info.title)
                itemBinding.originPriceText.setText(info.desc2)

                var lp = itemBinding.containLayout.getLayoutParams()
                    as RelativeLayout.LayoutParams
                lp.width = containWidth
                lp.height = itemHeight
                itemBinding.containLayout.setLayoutParams(lp)

                // The "limit" badge appears only for products with a non-empty desc.
                itemBinding.limitImage.setVisibility(if (info.desc.isNullOrEmpty()) View.GONE else View.VISIBLE)

                val layoutParams = LinearLayout.LayoutParams(
                    itemWidth,
                    itemHeight
                )
                binding.priceContainer.addView(itemBinding.root, layoutParams)
                // Copies the loop index so each click listener selects its own item.
                val index = i
                itemBinding.root.setOnClickListener(View.OnClickListener { v ->
                    onItemClick(
                        index,
                        v
                    )
                })
            }
            // Removing pending messages before restarting the countdown keeps a single loop
            // running.
            clickItem(0)
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessage(0x01)
        } catch (ignore: Throwable) {
        }
    }

    private fun onItemClick(index: Int, view: View) {
        clickItem(index)
    }

    /**
     * If index is outside allPrices, the exception is swallowed and the current product and
     * highlights stay as they were.
     */
    private fun clickItem(index: Int) {
        try {
            val info = allPrices[index]
            currProductCode = info.code
            // Restyles every item: the selected one gets the pressed background with dark name and
            // orange price, and the rest get the default look.
            binding.priceContainer.children.forEachIndexed { index1, child, ->
                val containLayout =
                    child.findViewById<LinearLayout>(R.id.llContain)
                val nameText =
                    child.findViewById<TextView>(R.id.tvName)
                val priceText =
                    child.findViewById<TextView>(R.id.tvPrice)
                val originPriceText =
                    child.findViewById<TextView>(R.id.tvOriginPrice)
                originPriceText.setTextColor(
                    Color.parseColor("#959595")
                )
                if (index1 == index) {
                    containLayout.setBackgroundResource(
                        R.drawable.choose_img_vip_press
                    )
                    nameText.setTextColor(
                        Color.parseColor("#141414")
                    )
                    priceText.setTextColor(
                        Color.parseColor("#FF643B")
                    )
                } else {
                    containLayout.setBackgroundResource(
                        R.drawable.choose_img_vip_default
                    )
                    nameText.setTextColor(
                        Color.parseColor("#949494")
                    )
                    priceText.setTextColor(
                        Color.parseColor("#141414")
                    )
                }
            }
            // The buy button text comes from the chosen product's label, and labelText shows only
            // when label2 is non-empty.
            binding.buyText.setText(info.label)
            val label2 = info.label2
            binding.labelText.setVisibility(if (label2.isNullOrEmpty()) View.GONE else View.VISIBLE)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Pulses buyRow from scale 1 to 0.95 and back every 600 ms, forever, until stopAnim cancels
     * it.
     */
    private fun startAnim() {
        animator = ValueAnimator.ofFloat(1f, 0.95f, 1f).setDuration(600)
        animator?.addUpdateListener { anim ->
            val currentValue = anim.getAnimatedValue() as Float
            binding.buyRow.setScaleX(currentValue)
            binding.buyRow.setScaleY(currentValue)
        }
        animator?.setRepeatCount(ValueAnimator.INFINITE)
        animator?.setRepeatMode(ValueAnimator.RESTART)
        animator?.start()
    }

    private fun stopAnim() {
        animator?.cancel()
    }

    /**
     * Both selectors start hidden. They are shown only when showPayAll contains both "wechat" and
     * "alipay". An exact single value forces that method with no selector. Any other value keeps
     * the stored default.
     */
    private fun changePayType() {
        binding.wxContainer.setVisibility(View.GONE)
        binding.aliContainer.setVisibility(View.GONE)
        var payAll = SettMgr.showPayAll
        if (payAll.contains("wechat") && payAll.contains("alipay")) {
            binding.aliContainer.setVisibility(View.VISIBLE)
            binding.wxContainer.setVisibility(View.VISIBLE)
        } else if ("wechat" == payAll) {
            currPayTypeIsWx = true
        } else if ("alipay" == payAll) {
            currPayTypeIsWx = false
        }
    }

    /**
     * Tags analytics with the entry source: liuliu true marks the retention popup, false marks the
     * startup checkout.
     */
    private fun getEventParams(liuliu: Boolean = false): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (liuliu) {
            map["premium_source"] = "挽留弹窗"
        } else {
            map["premium_source"] = "启动收银台"
        }
        return map
    }

    companion object {
        /**
         * Set when the user leaves through the leave dialog; readable by other screens after this
         * page closes.
         */
        var vipFirstClose: Boolean = false
    }

}

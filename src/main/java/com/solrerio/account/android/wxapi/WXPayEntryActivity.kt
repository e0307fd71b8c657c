/*
 * Receives WeChat Pay results from the WeChat SDK and turns them into app broadcasts. onCreate and
 * onNewIntent pass each incoming intent to the IWXAPI, which calls back onResp. A reported success
 * is checked with Api.orderQuery on a main-thread coroutine before wxPaySucc or wxPayErr is sent.
 * A failure stores its code in AppConstants and sends wxPayErr at once. The activity finishes
 * after each pay response, and onDestroy cancels the coroutine scope.
 */
package com.solrerio.account.android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.common.account.AppConstants
import com.common.net.Api
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WXPayEntryActivity : Activity(), IWXAPIEventHandler, CoroutineScope by MainScope() {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this newest intent instead of
        // the one the activity was created with.
        this.intent = intent
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A client-reported success still waits for Api.orderQuery before wxPaySucc is
            // broadcast, and finish runs only after that check returns.
            if (resp.errCode == 0) {
                // Runs on MainScope's main dispatcher; if the activity is destroyed first, cancel
                // in onDestroy stops the coroutine, and neither a broadcast nor finish follows.
                launch {
                    val verify = Api.orderQuery(AppConstants.wxOrderId)
                    if (verify) {
                        sendBroadcast(Intent("wxPaySucc"))
                    } else {
                        sendBroadcast(Intent("wxPayErr"))
                    }
                    finish()
                }
            } else {
                // Kept as text in the shared AppConstants before wxPayErr is sent.
                AppConstants.wxErrCode = resp.errCode.toString()
                sendBroadcast(Intent("wxPayErr"))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}

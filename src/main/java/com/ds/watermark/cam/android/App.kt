/*
 * Application setup that runs once per process. onCreate fills the companion's context fields and
 * builds Common with the channel, icon, name and a callback that opens MainActivity. It then
 * starts foreground tracking and registers two broadcast actions that show overlays. Last, it runs
 * initAfterPrivacy, but only if the privacy agreement is stored as accepted. That function sends
 * the device login, config and product requests on the IO dispatcher and applies the auto-bill
 * state.
 */
package com.ds.watermark.cam.android

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.common.Common
import com.common.mgr.SettMgr
import com.common.net.deviceLogin
import com.common.net.getInitConfig
import com.common.net.getProductList
import com.ds.watermark.cam.android.overlay.FloatLimitView
import com.ds.watermark.cam.android.overlay.FloatLoadingView
import com.ds.watermark.cam.android.overlay.FloatScreenCutView
import com.ds.watermark.cam.android.service.AutoService
import com.ds.watermark.cam.android.ui.activity.MainActivity
import com.ds.watermark.cam.android.util.AppForegroundTracker
import com.ds.watermark.cam.android.util.AutoBillState
import com.ds.watermark.cam.android.util.Channel
import com.solrerio.account.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // These fields are set before anything else, because the lateinit getters throw if they
        // are read earlier.
        instance = this
        context = this
        appContext = this
        Common.Builder()
            .context(this)
            .channel(Channel.channel)
            .launcherId(R.mipmap.ic_launcher)
            .appName(getString(R.string.app_name))
            .showMain(object : Common.ShowMain {
                override fun show() {
                    MainActivity.show()
                }
            })
            .build()
        AppForegroundTracker.register(this)
        register("screenCutLoadingShowAction") { FloatLoadingView.show() }
        register("screenLimitShowAction") { FloatLimitView.show() }
        if (SettMgr.getIsAgreePrivacy()) initAfterPrivacy()
    }

    private fun register(action: String, call: () -> Unit) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = call()
        }
        // The flags overload exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering these actions.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, IntentFilter(action))
        }
    }

    companion object {
        @get:JvmName("contextValue")
        lateinit var context: Context
        @get:JvmName("appContextValue")
        lateinit var appContext: Context
        @get:JvmName("instanceValue")
        lateinit var instance: App
        /**
         * MainScope uses the main dispatcher with a SupervisorJob; nothing here cancels it, so it
         * lasts as long as the process.
         */
        private val scope = MainScope()

        @JvmStatic fun getContext(): Context = context
        @JvmStatic fun context(): Context = context
        @JvmStatic fun instance(): App = instance
        @JvmStatic fun getInstance(): App = instance
        @JvmStatic fun getApp(): App = instance
        @JvmStatic fun getApplication(): App = instance

        fun initAfterPrivacy() {
            // The three requests run in order in one coroutine, each starting after the previous
            // one returns.
            scope.launch(Dispatchers.IO) {
                deviceLogin()
                getInitConfig()
                getProductList()
            }
            // This runs at once on the caller's thread, without waiting for the requests.
            onAutoBillStateChanged()
        }

        fun onAutoBillStateChanged() {
            // The service is started on every call; only the overlay depends on the flags checked
            // below.
            ContextCompat.startForegroundService(instance, Intent(instance, AutoService::class.java))
            if (SettMgr.getFloatBillOpen() && AutoBillState.isEnabled()) {
                FloatScreenCutView.show()
            } else {
                FloatScreenCutView.close()
            }
        }
    }
}

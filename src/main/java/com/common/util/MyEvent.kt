/*
 * Sends each analytics event to both UMLog and AppLog, adding the same profile fields to its
 * parameters. Caller values are turned into strings first and the profile keys are added after
 * them, so those keys overwrite any caller key with the same name. Every step catches Throwable,
 * so logging an event never throws to the caller.
 */
package com.common.util

import android.os.Bundle
import com.an.analytics.UMLog
import com.bytedance.applog.AppLog
import com.common.Common
import com.common.mgr.SettMgr
import com.common.account.BuyPrefs
import com.common.account.UserPrefs

object MyEvent {
    @JvmStatic
    fun event(action: String) {
        event(action, null)
    }

    @JvmStatic
    fun event(action: String, params: Map<String, Any>? = null) {
        try {
            val map = HashMap<String, Any>()
            if (params == null) {
                addParams(map)
            } else {
                for ((key, value) in params) {
                    // Values become strings through toString, so e.g. the number 3 is sent as "3".
                    map[key] = value.toString()
                }
                addParams(map)
            }
            if (Common.showLog) {
                println("eventLog action=$action")
            }
            UMLog.onEvent(action, null, null, map)
            uploadAppLogEvent(action, map)
        } catch (e: Throwable) {
            println("event err ${e.message}")
        }
    }

    private fun addParams(map: HashMap<String, Any>) {
        // A failure skips the remaining keys but keeps those already set; e.g. if the rate profile
        // throws, pf_pay, vip_status and trial are sent but pf_product is not.
        try {
            map["pf_pay"] = SettMgr.getPayProfile()
            map["vip_status"] = if (UserPrefs.isVip()) "vip" else "normal"
            map["trial"] = SettMgr.getTrialProfile()
            map["pf_rate"] = SettMgr.getRateConfigProfile()
            map["pf_product"] = BuyPrefs.getProductInfoProfile()
        } catch (e: Throwable) {
        }
    }

    private fun uploadAppLogEvent(eventName: String, map: Map<String, Any>) {
        try {
            val bundle = Bundle()
            // Each value is stored with putString, so AppLog receives every parameter as a string.
            for ((key, value) in map) {
                bundle.putString(key, value.toString())
            }
            AppLog.onEventV3(eventName, bundle)
        } catch (e: Throwable) {
        }
    }
}

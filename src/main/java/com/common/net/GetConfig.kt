/*
 * Fetches one named config module from the server and routes its data into the matching store:
 * BuyPrefs, SettMgr, ScanCountMgr, ChatMgr or BudgetMgr. The fields differ per module, so each
 * reply is read by hand through JSONObject. A module name that is not matched stores nothing.
 * Errors are swallowed and are logged only when Common.showLog is on.
 */
package com.common.net

import com.common.Common
import com.common.mgr.SettMgr
import com.common.account.BudgetMgr
import com.common.account.BuyPrefs
import com.common.account.ChatMgr
import com.common.account.ScanCountMgr
import com.common.bean.GetConfigRequest
import com.common.util.AppLogger
import com.common.util.JsonUtil
import org.json.JSONObject
import java.io.File

suspend fun getConfig(module:String) {
    try {
        val bean = GetConfigRequest(Api.getDeviceId(), module)
        val json = OkHttpUtil.instance.postJson("https://api.example/api/v1/config/get", JsonUtil.Instance.toJson(bean))
        val dto = JSONObject(json)
        if (Common.showLog) {
            // With logging on, the raw reply is dumped to the external cache dir under one file
            // per module, and each call overwrites the earlier dump of the same module.
            val file = File(Common.appContext.externalCacheDir, "config_" + module + ".txt")
            file.writeText(json)
        }
        // getInt throws if "code" is missing, which falls through to the outer catch with nothing
        // stored.
        if (dto.getInt("code") == 0) {
            var profile = ""
            // profile is optional: if the data object or its profile key is missing, profile stays
            // empty and the module still gets processed.
            try {
                profile = dto.getJSONObject("data").getString("profile")
            } catch (ignored: Throwable) {

            }
            if (module == "product") {
                // For "product" the whole reply, not only its data part, is stored.
                BuyPrefs.setProduct(dto.toString())
                BuyPrefs.setProductProfile(profile)
            } else if (module == "storage") {

            } else if (module == "app_pay") {
                // Only an exact match of the type string sets the flag; any other value, including
                // one in a different case, clears it.
                SettMgr.instance.setPayTypeIsWx(dto.getJSONObject("data").getString("type").equals("wechat"))
                val showPayAll = dto.getJSONObject("data").getString("show_type")
                SettMgr.instance.setShowPayAll(showPayAll)
                SettMgr.instance.setPayProfile(profile)
            } else if (module == "rate_popup") {
                SettMgr.instance.setRateConfigProfile(profile)
                val rateConfig = dto.getJSONObject("data").toString()
                SettMgr.instance.setRateConfig(rateConfig)
            } else if (module == "trial_limit") {
                SettMgr.instance.setTrialProfile(profile)
                val trialConfig = dto.getJSONObject("data").toString()
                SettMgr.instance.setTrialConfig(trialConfig)
            } else if (module == "count") {
                val scanCountData = dto.getJSONObject("data").toString()
                ScanCountMgr.setScanCountData(scanCountData)
                // 从服务器取到最新的count数据
            } else if (module == "trial_popup") {
                // getBoolean and getString throw on missing keys, so if retention_pic is absent
                // the trial flag is already saved but the picture URL is skipped.
                val showTrialDialog = dto.getJSONObject("data").getBoolean("trial_popup")
                SettMgr.instance.setShowTrialDialog(showTrialDialog)
                val trialPic = dto.getJSONObject("data").getString("retention_pic")
                SettMgr.instance.setLeaveDialogBgUrl(trialPic)
            } else if (module == "reset_time") {
                val resetTimeSetting = dto.getJSONObject("data").toString()
            } else if (module == "ai_func") {
                val imageAiPrompt = dto.getJSONObject("data").getString("account_prompt")
                ChatMgr.setImagePrompt(imageAiPrompt)
                val txtAiPrompt = dto.getJSONObject("data").getString("account_prompt_and11")
                ChatMgr.setTxtPrompt(txtAiPrompt)
            } else if (module == "ai_budget") {
                val budgetDesc = dto.getJSONObject("data").getString("description")
                BudgetMgr.setDesc(budgetDesc)
            }
        }
    } catch (ex: Throwable) {
        if (Common.showLog) {
            AppLogger.log("getConfig module=" + module + " err" + ex.message)
        }
    }

}

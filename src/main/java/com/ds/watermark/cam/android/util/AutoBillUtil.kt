/*
 * Handles two sources of automatic bills and opens the matching entry screen. handleJsValue
 * decodes a Base64 JSON AutoBillResponse and resolves amount, asset, category, time, id, remark
 * and type from the first output, then opens TransactionAddActivity. Any failure along the way,
 * including a non-zero code, opens the same page with default values instead.
 * handleScreenShotAiValue takes an already converted AI result and opens either the single-entry
 * page or AutoBillMultiActivity. Both paths end by broadcasting the loading-close action.
 */
package com.ds.watermark.cam.android.util

import android.content.Intent
import android.util.Base64
import com.common.account.ClassMgr
import com.common.bean.AiDetectResponseConvert
import com.common.bean.AutoBillResponse
import com.common.bean.Output
import com.common.entity.SystemClassCategory
import com.common.entity.TransactionType
import com.common.net.Api
import com.common.util.DBUtilAsset
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.ui.activity.AutoBillMultiActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import java.text.SimpleDateFormat
import java.util.UUID

object AutoBillUtil {

    /**
     * value must be Base64 without line wraps. A decode error, a JSON error or an empty outputs
     * list is caught at the bottom, the same way as a failed code.
     */
    fun handleJsValue(value: String) {
        try {
            val byteArray = Base64.decode(value, Base64.NO_WRAP)
            val result = String(byteArray)

            val response = JsonUtil.convertJson2Bean(result, AutoBillResponse::class.java)
            if(response.code != 0) {
                val hashMap = HashMap<String, String>()
                hashMap["fail_msg"] = result
                hashMap["device"] = JsonUtil.convertBean2Json(Api.getDeviceInfo())

                // The raw decoded JSON and the device info are logged before the throw below sends
                // control to the outer catch.
                MyEvent.event("auto_money_fail", hashMap)
                //识别失败时，按默认值打开记账页
                throw IllegalStateException()
            }

            // Only the first output is used; any further outputs are ignored.
            val output = (response.data.outputs[0] as Output).output

            //解析金额
            val amount = (output.amount?: "0.00").toDouble()

            //解析对应资产id
            val assetName = output.asset_name
            // Takes the first calculated asset whose name contains assetName or is contained in
            // it. A value of -1 means no asset was matched.
            var assetId = -1L
            if(!assetName.isNullOrEmpty()) {
                DBUtilAsset.getUserAllCalcAsset().forEach {
                    if(assetId < 0) {
                        val name = it.name
                        if(name.contains(assetName) || assetName.contains(name)) {
                            assetId = it.asset_server_id
                        }
                    }
                }
            }

            //解析对应分类id
            var classId = -1L
            val class_name = output.class_name
            if(!class_name.isNullOrEmpty()){
                try {
                    // Index 1 is read as the second-level name and index 0 as the first-level
                    // name. A list with a single entry throws here, which leaves classId at -1 for
                    // the default step below. Unlike that step, this lookup passes no type to
                    // ClassMgr.
                    val class_name0 = class_name[1]

                    val list = ClassMgr.getCurrAccountBookClass()
                    list.forEach {
                        if(classId < 0) {
                            val name = it.name
                            if(name.contains(class_name0) || class_name0.contains(name)) {
                                classId = it.id
                            }
                        }
                    }
                    //如果二级分类匹配不到，选一级分类
                    if(classId < 0) {
                        val class_name1 = class_name[0]

                        list.forEach {
                            if(classId < 0) {
                                val name = it.name
                                if(name.contains(class_name1) || class_name1.contains(name)) {
                                    classId = it.id
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    classId = -1L
                }
            }

            //解析交易时间
            var ts = 0L
            var remark = ""
            var uuid = ""
            var type = 0

            // A null date or one in another format falls back to the current time.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val date = output.date
                ts = format.parse(date).time
            } catch (e: Throwable) {
                ts = System.currentTimeMillis()
            }

            //解析编号id
            val order_id = output.order_id
            // Without an order id, a random UUID with its hyphens removed is used, which is 32 hex
            // characters.
            if(order_id.isNullOrEmpty()) {
                uuid = UUID.randomUUID().toString().replace("-", "")
            } else {
                uuid = order_id
            }

            //解析备注
            try {
                val remarks = output.remarks
                // A null or empty remarks list leaves remark as an empty string.
                remark = remarks!![0]
            } catch (e: Throwable) {

            }

            //解析类型
            try {
                val type_name = output.type_name

                // Only the exact text "收入" selects income; anything else, including null, is
                // treated as expense.
                type = if (type_name == "收入") TransactionType.INCOME.type
                else TransactionType.EXPEND.type
            } catch (e: Throwable) {
                type = TransactionType.EXPEND.type
            }

            //分类id不存在时，默认第一分类
            if(classId < 0) {
                // Takes the first class of the category that matches type. If that list is empty,
                // the exception is swallowed and classId stays -1.
                try {
                    if(type == TransactionType.INCOME.type) {
                        classId = ClassMgr.getCurrAccountBookClass(SystemClassCategory.INCOME.category)[0].id
                    } else {
                        classId = ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category)[0].id

                    }

                } catch (e: Throwable) {

                }
            }

            //防止出现收入分类的支出分类
            //注意收入id 20001 20006  29999 支出id 10016 10029 19999
            if(type == TransactionType.EXPEND.type) {
                // An expense carrying one of the three listed income ids is moved to its paired
                // expense id, so 20006 becomes 10029. All other ids pass through unchanged.
                if(classId == 20001L) {
                    classId = 10016
                } else if(classId == 20006L) {
                    classId = 10029
                } else if(classId == 29999L) {
                    classId = 19999
                }
            }

            AppForegroundTracker.getInstance().finishAll()
            // If opening the page throws, the outer catch runs and opens it again with default
            // values.
            TransactionAddActivity.show(type, ts, amount, assetId, classId, uuid, remark)

            MyEvent.event("auto_money_success")

            closeScreenCutLoading()
        } catch (e: Throwable) {
            val uuid = UUID.randomUUID().toString().replace("-", "")

            AppForegroundTracker.getInstance().finishAll()
            // The fallback page gets expense, the current time, amount 0.0, no asset (-1), no
            // class (-1), a fresh id and an empty remark.
            TransactionAddActivity.show(TransactionType.EXPEND.type, System.currentTimeMillis(), 0.0, -1L, -1L, uuid, "")

            closeScreenCutLoading()
            return
        }
    }


    fun handleScreenShotAiValue(detectResponse: AiDetectResponseConvert?) {
        // The close broadcast is sent before any parsing, so it goes out even when nothing opens
        // afterwards.
        closeScreenCutLoading()
        try {
            // Exactly one bill opens the add page directly, with no asset. Zero or several bills
            // go to the multi page as JSON. A null response throws on !!, the exception is
            // swallowed, and nothing opens.
            if(detectResponse!!.mobile_accounting.size == 1) {
                //唯一条记录，直接去添加
                val type = detectResponse.mobile_accounting[0].type
                val ts = detectResponse.mobile_accounting[0].ts
                val amount = detectResponse.mobile_accounting[0].amount
                val classId = detectResponse.mobile_accounting[0].classId

                val uuid = UUID.randomUUID().toString().replace("-", "")
                val remark = detectResponse.mobile_accounting[0].remark?: ""
                AppForegroundTracker.getInstance().finishAll()
                TransactionAddActivity.show(type, ts, amount, -1L, classId, uuid, remark)
            } else {
                AppForegroundTracker.getInstance().finishAll()
                AutoBillMultiActivity.start(true, JsonUtil.convertBean2Json(detectResponse))
            }
        } catch (e: Throwable) {

        }
    }

    private fun closeScreenCutLoading() {
        // Sends an app-wide broadcast carrying only an action string; whichever receiver
        // registered for that action does the closing.
        App.getInstance().sendBroadcast(Intent("screenCutLoadingCloseAction"))
    }
}

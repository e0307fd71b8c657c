/*
 * Turns a raw AI detection response into AiDetectResponseConvert, normalising each bill's amount,
 * category id, timestamp, remark and income or expense type. convert walks the mobile_accounting
 * list in order and calls the private helpers for each entry. getClassId itself calls getType and
 * searches ClassMgr's classes for the current account book. An exception in any helper aborts the
 * whole conversion with null, while a null response or list gives an empty result.
 */
package com.ds.watermark.cam.android.util

import com.common.account.ClassMgr
import com.common.bean.AiDetectResponse
import com.common.bean.AiDetectResponseConvert
import com.common.bean.MobileAccounting
import com.common.bean.MobileAccountingConvert
import com.common.entity.TransactionType
import java.text.SimpleDateFormat

object AiDetectUtil {
    fun convert(aiDetectResponse: AiDetectResponse?) : AiDetectResponseConvert? {
        return try {
            val mobileAccounting = ArrayList<MobileAccountingConvert>()

            // The list position becomes each item's index, so the first bill gets 0.
            aiDetectResponse?.mobile_accounting?.forEachIndexed { index, it ->
                mobileAccounting.add(
                    MobileAccountingConvert(
                        index,
                        getAmount(it),
                        getClassId(it),
                        getTs(it),
                        it.remark ?: "",
                        getType(it)
                    )
                )
            }

            AiDetectResponseConvert(mobileAccounting)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only a type text containing "支出" yields expense. A null or any other text yields income.
     */
    private fun getType(it: MobileAccounting): Int {
        val isOut = try {
            it.type?.contains("支出") ?: false
        } catch (e: Throwable) {
            false
        }

        return if (isOut) TransactionType.EXPEND.type else TransactionType.INCOME.type
    }

    /**
     * Separators are rewritten to hyphens before parsing, so "Y年M月D日 HH:mm" becomes "Y-M-D HH:mm".
     * A null, empty or unparseable date falls back to the current time. Parsing uses the device's
     * default time zone.
     */
    private fun getTs(it: MobileAccounting): Long {
        val rawDate = it.date
        if(rawDate.isNullOrEmpty()) return System.currentTimeMillis()
        //yyyy-MM-dd HH:mm
        //yyyy年MM月dd日 HH:mm
        var date: String = rawDate

        date = date.replace(".", "-")
        date = date.replace("年", "-")
        date = date.replace("月", "-")
        date = date.replace("日", "")
        date = date.replace("/", "-")
        date = date.replace("\\", "-")

        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            format1.parse(date).time
        } catch (e: Throwable) {
            try {
                format2.parse(date).time
            } catch (e: Throwable) {
                System.currentTimeMillis()
            }
        }
    }

    private fun getAmount(it: MobileAccounting): Double {
        val strBuilder = StringBuilder()
        //保留数字和小数点
        it.amount?.forEach {
            if (it.toString() == "." || it.isDigit()) strBuilder.append(it.toString())
        }
        return strBuilder.toString().toDouble()
    }

    /**
     * The first pass takes the first class whose name contains class_2 or is contained in it. Only
     * if nothing matches does a second pass look for a class whose id equals class_id. The result
     * is -1 when neither pass matches.
     */
    private fun getClassId(it: MobileAccounting): Long {
        val class2 = it.class_2?: "其他"
        val classId = it.class_id?.toLong()?: -1

        // Only classes of the bill's own kind (expense or income) are matched.
        val list = ClassMgr.getCurrAccountBookClass(getType(it))
        var id = -1L
        list.forEach {
            if(id < 0) {
                val name = it.name
                if(name.contains(class2) || class2.contains(name)) {
                    id = it.id
                }
            }
        }

        if(id < 0) {
            list.forEach {
                val id0 = it.id
                if(id < 0) {
                    if(id0 == classId) {
                        id = id0!!
                    }
                }
            }
        }

        return id
    }

}

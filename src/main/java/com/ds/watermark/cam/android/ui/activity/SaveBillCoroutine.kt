/*
 * Saves one parsed bill by passing its index, amount, remark and timestamp, plus the chosen
 * classId, to updateBill.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.bean.MobileAccountingConvert
import com.common.entity.TransactionType

internal suspend fun AutoBillMultiActivity.saveBill(convert: MobileAccountingConvert, classId: Long) {
    // True only for the EXPEND type; any other type is saved as non-expense.
    val isExpense = (convert.type == TransactionType.EXPEND.type)
    val index = convert.index
    val amount = convert.amount
    val remark = convert.remark
    val ts = convert.ts

    // No attachments are passed.
    val uris = emptyList<Any>()
    updateBill(index, isExpense, classId, amount, remark, ts, uris)
}

/*
 * Saves a bill entered in the floating window by building a transaction from the arguments plus
 * the current user and account book. It writes the transaction locally, requests a server sync,
 * then closes the window.
 */
package com.ds.watermark.cam.android.overlay

import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.net.module.TransactionApi
import com.common.util.DBUtil
import java.util.UUID

/**
 * 协程体：读环境 → 写 DB → 触发同步 → 关浮窗.
 */
internal suspend fun saveBill(
    money: Double,
    isExpense: Boolean,
    summary: String,
    assetId: Long,
    time: Long,
    tags: List<String>,
    classId: Long,
) {
    // Expenses are stored as negative amounts: money 12.5 with isExpense true saves -12.5.
    val realmoney = if (isExpense) 0.0 - money else money
    // The order id is a 32-character hex UUID with its dashes removed.
    val uuid = UUID.randomUUID().toString().replace("-", "")
    val uid = UserPrefs.getUserId()
    val accountBookId = SettMgr.instance.currentAccountBookId
    val amountMode = TransactionMode.AUTO.mode
    val type = if (isExpense) TransactionType.EXPEND.type else TransactionType.INCOME.type
    // An empty summary becomes a null remark.
    val remark = summary.ifEmpty { null }
    DBUtil.addTransaction(
        asset_id = assetId,
        uid = uid,
        accountBookId = accountBookId,
        order_id = uuid,
        mode = amountMode,
        type = type, time = time,
        class_id = classId,
        tags = tags,
        amount = realmoney,
        remark = remark,
    )
    TransactionApi.syncToServer()
    FloatBillView.closeFloat()
}

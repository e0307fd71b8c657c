/*
 * Saves each bill-import item whose order number the activity has selected as a transaction, then
 * saves a row that records the import. Expense items are stored with negated amounts. maxTs is
 * raised to the newest selected timestamp, and the caller reads the result through the shared Ref
 * after the call. The items, selection, file path, import type and import id all come from the
 * activity's static accessors, so they must be set before invokeSuspend runs.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.db.TableImportCsv
import com.common.db.TableImportCsvDetail
import com.common.entity.TransactionFlag
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.util.DBUtil
import java.io.File
import kotlin.jvm.internal.Ref
import org.litepal.LitePal

class ClickConfirmCoroutine(private val activity: BillImportListActivity, private val maxTs: Ref.LongRef) {
    fun invokeSuspend() {
        for (item in BillImportListActivity.getImportItems(activity)) {
            if (BillImportListActivity.getSelectedOrderNos(activity).contains(item.orderNo)) {
                // This value only grows: with item timestamps 100, 300 and 200 and a starting
                // value of 0, it ends at 300.
                if (item.ts > maxTs.element) maxTs.element = item.ts
                // Expenses are stored as negative amounts and incomes as positive ones, so an
                // expense of 25.0 becomes -25.0. Empty remarks are saved as null.
                DBUtil.addTransaction(
                    time = item.ts,
                    uid = UserPrefs.getUserId(),
                    accountBookId = SettMgr.currentAccountBookId,
                    order_id = item.orderNo,
                    class_id = item.classId,
                    tags = null,
                    mode = TransactionMode.MANUAL.mode,
                    type = if (item.isExpend) TransactionType.EXPEND.type else TransactionType.INCOME.type,
                    asset_id = item.assetId,
                    amount = if (item.isExpend) -item.amount else item.amount,
                    remark = if (item.remark.isNullOrEmpty()) null else item.remark,
                    flags = TransactionFlag.BUDGET_INCLUDED.flag,
                )
            }
        }
        val tableImportCsv = TableImportCsv().apply {
            type = BillImportListActivity.getImportType(activity)
            name = File(BillImportListActivity.getFilePath(activity)).name
            import_count = BillImportListActivity.getSelectedOrderNos(activity).size
            ts = System.currentTimeMillis()
        }
        // Detail rows are written only when the summary row saves and the activity's import id is
        // not -1. Each selected order gets one detail row tied to that id.
        if (tableImportCsv.save()) {
            val importId = BillImportListActivity.getImportCsvId(activity)
            if (importId != -1L) {
                val details = mutableListOf<TableImportCsvDetail>()
                BillImportListActivity.getImportItems(activity).forEach { item ->
                    if (BillImportListActivity.getSelectedOrderNos(activity).contains(item.orderNo)) {
                        details.add(TableImportCsvDetail().apply {
                            import_id = importId
                            order_no = item.orderNo
                            ts = System.currentTimeMillis()
                        })
                    }
                }
                LitePal.saveAll(details)
            }
        }
    }
}

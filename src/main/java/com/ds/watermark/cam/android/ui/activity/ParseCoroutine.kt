/*
 * Parses the activity's bill CSV file for its import type. In the callback it closes the progress
 * dialog and branches on the result. An empty result logs failure events, shows a toast and
 * finishes the activity. Otherwise it logs success events and hands the items to the activity for
 * display.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.dialog.ProcessDialog
import com.common.util.BillCsvParser
import com.common.util.MyEvent
import com.common.util.ToastUtil
import java.io.File

class ParseCoroutine(private val activity: BillImportListActivity) {
    fun invokeSuspend() {
        BillCsvParser.parse(File(BillImportListActivity.getFilePath(activity)), BillImportListActivity.getImportType(activity)) { items ->
            handleParseResult(activity, items)
        }
    }

    private fun handleParseResult(activity: BillImportListActivity, items: List<BillCsvParser.BillItem>) {
        ProcessDialog.close()
        if (items.isEmpty()) {
            MyEvent.event("bill_import_data_click_analysis_fail")
            // Type 2 logs the _zfb event variant, and any other type logs the _vx variant. The
            // pinned flag picks between the plain and _nopin events in the same way.
            if (BillImportListActivity.getImportType(activity) == 2) MyEvent.event("bill_import_data_click_analysis_fail_zfb")
            else MyEvent.event("bill_import_data_click_analysis_fail_vx")
            ToastUtil.show("账单中没有可识别的信息")
            if (BillImportListActivity.isPinned(activity)) MyEvent.event("bill_import_data_fail")
            else MyEvent.event("bill_import_data_fail_nopin")
            activity.finish()
        } else {
            MyEvent.event("bill_import_data_click_analysis_success")
            if (BillImportListActivity.getImportType(activity) == 2) MyEvent.event("bill_import_data_click_analysis_success_zfb")
            else MyEvent.event("bill_import_data_click_analysis_success_vx")
            MyEvent.event("bill_import_data_result_show")
            if (BillImportListActivity.isPinned(activity)) MyEvent.event("bill_import_data_success")
            else MyEvent.event("bill_import_data_success_nopin")
            BillImportListActivity.showParsedItems(activity, items)
        }
    }
}

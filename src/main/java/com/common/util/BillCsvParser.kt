/*
 * Turns a bill export into BillItems. CsvUtil supplies the rows, and the first row holding a time
 * column name becomes the header. Columns are then found by name, and each later row is filtered,
 * converted and matched to one of the current account book's classes. parse does this on
 * Dispatchers.IO and delivers the list on the main thread; parseFile is the blocking form.
 */
package com.common.util

import com.common.account.ClassMgr
import com.common.entity.SystemClassCategory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads a WeChat (importType 1) or Alipay (importType 2) bill export. Columns are found by their
 * header names, so both the current and the older column orders are read.
 */
object BillCsvParser {

    class BillItem {
        var orderNo: String = ""
        var ts: Long = 0
        var isExpend: Boolean = true
        var assetId: Long? = null
        var amount: Double = 0.0
        var remark: String? = null
        var payWay: String = ""
        var classId: Long? = null
        var className: String = ""
        var icon: String = ""
    }

    private val timeNames = listOf("交易时间", "交易创建时间", "付款时间")
    private val orderNames = listOf("交易单号", "交易订单号", "交易号")
    private val categoryNames = listOf("交易分类", "交易类型", "类型")
    private val goodsNames = listOf("商品", "商品说明", "商品名称")
    private val payNames = listOf("支付方式", "收/付款方式")
    private val statusNames = listOf("当前状态", "交易状态")

    fun parse(file: File, importType: Int, callback: (List<BillItem>) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val items = try {
                parseFile(file)
            } catch (e: Throwable) {
                AppLogger.log("parse bill fail ${e.message}")
                emptyList()
            }
            withContext(Dispatchers.Main) { callback(items) }
        }
    }

    fun parseFile(file: File): List<BillItem> {
        val rows = CsvUtil.readRows(file)
        val headerIndex = rows.indexOfFirst { row -> row.any { it in timeNames } }
        if (headerIndex < 0) return emptyList()
        val header = rows[headerIndex]
        // Tries the names in order and returns the first index found, or -1. at(-1) then reads "",
        // so a missing column acts as an empty cell.
        fun col(names: List<String>) = names.map { header.indexOf(it) }.firstOrNull { it >= 0 } ?: -1
        val time = col(timeNames)
        val io = header.indexOf("收/支")
        // Prefix match, so a header that adds text after 金额 is still found.
        val amount = header.indexOfFirst { it.startsWith("金额") }
        val order = col(orderNames)
        val category = col(categoryNames)
        val counterpart = header.indexOf("交易对方")
        val goods = col(goodsNames)
        val pay = col(payNames)
        val status = col(statusNames)
        val remark = header.indexOf("备注")
        val expendClasses = ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category)
        val incomeClasses = ClassMgr.getCurrAccountBookClass(SystemClassCategory.INCOME.category)
        val items = ArrayList<BillItem>()
        for (row in rows.drop(headerIndex + 1)) {
            fun at(i: Int) = if (i in row.indices) row[i] else ""
            val inOut = at(io)
            // A row with fewer than half the header's cells is skipped; with a 12-column header, a
            // 5-cell row goes and a 6-cell row stays. Rows whose 收/支 cell is not exactly 支出 or 收入
            // are skipped too.
            if (row.size < header.size / 2 || (inOut != "支出" && inOut != "收入")) continue
            if (at(status).contains("关闭")) continue
            val ts = parseTime(at(time)) ?: continue
            // "¥1,234.50" becomes 1234.5; a cell that still isn't a number drops the row.
            val money = at(amount).replace("¥", "").replace(",", "").toDoubleOrNull() ?: continue
            val item = BillItem()
            // A missing order number becomes timestamp_count, which is unique within one file
            // because items.size grows by one for each kept row.
            item.orderNo = at(order).ifEmpty { "${ts}_${items.size}" }
            item.ts = ts
            item.isExpend = inOut == "支出"
            item.amount = money
            item.payWay = at(pay).takeIf { it != "/" } ?: ""
            // Parts that are empty or "/" are left out; if none remain, remark is "" rather than
            // null.
            item.remark = listOf(at(counterpart), at(goods), at(remark)).filter { it.isNotEmpty() && it != "/" }
                .joinToString(" ")
            val classes = if (item.isExpend) expendClasses else incomeClasses
            val name = at(category)
            // The isNotEmpty check stops an empty category from matching every class, since any
            // string contains "". Failing a match, the first class named 其他 is used, then the
            // first class of any name.
            val uc = classes.firstOrNull { name.isNotEmpty() && (name.contains(it.name) || it.name.contains(name)) }
                ?: classes.firstOrNull { it.name == "其他" } ?: classes.firstOrNull()
            if (uc != null) {
                item.classId = uc.id
                item.className = uc.name
                item.icon = uc.icon
            }
            items.add(item)
        }
        return items
    }

    private fun parseTime(text: String): Long? {
        // Slashes become dashes, then the seconds pattern is tried before the minutes pattern, so
        // a time written without seconds fails the first and parses with the second.
        val t = text.replace("/", "-")
        for (p in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) {
            try {
                return SimpleDateFormat(p, Locale.CHINA).parse(t)!!.time
            } catch (e: Throwable) {
            }
        }
        return null
    }
}

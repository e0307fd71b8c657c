/*
 * Checks that BillCsvParser.parseFile locates its columns through the header row of a bill export.
 * Before parsing, the test starts a local server, points the app at it, builds Common, and runs
 * deviceLogin then getInitConfig. It then writes a CSV into the cache dir and checks the parsed
 * items field by field. The finally block clears the property and stops the server even when an
 * assertion fails.
 */
package com.common.util

import android.app.Application
import com.common.Common
import com.common.net.deviceLogin
import com.common.net.getInitConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillCsvParserTest {
    @Test
    fun wechatExportIsReadByItsHeaderColumns() {
        val server = BackendServer().start()
        System.setProperty("app.server.url", server.url())
        try {
            val context = RuntimeEnvironment.getApplication()
            Common.Builder().context(context).channel("test").launcherId(0).appName("test")
                .showMain(object : Common.ShowMain { override fun show() {} }).build()
            // Both calls run in order inside runBlocking, so they have finished before the parser
            // runs.
            runBlocking { deviceLogin(); getInitConfig() }
            val file = File(context.cacheDir, "微信支付账单.csv")
            // The file opens with a byte order mark, two preamble lines and a dashed line before
            // the header. One payee holds a quoted comma, the ids end in a tab, and the dates come
            // in two formats.
            file.writeText("\uFEFF微信支付账单明细\n共3笔记录\n" +
                "----------------------微信支付账单明细列表--------------------\n" +
                "交易时间,交易类型,交易对方,商品,收/支,金额(元),支付方式,当前状态,交易单号,商户单号,备注\n" +
                "2024-05-02 08:15:00,商户消费,\"早餐店, 东门\",豆浆,支出,¥12.00,零钱,支付成功,4200001\t,10001\t,/\n" +
                "2024/05/01 18:00,转账,张三,/,收入,¥50.00,/,已存入零钱,4200002\t,/,/\n" +
                "2024-05-01 19:00:00,零钱提现,财付通,/,/,¥10.00,零钱,提现已到账,4200003\t,/,/\n")
            val items = BillCsvParser.parseFile(file)
            // Of three rows only the first two are kept; the third has neither income nor expense
            // in its direction column. The trailing tab is dropped from each id.
            assertEquals(listOf("4200001", "4200002"), items.map { it.orderNo })
            assertEquals(listOf(12.0, 50.0), items.map { it.amount })
            assertEquals(listOf(true, false), items.map { it.isExpend })
            assertEquals(listOf("其他", "其他"), items.map { it.className })
            // The remark joins payee and goods with one space and keeps the comma from the quoted
            // field.
            assertEquals("早餐店, 东门 豆浆", items[0].remark)
        } finally {
            System.clearProperty("app.server.url")
            server.stop()
        }
    }
}

/*
 * Looks up tags in the LitePal database: the tags of the account book currently selected in
 * settings, and the distinct tags attached to one transaction order.
 */
package com.common.util

import com.common.mgr.SettMgr
import com.common.db.TableAccountBookTags
import com.common.db.TableTransactionTags
import org.litepal.LitePal

object DBUtilTag {
    fun exist(tag: String): Boolean {
        val tagList = getAccountBookAllTag()
        var result = false
        // Scans the whole list with no early exit; any exact, case-sensitive match makes the
        // result true.
        tagList.forEach {
            if (tag == it.tag) {
                result = true
            }
        }
        return result
    }
    fun getAccountBookAllTag(): List<TableAccountBookTags> {
        return LitePal.where(
            "account_book_server_id=?",
            SettMgr.currentAccountBookId.toString()
        ).find(TableAccountBookTags::class.java)
    }

    /* 获取交易中的标签 */
    fun getTagListByOrderId(orderId: String): List<String>? {
        val tagList = LitePal.where("transaction_order_id=?", orderId)
            .find(TableTransactionTags::class.java)
        // No tag rows gives null rather than an empty list; otherwise repeated tags are dropped
        // and the order in which tags are first seen is kept.
        if (!tagList.isEmpty()) {
            val result = ArrayList<String>()
            //去除重复的
            tagList.forEach {
                if (!result.contains(it.tag)) {
                    result.add(it.tag)
                }
            }
            return result
        }
        return null
    }
}

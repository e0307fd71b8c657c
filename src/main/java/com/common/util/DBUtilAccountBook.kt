/*
 * Reads account books and their transactions from the LitePal database, dropping books with
 * repeated names and finding the current book by the server id kept in settings.
 */
package com.common.util

import com.common.mgr.SettMgr
import com.common.db.TableAccountBook
import com.common.db.TableTransaction
import org.litepal.LitePal

object DBUtilAccountBook {
    //去除重名的账本
    fun getAllAccountBook(): List<TableAccountBook> {
        // Sorted newest update first, so when several books share a name the most recently updated
        // one is kept; e.g. two books named A updated at 200 and 100 keep only the 200 one.
        val list = LitePal.where("1=1").order("update_time desc").find(TableAccountBook::class.java)
        val result = ArrayList<TableAccountBook>()
        val nameList = ArrayList<String?>()
        if (list.isNotEmpty()) {
            for (item in list) {
                //1 同名的已经在list里面 只添加第一个
                if (!nameList.contains(item.name)) {
                    nameList.add(item.name)
                    result.add(item)
                }
            }
        }
        return result
    }

    //当前显示的账本
    fun getCurrAccountBook(): TableAccountBook? {
        // Searches the de-duplicated list, so a book whose id matches but was dropped as a
        // repeated name gives null.
        getAllAccountBook().forEach {
            if (it.account_book_server_id == SettMgr.currentAccountBookId) {
                return it
            }
        }
        //没有找到返回null
        return null
    }

    fun getAccountBookTransaction(accountBookServerId: Long): List<TableTransaction> {
        // Covers timestamps from 0 up to the current time, limited to this account book.
        val list = DBUtil.getRangeTransactionList(
            0L,
            System.currentTimeMillis(),
            accountBookServerId = accountBookServerId
        )
        return TransactionFilter.filter(list)
    }
}

/*
 * A LitePal-backed singleton that stores chat History messages and bookkeeping transactions.
 * TableTransaction rows are linked to their tag and image rows through order_id, and most queries
 * are limited to SettMgr.currentAccountBookId. Server records come in through syncServerToLocal,
 * which skips any record already in the database or already in allServerDataList before calling
 * addTransaction with need_sync 0. Local updates and deletes set need_sync to 1 so that
 * getNeedSyncList picks them up for upload. The today list, month totals and range totals are all
 * built on getRangeTransactionList.
 */
package com.common.util

import android.content.ContentValues
import com.common.mgr.SettMgr
import com.common.account.ClassMgr
import com.common.bean.UploadImageResponseImage
import com.common.db.History
import com.common.db.TableTransaction
import com.common.db.TableTransactionImages
import com.common.db.TableTransactionTags
import com.common.db.TableUserAsset
import com.common.entity.Currency
import com.common.entity.TransactionFlag
import com.common.entity.TransactionType
import com.common.entity.UserClass
import com.common.entity.UserTransaction
import com.common.net.module.TransactionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.util.UUID

/**
 * 数据库工具类
 */
object DBUtil {
    /**
     * Server transactions already accepted by syncServerToLocal during this process, keyed by
     * time, order_id and type. This object only ever adds to the list, so it remembers every
     * record seen since start-up.
     */
    val allServerDataList = arrayListOf<UserTransaction>()

    /**
     * Returns the messages of one session, oldest first by their ts timestamp.
     */
    fun getHistoryBySession(session: String): MutableList<History> {
        return LitePal.where("session=?", session).order("ts")
            .find(History::class.java)
    }

    /**
     * Saves a History row stamped with the current time and returns the id read back from the
     * table. Returns -1 when the save fails or the cursor has no row.
     */
    fun addMsg(
        type: String,
        session: String,
        isQuestion: Boolean,
        msg: String = "",
        imgUrl: String = ""
    ): Long {
        History().apply {
            this.type = type
            this.session = session
            this.isQuestion = isQuestion
            this.msg = msg
            this.imgUrl = imgUrl
            this.ts = System.currentTimeMillis()
        }.save().apply {
            // Inside this apply block, `this` is the Boolean returned by save(), so the id lookup
            // runs only after a successful insert.
            if (this) {
                // The new row's id is taken as the largest id in the History table.
                val cursor = LitePal.findBySQL("select max(id) from History;")
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        return cursor.getLong(0)
                    }
                }
            }
        }
        return -1
    }

    /**
     * Searches the current book in four ways: class names containing the filter, tags containing
     * it, remarks containing it, and amounts whose text contains it. For example, "12" matches
     * amounts 12.5 and 112. Results are appended in that order and are not deduplicated, so a row
     * matched two ways appears twice. An empty filter matches every class and every non-null
     * remark, tag and amount.
     */
    fun searchTransaction(filter: String): MutableList<TableTransaction> {
        val transactionList = mutableListOf<TableTransaction>()
        val tabTransList = mutableListOf<TableTransaction>()
        val matchedClassList = mutableListOf<UserClass>().apply {
            // Class names are matched in memory with a case-sensitive contains, across every class
            // that ClassMgr returns.
            for (each in ClassMgr.getAllClass()) {
                if (each.name.contains(filter))
                    this.add(each)
            }
        }
        for (each in matchedClassList) {
            LitePal.where(
                "deleted=0 and class_id=? and account_id=?",
                each.id.toString(),
                SettMgr.currentAccountBookId.toString()
            )
                .find(TableTransaction::class.java)
                .apply {
                    if (this.isNotEmpty())
                        tabTransList.addAll(this)
                }
        }
        // The tag search itself is not limited to one book, but each tag is resolved through an
        // order_id lookup that is.
        LitePal.where("tag like ?", "%$filter%")
            .find(TableTransactionTags::class.java)
            .forEach {
                LitePal.where(
                    "deleted=0 and order_id=? and account_id=?",
                    it.transaction_order_id,
                    SettMgr.currentAccountBookId.toString()
                ).find(TableTransaction::class.java).apply {
                    if (this.isNotEmpty())
                        tabTransList.addAll(this)
                }
            }
        LitePal.where(
            "deleted=0 and remark like ? and account_id=?",
            "%$filter%",
            SettMgr.currentAccountBookId.toString(),
        )
            .find(TableTransaction::class.java).apply {
                if (this.isNotEmpty())
                    tabTransList.addAll(this)
            }
        LitePal.where(
            "deleted=0 and amount like ? and account_id=?",
            "%$filter%",
            SettMgr.currentAccountBookId.toString()
        )
            .find(TableTransaction::class.java).apply {
                if (this.isNotEmpty())
                    tabTransList.addAll(this)
            }
        // The type filter runs only after collection, so rows of other types are fetched and then
        // dropped; only expense, income and refund rows are returned.
        tabTransList.forEach {
            if (it.type == TransactionType.EXPEND.type
                || it.type == TransactionType.INCOME.type
                || it.type == TransactionType.REFUND.type
            )
                transactionList.add(it)
        }
        return transactionList
    }

    /**
     * Returns the non-empty remarks used with a class, newest first by time. The query does not
     * check deleted or account_id, and repeated remarks are kept.
     */
    fun getRemarkListByClassId(class_id: Long): List<String> {
        return LitePal.where("class_id=?", class_id.toString())
            .order("time desc")
            .find(TableTransaction::class.java)
            .let {
                val remarkList = mutableListOf<String>()
                it.forEach {
                    if (!it.remark.isNullOrEmpty()) {
                        remarkList.add(it.remark!!)
                    }
                }
                remarkList
            }
    }

    /**
     * Inserts one transaction plus one tag row per tag and one image row per image, all sharing
     * order_id. The default order_id is a random UUID with its dashes removed, giving 32 hex
     * characters. Currency is always set to CNY, and timestamps use the wall clock.
     */
    fun addTransaction(
        time: Long,
        uid: String,
        accountBookId: Long,
        asset_id: Long? = null,
        relate_asset_id: Long? = null,
        order_id: String? = UUID.randomUUID()
            .toString()
            .replace("-", ""),
        mode: Int,
        type: Int,
        class_id: Long? = null,
        tags: List<String>? = null,
        images: List<String>? = null,
        in_time: Long? = null,
        out_time: Long? = null,
        amount: Double,
        product: String? = null,
        remark: String? = null,
        flags: Int = TransactionFlag.BUDGET_INCLUDED.flag,
        need_sync: Int = 1,
        server_id: Long = -1,
        delete: Int = 0,
    ) {
        TableTransaction().apply {
            this.uid = uid
            this.account_id = accountBookId
            this.asset_id = asset_id
            this.relate_asset_id = relate_asset_id
            this.order_id = order_id
            this.mode = mode
            this.type = type
            this.class_id = class_id
            this.in_time = in_time
            this.out_time = out_time
            this.currency = Currency.CNY.code
            this.amount = amount
            this.product = product
            this.remark = remark
            this.flags = flags
            this.deleted = delete
            this.time = time
            this.need_sync = need_sync
            this.create_time = System.currentTimeMillis()
            this.update_time = System.currentTimeMillis()
            // A server id is stored only when it is positive, so the default -1 leaves the field
            // unset.
            if (server_id > 0)
                this.transaction_server_id = server_id
            // 分类不属于当前账本时改用第一个分类
            val classList = ClassMgr.getCurrAccountBookClass(type)
            var isClsValid = false
            classList.forEach {
                if (it.id == class_id) {
                    isClsValid = true
                    // This exits only the current lambda call; the loop keeps running, but the
                    // flag cannot be cleared again.
                    return@forEach
                }
            }
            if (!isClsValid && classList.isNotEmpty() && accountBookId == SettMgr.currentAccountBookId)
                this.class_id = classList[0].id
            // The parent row is saved first. Tag and image rows reference it by order_id, not by
            // row id, so a null order_id gives them a null link.
            this.save()
            // A null or empty tag list writes no tag rows.
            tags?.let {
                if (it.isNotEmpty()) {
                    mutableListOf<TableTransactionTags>().apply {
                        it.forEach { tag ->
                            TableTransactionTags().apply {
                                this.transaction_order_id = order_id
                                this.tag = tag
                            }.run {
                                this@apply.add(this)
                            }
                        }
                        LitePal.saveAll(this)
                    }
                }
            }
            images?.let {
                if (it.isNotEmpty()) {
                    mutableListOf<TableTransactionImages>().apply {
                        it.forEach { url ->
                            TableTransactionImages().apply {
                                this.transaction_order_id = order_id
                                this.url = url
                            }.run {
                                this@apply.add(this)
                            }
                        }
                        LitePal.saveAll(this)
                    }
                }
            }
        }
    }

    /**
     * 下发交易
     */
    fun syncServerToLocal(userTransaction: UserTransaction) {
        // A server record counts as new only if no local row and no earlier record in
        // allServerDataList matches its time, order_id and type.
        val list = LitePal.where(
            "time=? and order_id=? and type=?",
            userTransaction.time.toString(),
            userTransaction.order_id,
            userTransaction.type.toString()
        ).find(TableTransaction::class.java)
        var existed = false
        allServerDataList.forEach {
            if (it.time == userTransaction.time && it.order_id == userTransaction.order_id && it.type == userTransaction.type) {
                existed = true
                return@forEach
            }
        }
        if (list.isEmpty() && !existed) {
            // The record is marked as seen before the insert. A null required field hit by the
            // `!!` below then throws, yet the record stays in the list.
            allServerDataList.add(userTransaction)
            // 下发交易说明是已同步的
            userTransaction.run {
                // Server records are stored with need_sync 0 so they are not uploaded again. The
                // server's id is kept in transaction_server_id, and the Boolean deleted flag is
                // stored as 1 or 0.
                addTransaction(
                    time = time!!,
                    uid = uid!!,
                    accountBookId = account_id!!,
                    asset_id = asset_id,
                    relate_asset_id = relate_asset_id,
                    order_id = order_id,
                    mode = mode!!,
                    type = type!!,
                    class_id = class_id,
                    tags = tags,
                    images = images,
                    in_time = in_time,
                    out_time = out_time,
                    amount = amount!!,
                    product = product,
                    remark = remark,
                    flags = flags!!,
                    need_sync = 0,
                    server_id = id!!,
                    delete = if (deleted!!) 1 else 0
                )
            }
        }
    }

    /**
     * Overwrites the editable columns of the row with this local id and sets need_sync to 1.
     * order_id itself is not changed; it is used only to find the tag and image rows to replace.
     */
    fun updateTransaction(
        id: Long,
        order_id: String,
        time: Long,
        accountBookId: Long,
        asset_id: Long? = null,
        mode: Int,
        type: Int,
        class_id: Long,
        tags: List<String>? = null,
        images: List<String>? = null,
        amount: Double,
        product: String? = null,
        remark: String? = null,
        flags: Int,
    ) {
        val values = ContentValues()
        values.put("time", time)
        values.put("account_id", accountBookId)
        values.put("asset_id", asset_id)
        values.put("mode", mode)
        values.put("type", type)
        values.put("class_id", class_id)
        values.put("amount", amount)
        values.put("product", product)
        values.put("remark", remark)
        values.put("flags", flags)
        values.put("need_sync", 1)
        LitePal.updateAll(TableTransaction::class.java, values, "id=?", id.toString())
        // 更新标签
        tags?.let {
            if (it.isNotEmpty()) {
                LitePal.deleteAll(
                    TableTransactionTags::class.java,
                    "transaction_order_id=?",
                    order_id
                )
                mutableListOf<TableTransactionTags>().apply {
                    it.forEach { tag ->
                        TableTransactionTags().apply {
                            this.transaction_order_id = order_id
                            this.tag = tag
                        }.run {
                            this@apply.add(this)
                        }
                    }
                    LitePal.saveAll(this)
                }
            }
        }
        // Images follow the same rule: old rows are deleted and rewritten only for a non-empty
        // list.
        images?.let {
            if (it.isNotEmpty()) {
                LitePal.deleteAll(
                    TableTransactionImages::class.java,
                    "transaction_order_id=?",
                    order_id
                )
                mutableListOf<TableTransactionImages>().apply {
                    it.forEach { url ->
                        TableTransactionImages().apply {
                            this.transaction_order_id = order_id
                            this.url = url
                        }.run {
                            this@apply.add(this)
                        }
                    }
                    LitePal.saveAll(this)
                }
            }
        }
    }

    /**
     * Soft-deletes by setting deleted to 1 and need_sync to 1; no row is physically removed.
     */
    fun deleteTransaction(id: Long, syncToServer: Boolean = true) {
        val values = ContentValues()
        values.put("deleted", 1)
        values.put("need_sync", 1)
        LitePal.where("id=?", id.toString())
            .find(TableTransaction::class.java).forEach {
                // A refund shares its order_id with the original transaction, so deleting a refund
                // marks only its own row.
                if (it.type == TransactionType.REFUND.type) {
                    LitePal.updateAll(TableTransaction::class.java, values, "id=? ", id.toString())
                } else {
                    // Deleting any other type marks every row with that order_id, which includes
                    // its refunds. The lookup is limited to the current book, so a row whose
                    // account_id differs is left untouched. The inner loop repeats the same update
                    // once per matching row.
                    LitePal.where("order_id=? and account_id=?", it.order_id, SettMgr.currentAccountBookId.toString())
                        .find(TableTransaction::class.java).forEach {
                            LitePal.updateAll(
                                TableTransaction::class.java,
                                values, "order_id=? ", it.order_id
                            )
                        }
                }
            }
        // The upload runs fire-and-forget in GlobalScope. It is launched even when no row matched
        // the id.
        if (syncToServer)
            GlobalScope.launch {
                TransactionApi.syncToServer()
            }
    }

    /**
     * Queries the half-open window from the start of today to the start of tomorrow on the IO
     * dispatcher, then passes the rows through TransactionFilter.filter.
     */
    suspend fun getTodayTransaction(): List<TableTransaction> {
        return withContext(Dispatchers.IO) {
            TransactionFilter.filter(
                getRangeTransactionList(
                    DateUtils.getStartOfToday(),
                    DateUtils.getStartOfTomorrow(),
                )
            )
        }
    }

    /**
     * Returns the first row in the current book with this order_id, including deleted rows, or
     * null. An empty result makes [0] throw, and any Throwable is turned into null.
     */
    fun getTransactionByOrderId(orderId: String): TableTransaction? {
        try {
            return LitePal.where("order_id=? and account_id=?", orderId, SettMgr.currentAccountBookId.toString())
                .find(TableTransaction::class.java)[0]
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Same as above but not limited to a book, so it can return a row from any book.
     */
    fun getTransactionByOrderId2(orderId: String): TableTransaction? {
        try {
            return LitePal.where("order_id=?", orderId)
                .find(TableTransaction::class.java)[0]
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Returns the original, non-refund transaction of an order in the current book, or null when
     * none exists.
     */
    fun getOriginTransactionByOrderId(orderId: String): TableTransaction? {
        try {
            return LitePal.where(
                "order_id=? and type != ? and account_id=?",
                orderId,
                TransactionType.REFUND.type.toString(),
                SettMgr.currentAccountBookId.toString()
            )
                .find(TableTransaction::class.java)[0]
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * Sums the amounts of one type in an accounting period. Index 0 of the bounds is the start and
     * index 1 the end, used as time >= start and time < end. For example, expenses of 10, 20.5 and
     * 4.5 give 35.0. A null amount throws.
     */
    fun getYearMonthTotal(year: Int, month: Int, type: Int): Double {
        val period = DateUtils.getAccountingPeriodBounds(year, month)
        val startTime = period[0]
        val endTime = period[1]
        var total = 0.0
        getRangeTransactionList(startTime, endTime, typeList = listOf(type)).forEach {
            total += it.amount!!
        }
        return total
    }

    /**
     * Same sum over a caller-given half-open window [startTs, endTs) in the current book.
     */
    fun getRangeTotal(startTs: Long, endTs: Long, type: Int): Double {
        var total = 0.0
        getRangeTransactionList(startTs, endTs, typeList = listOf(type)).forEach {
            total += it.amount!!
        }
        return total
    }

    /**
     * 获取退款交易
     */
    fun getRefundTransactionList(orderId: String): MutableList<TableTransaction> {
        // Returns the non-deleted refunds attached to an order in the current book. They are found
        // by order_id, which they share with the original transaction.
        return LitePal.where(
            "deleted=0 and type=? and order_id=? and account_id=?",
            TransactionType.REFUND.type.toString(),
            orderId,
            SettMgr.currentAccountBookId.toString()
        )
            .find(TableTransaction::class.java)
    }

    /**
     * Returns the non-deleted rows with startTs <= time < endTs. When includeAccount is false the
     * book filter is dropped and accountBookServerId is ignored. Each non-null sort flag runs the
     * query again and appends its own fully sorted result. With no flag set, one unsorted query
     * runs.
     */
    fun getRangeTransactionList(
        startTs: Long,
        endTs: Long,
        typeList: List<Int>? = emptyList(),
        timeDesc: Boolean? = null,
        classDesc: Boolean? = null,
        amountDesc: Boolean? = null,
        assetId: Long? = null,
        classId: Long? = null,
        includeAccount: Boolean = true,
        accountBookServerId: Long = SettMgr.currentAccountBookId,
    ): List<TableTransaction> {
        val transList = mutableListOf<TableTransaction>()
        val oriTransList = mutableListOf<TableTransaction>()
        var isSpecialOrderSet = false
        val query = if (includeAccount)
            LitePal.where(
                "deleted=0 and time >= ? and time < ? and account_id=?",
                startTs.toString(),
                endTs.toString(),
                accountBookServerId.toString()
            )
        else
            LitePal.where(
                "deleted=0 and time >= ? and time < ?",
                startTs.toString(),
                endTs.toString()
            )
        if (timeDesc != null) {
            isSpecialOrderSet = true
            if (timeDesc) {
                oriTransList.addAll(query.order("time desc").find(TableTransaction::class.java))
            } else {
                oriTransList.addAll(query.order("time").find(TableTransaction::class.java))
            }
        }
        if (classDesc != null) {
            isSpecialOrderSet = true
            if (classDesc) {
                oriTransList.addAll(query.order("class_id desc").find(TableTransaction::class.java))
            } else {
                oriTransList.addAll(query.order("class_id").find(TableTransaction::class.java))
            }
        }
        if (amountDesc != null) {
            isSpecialOrderSet = true
            if (amountDesc) {
                oriTransList.addAll(query.order("amount desc").find(TableTransaction::class.java))
            } else {
                oriTransList.addAll(query.order("amount").find(TableTransaction::class.java))
            }
        }
        if (!isSpecialOrderSet) {
            oriTransList.addAll(query.find(TableTransaction::class.java))
        }
        // Filtering is done in memory after the query. A null or empty typeList keeps all types.
        oriTransList.forEach {
            if (!typeList.isNullOrEmpty()) {
                if (!typeList.contains(it.type)) {
                    return@forEach
                }
            }
            // A positive assetId takes precedence over classId. For example, assetId 4 with
            // classId 9 keeps every row with asset_id 4, whatever its class. A null or
            // non-positive assetId falls through to the class check, and a null or non-positive
            // classId keeps the row.
            if (assetId != null) {
                if (assetId > 0) {
                    if (it.asset_id == assetId)
                        transList.add(it)
                    return@forEach
                }
            }
            if (classId != null) {
                if (classId > 0) {
                    if (it.class_id == classId)
                        transList.add(it)
                    return@forEach
                }
            }
            transList.add(it)
        }
        return transList
    }

    /**
     * Returns every row waiting for upload across all books. Deleted rows are included, so soft
     * deletes can reach the server.
     */
    fun getNeedSyncList(): MutableList<TableTransaction> {
        return LitePal.where(
            "need_sync=1"
        ).find(TableTransaction::class.java)
    }

    /**
     * Appends one image row per uploaded image under the given order_id. Existing image rows for
     * that order are kept.
     */
    fun addImageListUrl(transactionOrderId: String, images: List<UploadImageResponseImage>) {
        val imageList = mutableListOf<TableTransactionImages>()
        images.forEach {
            val transactionImages = TableTransactionImages()
            transactionImages.transaction_order_id = transactionOrderId
            transactionImages.url = it.url
            imageList.add(transactionImages)
        }
        LitePal.saveAll(imageList)
    }

    /**
     * Returns null rather than an empty list when the order has no images.
     */
    fun getImageListByOrderId(orderId: String): List<String>? {
        val list = LitePal.where(
            "transaction_order_id=?",
            orderId
        ).find(TableTransactionImages::class.java)

        return if (list.isNotEmpty()) {
            val urlList = mutableListOf<String>()
            list.forEach {
                urlList.add(it.url)
            }
            urlList
        } else {
            null
        }
    }

    /**
     * Returns the newest transaction that created or adjusted this asset's balance, taken from the
     * eight asset create and adjust types. The local asset_id column is matched against the
     * asset's asset_server_id, and deleted and account_id are not checked.
     */
    fun getAssetLastUpdateTransaction(asset: TableUserAsset): TableTransaction? {
        return try {
            return LitePal.where(
                "asset_id=? and " +
                        "(type=? or type=? or type=? or type=? or type=? or type=? or type=? or type=?)",
                asset.asset_server_id.toString(),
                TransactionType.ASSET_FUND_CREATE.type.toString(),
                TransactionType.ASSET_FUND_ADJUST_BALANCE.type.toString(),
                TransactionType.ASSET_CREDIT_CREATE.type.toString(),
                TransactionType.ASSET_CREDIT_ADJUST.type.toString(),
                TransactionType.ASSET_RECHARGE_CREATE.type.toString(),
                TransactionType.ASSET_RECHARGE_ADJUST_BALANCE.type.toString(),
                TransactionType.ASSET_LOAN_LEND_ADJUST.type.toString(),
                TransactionType.ASSET_LOAN_BORROW_ADJUST.type.toString(),
            ).order("time desc")
                .find(TableTransaction::class.java)[0]
        } catch (_: Throwable) {
            // Returns null when no such transaction exists or the query fails.
            null
        }
    }

}

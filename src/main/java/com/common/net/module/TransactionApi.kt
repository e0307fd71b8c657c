/*
 * Keeps transactions in the local LitePal database and a remote server in step, in both
 * directions. load pulls an account book's transactions page by page and hands each one to
 * DBUtil.syncServerToLocal; it clears DBUtil.allServerDataList before and after. syncToServer
 * turns rows flagged for sync into UserTransaction payloads with their images and tags, and posts
 * them in batches of 50. Each successful reply feeds syncTransactionServerId, which writes the
 * server ids back into the transaction, image and tag tables. uploadImage posts image files as
 * multipart. All three public calls run on Dispatchers.IO, catch every Throwable and only log it
 * when Common.showLog is set.
 */
package com.common.net.module

import android.content.ContentValues
import com.common.Common
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.bean.JustDeviceRequest
import com.common.bean.TransactionAddRequest
import com.common.bean.TransactionAddResponse
import com.common.bean.TransactionLoadRequest
import com.common.bean.TransactionLoadResponse
import com.common.bean.UploadImageResponse
import com.common.db.TableTransaction
import com.common.db.TableTransactionImages
import com.common.db.TableTransactionTags
import com.common.entity.UserTransaction
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.DBUtilAccountBook
import com.common.util.AppLogger
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.DBUtilTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.io.File

/**
 * Stateless singleton; the only shared state it touches lives in DBUtil and the database.
 */
object TransactionApi {
    /**
     * Returns the object itself, so TransactionApi.instance and TransactionApi are the same
     * reference.
     */
    val instance get() = this


    suspend fun load(accountBookId: Long) = withContext(Dispatchers.IO) {
        // Clears the shared list before paging starts so syncServerToLocal sees only this run's
        // data; the matching clear after the try block runs whether paging ends normally or by an
        // exception.
        DBUtil.allServerDataList.clear()
        // "none" marks the first page; an empty or missing paging id ends the loop
        var pagingId: String? = "none"
        try {
            while (!pagingId.isNullOrEmpty()) {
                // Turns the sentinel into an empty id, so the first request carries "" and later
                // requests carry the server's id. Trace: "none" becomes "", the reply gives "p2",
                // the next request sends "p2", and a reply with "" or null ends the loop.
                if (pagingId == "none") pagingId = ""

                val requestBean = TransactionLoadRequest(
                    Api.deviceId,
                    accountBookId, 1000, pagingId
                )

                // With logging on, each request is appended with a timestamp to a file in the
                // external cache directory; appendText keeps growing the file across runs.
                if (Common.showLog) {
                    val localSyncFile =
                        File(Common.appContext.externalCacheDir, "transactionSyncToLocal.txt")
                    localSyncFile.appendText(
                        DateUtils.currentDateTime()
                                + " request " + "\n"
                                + JsonUtil.toJson(requestBean) + "\n\n"
                    )
                }

                val responseBean = OkHttpUtil.postJson(
                    "https://sync.example/api/v1/account/user/transaction/load",
                    JsonUtil.toJson(requestBean)
                )

                if (Common.showLog) {
                    val localSyncFile =
                        File(Common.appContext.externalCacheDir, "transactionSyncToLocal.txt")
                    localSyncFile.appendText(
                        DateUtils.currentDateTime()
                                + "response " + "\n"
                                + responseBean + "\n\n"
                    )
                }

                val loadResponse = JsonUtil.fromJson(responseBean, TransactionLoadResponse::class.java)
                // Code 0 is success; any other code stops paging quietly, and the pages already
                // applied stay in the local database.
                if (loadResponse.code == 0) {
                    pagingId = loadResponse.data.paging_id
                    for (data in loadResponse.data.transactions) {
                        DBUtil.syncServerToLocal(data)
                    }
                } else {
                    break
                }
            }
        } catch (e: Throwable) {
            // Any network or parse error also ends paging at that point, keeping earlier pages.
            if (Common.showLog) AppLogger.log("transactionLoad fail ${e.message}")
        }
        DBUtil.allServerDataList.clear()
    }

    suspend fun syncToServer() = withContext(Dispatchers.IO) {
        try {
            val dbNeedSyncList = DBUtil.getNeedSyncList()
            if (Common.showLog) AppLogger.log("dbNeedSyncList.size=${dbNeedSyncList.size}")

            // Returns at once when no rows are flagged, so no request is made.
            if (dbNeedSyncList.isEmpty()) return@withContext

            val dataList = mutableListOf<UserTransaction>()
            for (tableTransaction in dbNeedSyncList) {
                // A null or non-positive server id means the row has never been stored on the
                // server.
                val isAdd = (tableTransaction.transaction_server_id ?: 0) <= 0
                // A row created and deleted locally before it was ever uploaded is not sent at
                // all.
                if (isAdd && tableTransaction.deleted == 1) {
                    continue
                }

                val transaction = UserTransaction()
                transaction.account_id = tableTransaction.account_id
                transaction.amount = tableTransaction.amount
                transaction.asset_id = tableTransaction.asset_id
                transaction.class_id = tableTransaction.class_id
                transaction.create_time = tableTransaction.create_time
                transaction.currency = tableTransaction.currency
                // The local table stores deleted as the int 1, while the payload uses a boolean.
                transaction.deleted = tableTransaction.deleted == 1
                transaction.flags = tableTransaction.flags
                // New rows go out without an id; existing ones carry their server id.
                transaction.id = if (isAdd) null else tableTransaction.transaction_server_id
                // A null order_id throws here, and the outer catch then ends the whole sync,
                // including any batch not yet posted.
                transaction.images = DBUtil.getImageListByOrderId(tableTransaction.order_id!!)
                transaction.in_time = tableTransaction.in_time
                // lid carries the local row id alongside the server id.
                transaction.lid = tableTransaction.id
                transaction.mode = tableTransaction.mode
                transaction.order_id = tableTransaction.order_id
                transaction.out_time = tableTransaction.out_time
                transaction.product = tableTransaction.product
                transaction.relate_asset_id = tableTransaction.relate_asset_id
                transaction.remark = tableTransaction.remark
                transaction.tags = DBUtilTag.getTagListByOrderId(tableTransaction.order_id!!)
                transaction.time = tableTransaction.time
                transaction.type = tableTransaction.type
                transaction.uid = UserPrefs.getUserId()

                var accountBookExist = false
                // account_id is matched against account_book_server_id, so it holds the
                // server-side id of the book.
                for (accountBook in DBUtilAccountBook.getAllAccountBook()) {
                    if (accountBook.account_book_server_id == transaction.account_id) {
                        accountBookExist = true
                    }
                }
                var classExist = false
                // type!! throws on a null type, with the same effect as a null order_id.
                for (cls in ClassMgr.getCurrAccountBookClass(transaction.type!!)) {
                    if (cls.id == transaction.class_id) {
                        classExist = true
                    }
                }

                // Rows whose account book or class is not found locally are left out of the
                // upload, and their sync flag is not touched.
                if (accountBookExist && classExist) {
                    dataList.add(transaction)
                }

                // upload in batches of 50
                if (dataList.size >= 50) {
                    val bizRequest = TransactionAddRequest(
                        Api.deviceId,
                        dataList
                    )

                    val bizResponse = OkHttpUtil.postJson(
                        "https://sync.example/api/v1/account/user/transaction/save",
                        JsonUtil.toJson(bizRequest)
                    )

                    val response = JsonUtil.fromJson(bizResponse, TransactionAddResponse::class.java)
                    // Only a successful reply clears the batch. On any other code the list keeps
                    // its 50 items, grows to 51 with the next eligible row, and is posted again.
                    if (response.code == 0) {
                        syncTransactionServerId(response.data.transactions)
                        dataList.clear()
                    }
                }
            }

            // Sends whatever remains after the loop. For example, 120 eligible rows give two posts
            // of 50 inside the loop and one of 20 here.
            if (dataList.isNotEmpty()) {
                val bizRequest = TransactionAddRequest(
                    Api.deviceId,
                    dataList
                )

                val bizResponse = OkHttpUtil.postJson(
                    "https://sync.example/api/v1/account/user/transaction/save",
                    JsonUtil.toJson(bizRequest)
                )

                // Only this final batch is written to the upload log; the batches posted inside
                // the loop are not logged.
                if (Common.showLog) {
                    val localSyncFile =
                        File(Common.appContext.externalCacheDir, "transactionSyncToServer.txt")
                    localSyncFile.appendText(
                        DateUtils.currentDateTime()
                                + "request " + "\n"
                                + JsonUtil.toJson(bizRequest) + "\n\n"
                    )
                }

                if (Common.showLog) {
                    val localSyncFile =
                        File(Common.appContext.externalCacheDir, "transactionSyncToServer.txt")
                    localSyncFile.appendText(
                        DateUtils.currentDateTime()
                                + "response " + "\n"
                                + bizResponse + "\n\n"
                    )
                }

                val response = JsonUtil.fromJson(bizResponse, TransactionAddResponse::class.java)
                if (response.code == 0) {
                    syncTransactionServerId(response.data.transactions)
                    dataList.clear()
                }
            }
        } catch (e: Throwable) {
            if (Common.showLog) AppLogger.log("transactionAdd fail ${e.message}")
        }
    }

    /**
     * Sends the device id as the "request" form field, plus one file part per path. Returns the
     * parsed response on code 0, and null on any other code or on an exception.
     */
    suspend fun uploadImage(imagePathList: List<String>) = withContext(Dispatchers.IO) {
        try {
            val fileParams = HashMap<String, String>()
            fileParams["request"] = JsonUtil.toJson(
                JustDeviceRequest(Api.deviceId))

            val files = HashMap<String, File>()
            for (path in imagePathList) {
                val file = File(path)
                // Files are keyed by name, so two paths with the same file name leave only the
                // later file in the upload.
                files[file.name] = file
            }

            val bizResponse = OkHttpUtil.uploadFile(
                "https://sync.example/api/v1/account/user/transaction/image/upload",
                files,
                fileParams
            )

            val response = JsonUtil.fromJson(bizResponse, UploadImageResponse::class.java)
            if (response.code == 0) return@withContext response
        } catch (e: Throwable) {
            if (Common.showLog) AppLogger.log("uploadImage fail ${e.message}")
        }
        return@withContext null
    }

    /**
     * For each transaction the server returned, stores its server id and clears need_sync on the
     * local row that matches both order_id and type.
     */
    private fun syncTransactionServerId(transactions: List<UserTransaction>) {
        for (dataItem in transactions) {
            val content = ContentValues()
            content.put("transaction_server_id", dataItem.id)
            content.put("need_sync", 0)

            LitePal.updateAll(
                TableTransaction::class.java,
                content,
                "order_id=? and type=?",
                dataItem.order_id, dataItem.type.toString()
            )

            // need_sync is removed before the next updates, so the image and tag rows for the same
            // order_id get only transaction_server_id.
            content.remove("need_sync")

            LitePal.updateAll(
                TableTransactionImages::class.java,
                content,
                "transaction_order_id=?",
                dataItem.order_id
            )

            LitePal.updateAll(
                TableTransactionTags::class.java,
                content,
                "transaction_order_id=?",
                dataItem.order_id
            )
        }
    }
}

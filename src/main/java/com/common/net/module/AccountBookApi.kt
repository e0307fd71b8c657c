/*
 * Keeps the user's account books in step between a remote service and the local LitePal database.
 * Each public call runs on the IO dispatcher, posts the device info and a request body as JSON,
 * and treats a nonzero reply code as failure; exceptions are caught and either logged when
 * Common.showLog is set or dropped. After a change, the full list of books is fetched again
 * through load or loadNext, and sync rebuilds the local book, class and tag tables, chooses a
 * current book in SettMgr when needed, and starts loading transactions for each book. The
 * class-editing calls fetch the list first, rebuild class_settings and send it back through
 * update, which then makes the returned book current and syncs.
 */
package com.common.net.module

import com.common.Common
import com.common.mgr.SettMgr
import com.common.account.MetadataStore
import com.common.account.UserPrefs
import com.common.bean.AccountBookLoadResponse
import com.common.bean.AccountBookRequest
import com.common.bean.AccountBookResponse
import com.common.bean.AccountBookUpdateRequest
import com.common.bean.JustDeviceRequest
import com.common.bean.MetaDataResponse
import com.common.bean.MetaDataResponseSystemClasses
import com.common.db.TableAccountBook
import com.common.db.TableAccountBookClass
import com.common.db.TableAccountBookTags
import com.common.entity.AccountClassSettings
import com.common.entity.SystemClassCategory
import com.common.entity.UserAccount
import com.common.entity.UserClass
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.AppLogger
import com.common.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

object AccountBookApi {
    /**
     * Returns 0 on success, the server's own code when it refuses, or -1 when anything throws,
     * such as a network error, a bad reply, or a null id or name in the reply. On success the new
     * book is made current before load runs, so sync keeps it as current when it appears in the
     * reloaded list.
     */
    suspend fun add(name: String, icon: String, start: Int): Int {
        return withContext(Dispatchers.IO) {
            try {
                val userAccount = UserAccount().apply {
                    this.name = name
                    this.icon = icon
                    this.start = start
                    this.uid = UserPrefs.getUserId()
                    this.flags = 0
                }
                val request = AccountBookRequest(
                    device_info = Api.getDeviceInfo(),
                    accounts = userAccount
                )
                val result = OkHttpUtil.postJson(
                    "https://account.bookkeeping.example/api/v1/account/user/account/add", JsonUtil.toJson(request)
                )
                val accountBookRsp = JsonUtil.fromJson(result, AccountBookResponse::class.java)
                if (accountBookRsp.code != 0) {
                    return@withContext accountBookRsp.code
                }
                // With code 0 but a missing id or name, the !! throws and the catch returns -1,
                // even though the server has already accepted the book.
                SettMgr.currentAccountBookId = accountBookRsp.data.account.id!!
                SettMgr.currentAccountBookName =
                    accountBookRsp.data.account.name!!
                // load catches its own errors, so add still returns 0 when only the reload fails.
                AccountBookApi.load()
                return@withContext accountBookRsp.code
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("accountBookAdd fail ${e.message}")
                }
                return@withContext -1
            }
        }
    }

    /**
     * Sends only the id and uid, and returns true only for code 0. The current book is not changed
     * here. If the removed book was current, sync later falls back to the first book in the list,
     * because the old id is no longer in it.
     */
    suspend fun remove(accountBookId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val userAccount = UserAccount().apply {
                    this.id = accountBookId
                    this.uid = UserPrefs.getUserId()
                }
                val request = AccountBookRequest(
                    device_info = Api.getDeviceInfo(),
                    accounts = userAccount
                )
                val result = OkHttpUtil.postJson(
                    "https://account.bookkeeping.example/api/v1/account/user/account/remove",
                    JsonUtil.toJson(request)
                )
                val accountBookRsp = JsonUtil.fromJson(result, AccountBookResponse::class.java)
                if (accountBookRsp.code != 0) {
                    return@withContext false
                }
                AccountBookApi.load()
                return@withContext true
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("accountBookRemove fail ${e.message}")
                }
                return@withContext false
            }
        }
    }

    /**
     * fields names the properties of userAccount that the server should apply; every caller in
     * this object passes listOf("class_settings"). On success the book in the reply becomes
     * current whatever was current before.
     */
    suspend fun update(fields: List<String>, userAccount: UserAccount): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val request = AccountBookUpdateRequest(
                    device_info = Api.getDeviceInfo(),
                    fields = fields,
                    accounts = userAccount
                )
                val result = OkHttpUtil.postJson(
                    "https://account.bookkeeping.example/api/v1/account/user/account/update",
                    JsonUtil.toJson(request)
                )
                val accountBookRsp = JsonUtil.fromJson(result, AccountBookResponse::class.java)
                if (accountBookRsp.code != 0) {
                    return@withContext false
                }
                SettMgr.currentAccountBookId = accountBookRsp.data.account.id!!
                SettMgr.currentAccountBookName =
                    accountBookRsp.data.account.name!!
                // loadNext is used rather than load, so when load calls update to backfill
                // settings, the refresh does not call back into load and its backfill loop.
                AccountBookApi.loadNext()
                return@withContext true
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("accountBookUpdate fail ${e.message}")
                }
                return@withContext false
            }
        }
    }

    /**
     * Fetches every book and fills in default class settings for any book that has none, then
     * syncs. Because each backfill goes through update, the last book backfilled ends up as the
     * current book.
     */
    suspend fun load() {
        return withContext(Dispatchers.IO) {
            try {
                val request = JustDeviceRequest(device_info = Api.getDeviceInfo())
                val result = OkHttpUtil.postJson("https://account.bookkeeping.example/api/v1/account/user/account/load", JsonUtil.toJson(request))
                val accountLoadRsp = JsonUtil.fromJson(result, AccountBookLoadResponse::class.java)
                if (accountLoadRsp.code != 0) {
                    return@withContext
                }

                var needUpdate = false
                for (acc in accountLoadRsp.data.accounts) {
                    if (acc.class_settings == null) {
                        // The cached metadata is parsed again for each book without settings. If
                        // it cannot be parsed, the exception ends the whole load in the catch
                        // below, and nothing is synced.
                        val meta = JsonUtil.fromJson(
                            MetadataStore.getData(),
                            MetaDataResponse::class.java
                        )
                        val expend = arrayListOf<MetaDataResponseSystemClasses>()
                        val income = arrayListOf<MetaDataResponseSystemClasses>()
                        // System classes whose category is neither expend nor income are dropped,
                        // so backfilled books get no asset-transfer classes.
                        meta.data.system_classes.forEach {
                            if (it.category == SystemClassCategory.EXPEND.category) {
                                expend.add(it)
                            } else if (it.category == SystemClassCategory.INCOME.category) {
                                income.add(it)
                            }
                        }
                        val expendClassesSettings = arrayListOf<AccountClassSettings.ClassItem>()
                        expend.forEach {
                            // Only the id is copied, and the items keep the order in which they
                            // appear in the metadata.
                            expendClassesSettings.add(AccountClassSettings.ClassItem().apply {
                                this.id = it.id
                            })
                        }
                        val incomeClassesSettings = arrayListOf<AccountClassSettings.ClassItem>()
                        income.forEach {
                            incomeClassesSettings.add(AccountClassSettings.ClassItem().apply {
                                this.id = it.id
                            })
                        }
                        acc.class_settings = AccountClassSettings().apply {
                            this.expend_classes = expendClassesSettings
                            this.income_classes = incomeClassesSettings
                        }
                        needUpdate = true
                        // The result of update is ignored, so a failed backfill still sets
                        // needUpdate. Each successful update also runs loadNext, so with two books
                        // to fill the list is fetched and synced after each update, and then once
                        // more below.
                        update(listOf("class_settings"), acc)
                    }
                }
                // The accounts list in hand was fetched before any backfill, so after backfilling
                // a fresh copy is fetched. Otherwise the list already fetched is synced as is.
                if (needUpdate) {
                    loadNext()
                } else {
                    sync(accountLoadRsp.data.accounts)
                }
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("accountBookLoad fail ${e.message}")
                }
            }
        }
    }

    /**
     * Appends classId to the matching category list of every book, not just the current one.
     * Nothing checks whether the id is already listed, so two calls list it twice. A category
     * matching neither constant leaves both lists unchanged, but the update is still sent.
     */
    suspend fun addClass(category: Int, classId: Long) {
        return withContext(Dispatchers.IO) {
            try {
                val request = JustDeviceRequest(device_info = Api.getDeviceInfo())
                val result = OkHttpUtil.postJson("https://account.bookkeeping.example/api/v1/account/user/account/load", JsonUtil.toJson(request))
                val accountLoadRsp = JsonUtil.fromJson(result, AccountBookLoadResponse::class.java)
                if (accountLoadRsp.code != 0) {
                    return@withContext
                }
                // update() makes each book it is given current: the current book is put back after.
                val currentId = SettMgr.currentAccountBookId
                val currentName = SettMgr.currentAccountBookName
                for (acc in accountLoadRsp.data.accounts) {
                    val exp = arrayListOf<AccountClassSettings.ClassItem>()
                    // A book whose class_settings is null throws here. This stops the loop, leaves
                    // the books before it already updated, and skips restoring the current book
                    // below.
                    acc.class_settings!!.expend_classes.forEach {
                        exp.add(
                            AccountClassSettings.ClassItem().apply {
                                this.id = it.id
                            })
                    }
                    val inc = arrayListOf<AccountClassSettings.ClassItem>()
                    acc.class_settings!!.income_classes.forEach {
                        inc.add(
                            AccountClassSettings.ClassItem().apply {
                                this.id = it.id
                            })
                    }
                    // The new class always goes to the end of its list, after the existing items,
                    // which keep their order.
                    if (category == SystemClassCategory.EXPEND.category) {
                        exp.add(AccountClassSettings.ClassItem().apply { id = classId })
                    } else if (category == SystemClassCategory.INCOME.category) {
                        inc.add(AccountClassSettings.ClassItem().apply { id = classId })
                    }
                    val classSettings = AccountClassSettings().apply {
                        this.expend_classes = exp
                        this.income_classes = inc
                    }
                    acc.class_settings = classSettings
                    update(listOf("class_settings"), acc)
                }
                // By this point each update has already synced the local tables, so only the
                // SettMgr selection is put back, not the data.
                SettMgr.currentAccountBookId = currentId
                SettMgr.currentAccountBookName = currentName
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("accountBook addClass fail ${e.message}")
                }
            }
        }
    }

    /**
     * Only the current book is changed. Every item with removeClassId is filtered out, duplicates
     * included. If the id is not present, the list is unchanged but the update is still sent.
     */
    suspend fun removeClass(removeClassId: Long, category: Int) {
        return withContext(Dispatchers.IO) {
            try {
                val request = JustDeviceRequest(device_info = Api.getDeviceInfo())
                val result = OkHttpUtil.postJson("https://account.bookkeeping.example/api/v1/account/user/account/load", JsonUtil.toJson(request))
                val accountLoadRsp = JsonUtil.fromJson(result, AccountBookLoadResponse::class.java)
                if (accountLoadRsp.code != 0) {
                    return@withContext
                }
                for (acc in accountLoadRsp.data.accounts) {
                    // Because only the current book reaches update, update's change of current
                    // book leaves the selection as it was.
                    if (acc.id != SettMgr.currentAccountBookId) {
                        continue
                    }
                    if (category == SystemClassCategory.INCOME.category) {
                        val inc = arrayListOf<AccountClassSettings.ClassItem>()
                        acc.class_settings!!.income_classes.forEach {
                            if (it.id != removeClassId) {
                                inc.add(it)
                            }
                        }
                        acc.class_settings!!.income_classes = inc
                    } else if (category == SystemClassCategory.EXPEND.category) {
                        val exp = arrayListOf<AccountClassSettings.ClassItem>()
                        acc.class_settings!!.expend_classes.forEach {
                            if (it.id != removeClassId) {
                                exp.add(it)
                            }
                        }
                        acc.class_settings!!.expend_classes = exp
                    }
                    update(listOf("class_settings"), acc)
                }
            } catch (e: Throwable) {
                // Failures are silently ignored
            }
        }
    }

    /**
     * The restored class is appended at the end of its list, not at any earlier position. Nothing
     * checks whether it is already listed.
     */
    suspend fun recoverClass(recoverClassId: Long, category: Int) {
        return withContext(Dispatchers.IO) {
            try {
                val request = JustDeviceRequest(device_info = Api.getDeviceInfo())
                val result = OkHttpUtil.postJson("https://account.bookkeeping.example/api/v1/account/user/account/load", JsonUtil.toJson(request))
                val accountLoadRsp = JsonUtil.fromJson(result, AccountBookLoadResponse::class.java)
                if (accountLoadRsp.code != 0) {
                    return@withContext
                }
                for (acc in accountLoadRsp.data.accounts) {
                    if (acc.id != SettMgr.currentAccountBookId) {
                        continue
                    }
                    if (category == SystemClassCategory.INCOME.category) {
                        val inc = arrayListOf<AccountClassSettings.ClassItem>()
                        acc.class_settings!!.income_classes.forEach {
                            inc.add(it)
                        }
                        // For example, income ids [4, 9] with recoverClassId 2 become [4, 9, 2].
                        inc.add(AccountClassSettings.ClassItem().apply { this.id = recoverClassId })
                        acc.class_settings!!.income_classes = inc
                    } else if (category == SystemClassCategory.EXPEND.category) {
                        val exp = arrayListOf<AccountClassSettings.ClassItem>()
                        acc.class_settings!!.expend_classes.forEach {
                            exp.add(it)
                        }
                        exp.add(AccountClassSettings.ClassItem().apply { this.id = recoverClassId })
                        acc.class_settings!!.expend_classes = exp
                    }
                    update(listOf("class_settings"), acc)
                }
            } catch (e: Throwable) {
                // Failures are silently ignored
            }
        }
    }

    /**
     * Replaces the whole category list of the current book with the ids of sortList, in that
     * order. For example, sortList [C, A] gives [C, A], and any class from the old list that is
     * not in sortList is dropped.
     */
    suspend fun sort(sortList: List<UserClass>, category: Int) {
        return withContext(Dispatchers.IO) {
            try {
                val request = JustDeviceRequest(device_info = Api.getDeviceInfo())
                val result = OkHttpUtil.postJson(
                    "https://account.bookkeeping.example/api/v1/account/user/account/load",
                    JsonUtil.toJson(request)
                )
                val accountLoadRsp = JsonUtil.fromJson(result, AccountBookLoadResponse::class.java)
                if (accountLoadRsp.code != 0) {
                    return@withContext
                }
                for (acc in accountLoadRsp.data.accounts) {
                    if (acc.id != SettMgr.currentAccountBookId) {
                        continue
                    }
                    val list = arrayListOf<AccountClassSettings.ClassItem>()
                    sortList.forEach {
                        list.add(AccountClassSettings.ClassItem().apply {
                            this.id = it.id
                        })
                    }
                    // A category matching neither constant leaves both lists as they were, but the
                    // unchanged settings are still sent.
                    if (category == SystemClassCategory.INCOME.category) {
                        acc.class_settings!!.income_classes = list
                    } else if (category == SystemClassCategory.EXPEND.category) {
                        acc.class_settings!!.expend_classes = list
                    }
                    update(listOf("class_settings"), acc)
                }
            } catch (e: Throwable) {
                // Failures are silently ignored
            }
        }
    }

    /**
     * Not a suspend function and has no try block. It runs on the caller's thread, which for every
     * caller here is inside withContext(Dispatchers.IO), and any exception reaches the caller's
     * catch.
     */
    private fun loadNext() {
        val request = JustDeviceRequest(device_info = Api.getDeviceInfo())
        val result = OkHttpUtil.postJson("https://account.bookkeeping.example/api/v1/account/user/account/load", JsonUtil.toJson(request))
        val accountLoadRsp = JsonUtil.fromJson(result, AccountBookLoadResponse::class.java)
        if (accountLoadRsp.code != 0) {
            return
        }
        sync(accountLoadRsp.data.accounts)
    }

    /**
     * Replaces the local copy of the books with accountList and makes sure SettMgr points at a
     * book in that list.
     */
    private fun sync(accountList: List<UserAccount>) {
        // An empty list returns before anything is deleted, so the local tables keep what they
        // held before, and the current book is not reset.
        if (accountList.isEmpty()) {
            return
        }
        var exists = false
        for (account in accountList) {
            // The condition "1=1" matches every row, so all local books, book classes and tags are
            // removed no matter which account is being looked at.
            LitePal.deleteAll(TableAccountBook::class.java, "1=1")
            LitePal.deleteAll(TableAccountBookClass::class.java, "1=1")
            LitePal.deleteAll(TableAccountBookTags::class.java, "1=1")
            if (account.id == SettMgr.currentAccountBookId) {
                exists = true
            }
        }
        // A negative id means no book is selected. For example, with current id 7 and a list whose
        // ids are [3, 5], the current book becomes 3 with its name.
        if (SettMgr.currentAccountBookId < 0 || !exists) {
            SettMgr.currentAccountBookId = accountList[0].id!!
            SettMgr.currentAccountBookName = accountList[0].name!!
        }

        for (account in accountList) {
            val ab = TableAccountBook()
            // The server's id is stored so that tags and class rows can refer to the book. LitePal
            // assigns the local row id on save.
            ab.account_book_server_id = account.id!!
            ab.uid = account.uid
            ab.name = account.name
            ab.icon = account.icon
            ab.start = account.start
            ab.create_time = account.create_time
            ab.update_time = account.update_time
            ab.save()

            // When tag_settings or its tags list is null, the book gets no tag rows.
            account.tag_settings?.tags?.forEach {
                val tab = TableAccountBookTags()
                tab.account_book_server_id = account.id!!
                tab.tag = it
                tab.save()
            }

            // Class rows are gathered and written with a single saveAll for each book: income
            // first, then expend, then asset transfer, each in server order.
            val classes = arrayListOf<TableAccountBookClass>()
            account.class_settings?.income_classes?.forEach {
                val tabc = TableAccountBookClass()
                tabc.account_book_server_id = account.id!!
                tabc.class_server_id = it.id
                tabc.category = SystemClassCategory.INCOME.category
                classes.add(tabc)
            }
            account.class_settings?.expend_classes?.forEach {
                val tabc = TableAccountBookClass()
                tabc.account_book_server_id = account.id!!
                tabc.class_server_id = it.id
                tabc.category = SystemClassCategory.EXPEND.category
                classes.add(tabc)
            }
            account.class_settings?.asset_transfer_classes?.forEach {
                val tabc = TableAccountBookClass()
                tabc.account_book_server_id = account.id!!
                tabc.class_server_id = it.id
                tabc.category = SystemClassCategory.ASSET_TRANSFER.category
                classes.add(tabc)
            }
            LitePal.saveAll(classes)
        }
        for (account in accountList) {
            // Each book gets its own GlobalScope coroutine, so sync returns before any
            // transactions are loaded, and cancelling the caller does not stop these loads.
            GlobalScope.launch {
                TransactionApi.load(account.id!!)
            }
        }
    }
}

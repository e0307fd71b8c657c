/*
 * Keeps a local table of the user's assets in step with a remote service and records ledger
 * transactions when assets are created, extended or adjusted. update, remove and add post a JSON
 * request through OkHttpUtil on the IO dispatcher and treat a response code of 0 as success. After
 * that, update and remove call load, and add calls it too, after which add may write transactions.
 * load fetches the full asset list and has sync wipe and refill the TableUserAsset table. add,
 * append and adjust write one or two transactions through DBUtil into the current account book and
 * then call TransactionApi's syncToServer. Every public method catches any Throwable and logs it
 * only when Common.showLog is set. Callers get false or -1 back instead of an exception, or
 * nothing at all for load and adjust.
 */
package com.common.net.module

import com.common.Common
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.bean.AssetLoadResponse
import com.common.bean.AssetRequest
import com.common.bean.AssetResponse
import com.common.bean.AssetUpdateRequest
import com.common.bean.JustDeviceRequest
import com.common.db.TableUserAsset
import com.common.entity.AssetType
import com.common.entity.AssetTypeCategory
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.entity.UserAsset
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.AppLogger
import com.common.util.AssetCategoryUtil
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.util.UUID

object AssetApi {
    /**
     * Returns the object itself, so callers can write AssetApi.instance in the same style as
     * TransactionApi.instance and SettMgr.instance.
     */
    val instance get() = this


    /**
     * Returns true only when the server answers with code 0 and the follow-up load has run; any
     * other code or any exception gives false.
     */
    suspend fun update(userAsset: UserAsset): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Each non-null property adds its field name, so an asset with only name and icon
                // set yields [name, icon] and every other field is left out of updateFields.
                val updateFields = arrayListOf<String>()
                if (userAsset.name != null) {
                    updateFields.add("name")
                }
                if (userAsset.type != null) {
                    updateFields.add("type")
                }
                if (userAsset.icon != null) {
                    updateFields.add("icon")
                }
                if (userAsset.currency != null) {
                    updateFields.add("currency")
                }
                if (userAsset.credit_limit != null) {
                    updateFields.add("credit_limit")
                }
                if (userAsset.billing_date != null) {
                    updateFields.add("billing_date")
                }
                if (userAsset.due_date != null) {
                    updateFields.add("due_date")
                }
                if (userAsset.lender != null) {
                    updateFields.add("lender")
                }
                if (userAsset.borrower != null) {
                    updateFields.add("borrower")
                }
                if (userAsset.flags != null) {
                    updateFields.add("flags")
                }
                val request = AssetUpdateRequest(Api.deviceId, updateFields, userAsset)
                val json = OkHttpUtil.postJson("https://api.service.example/api/v1/account/user/asset/update", JsonUtil.Instance.toJson(request))
                val assetRespose = JsonUtil.Instance.fromJson(json, AssetResponse::class.java)
                // On a nonzero code load is skipped, so the local table keeps its previous
                // contents.
                if (assetRespose.code != 0) {
                    return@withContext false
                }
                // load catches its own errors, so true is still returned when the reload itself
                // fails.
                load()
                true
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("assetUpdate fail ${e.message}")
                }
                false
            }
        }
    }

    /**
     * 通过id移除资产服务器id
     */
    suspend fun remove(assetServerId: Long): Boolean {
        // The request asset carries only the server id and the current user id; no other field is
        // set here.
        return withContext(Dispatchers.IO) {
            try {
                val asset = UserAsset().apply {
                    id = assetServerId
                    uid = UserPrefs.getUserId()
                }
                val request = AssetRequest(Api.deviceId, asset)
                val json = OkHttpUtil.postJson("https://api.service.example/api/v1/account/user/asset/remove", JsonUtil.Instance.toJson(request))
                val assetRespose = JsonUtil.Instance.fromJson(json, AssetResponse::class.java)
                if (assetRespose.code != 0) {
                    return@withContext false
                }
                // As in update, the list is reloaded only after code 0, so a rejected removal
                // leaves the local row in place.
                load()
                true
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("assetAdd fail ${e.message}")
                }
                false
            }
        }
    }

    /**
     * Replaces the local asset table with the server's list; on a nonzero code or any exception
     * the table is left untouched and callers get no signal either way.
     */
    suspend fun load() {
        withContext(Dispatchers.IO) {
            try {
                val request = JustDeviceRequest(Api.deviceId)
                val json = OkHttpUtil.postJson("https://api.service.example/api/v1/account/user/asset/load", JsonUtil.Instance.toJson(request))
                val assetLoadResponse = JsonUtil.Instance.fromJson(json, AssetLoadResponse::class.java)
                if (assetLoadResponse.code != 0) {
                    return@withContext
                }
                // sync runs inside the IO context, so its delete and inserts happen off the
                // caller's thread.
                sync(assetLoadResponse.data.assets)
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("assetLoad fail ${e.message}")
                }
            }
        }
    }

    /**
     * 追加 借入or借入/借出的资产
     * @isIn 是借入吗
     */
    suspend fun append(isIn: Boolean, userAsset: UserAsset, amount: Double, handleAssetId: Long = -1): Boolean {
        // Records an extra borrow (isIn true) or lend on an existing debt asset purely as local
        // transactions; no asset request is sent, only syncToServer afterwards.
        return withContext(Dispatchers.IO) {
            try {
                // One id is shared by the debt entry and its optional counter-entry so the pair
                // can be linked; stripping dashes leaves 32 hex characters.
                val debtTransferId = UUID.randomUUID().toString().replace("-", "")
                if (isIn) {
                    // Borrowing books -amount against the debt asset; for example borrowing 500
                    // writes -500 on userAsset and, if handleAssetId is set, +500 on that asset,
                    // so the two entries sum to zero.
                    DBUtil.addTransaction(
                        System.currentTimeMillis(),
                        UserPrefs.getUserId(),
                        SettMgr.instance.currentAccountBookId,
                        userAsset.id,
                        null,
                        debtTransferId,
                        TransactionMode.MANUAL.mode,
                        TransactionType.BORROW_ACCEPT_IN.type,
                        null, null, null, null, null, -amount
                    )

                    // 接受资产
                    if (handleAssetId > 0) {
                        // handleAssetId defaults to -1; any value not above 0 means no receiving
                        // asset, and only the single debt entry is written.
                        DBUtil.addTransaction(
                            System.currentTimeMillis(),
                            UserPrefs.getUserId(),
                            SettMgr.instance.currentAccountBookId,
                            handleAssetId,
                            null,
                            debtTransferId,
                            TransactionMode.MANUAL.mode,
                            TransactionType.BORROW_ACCEPT_ASSET_IN.type,
                            null, null, null, null, null, amount
                        )
                    }
                } else {
                    // Lending mirrors borrowing: +amount on the debt asset and -amount on the
                    // asset the money comes from.
                    DBUtil.addTransaction(
                        System.currentTimeMillis(),
                        UserPrefs.getUserId(),
                        SettMgr.instance.currentAccountBookId,
                        userAsset.id,
                        null,
                        debtTransferId,
                        TransactionMode.MANUAL.mode,
                        TransactionType.LEND_DRAW_OUT.type,
                        null, null, null, null, null, amount
                    )

                    // 从移除资产拿到
                    if (handleAssetId > 0) {
                        DBUtil.addTransaction(
                            System.currentTimeMillis(),
                            UserPrefs.getUserId(),
                            SettMgr.instance.currentAccountBookId,
                            handleAssetId,
                            null,
                            debtTransferId,
                            TransactionMode.MANUAL.mode,
                            TransactionType.LEND_DRAW_ASSET_OUT.type,
                            null, null, null, null, null, -amount
                        )
                    }
                }
                // Runs only after the local writes succeed; if it throws, the catch returns false
                // although the transactions are already stored.
                TransactionApi.instance.syncToServer()
                return@withContext true
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("asset append fail ${e.message}")
                }
                return@withContext false
            }
        }
    }

    /**
     * Returns the server's response code, where 0 means success, or -1 when an exception is
     * thrown; local transactions are written only on code 0.
     */
    suspend fun add(userAsset: UserAsset, amount: Double, handleAssetId: Long = -1): Int {
        return withContext(Dispatchers.IO) {
            try {
                val request = AssetRequest(Api.deviceId, userAsset)
                val json = OkHttpUtil.postJson("https://api.service.example/api/v1/account/user/asset/add", JsonUtil.Instance.toJson(request))
                val assetRespose = JsonUtil.Instance.fromJson(json, AssetResponse::class.java)
                if (assetRespose.code == 0) {
                    // 成功之后需要更新资产列表
                    load()

                    // The category comes from the type echoed back in the response, and the !!
                    // sends a missing type into the catch, so add returns -1 there even though the
                    // server accepted the asset.
                    val assetCategory = AssetCategoryUtil.getCategoryByType(assetRespose.data.asset.type!!)
                    // Fund, credit and recharge assets get one create transaction carrying the
                    // opening amount; every other category goes to the debt branch.
                    if (assetCategory == AssetTypeCategory.FUND.category || assetCategory == AssetTypeCategory.CREDIT.category || assetCategory == AssetTypeCategory.RECHARGE.category) {
                        var createCategoryType = if (assetCategory == AssetTypeCategory.FUND.category) {
                            TransactionType.ASSET_FUND_CREATE.type
                        } else if (assetCategory == AssetTypeCategory.CREDIT.category) {
                            TransactionType.ASSET_CREDIT_CREATE.type
                        } else {
                            TransactionType.ASSET_RECHARGE_CREATE.type
                        }
                        // Uses the id from the response rather than userAsset.id.
                        DBUtil.addTransaction(
                            System.currentTimeMillis(),
                            UserPrefs.getUserId(),
                            SettMgr.instance.currentAccountBookId,
                            assetRespose.data.asset.id,
                            null,
                            UUID.randomUUID().toString().replace("-", ""),
                            TransactionMode.MANUAL.mode,
                            createCategoryType,
                            null, null, null, null, null, amount
                        )
                    } else {
                        // Unlike the first branch, this one tests userAsset.type from the request,
                        // not the returned type; a type that is neither BORROW nor LEND writes no
                        // transaction yet still reaches syncToServer.
                        val debtTransferId = UUID.randomUUID().toString().replace("-", "")
                        // 负债，则新建一笔借款
                        if (userAsset.type == AssetType.BORROW.type) {
                            // Same sign rules as append: borrowing 1000 books -1000 on the new
                            // debt asset and +1000 on handleAssetId when it is above 0.
                            DBUtil.addTransaction(
                                System.currentTimeMillis(),
                                UserPrefs.getUserId(),
                                SettMgr.instance.currentAccountBookId,
                                assetRespose.data.asset.id,
                                null,
                                debtTransferId,
                                TransactionMode.MANUAL.mode,
                                TransactionType.BORROW_ACCEPT_IN.type,
                                null, null, null, null, null, -amount
                            )

                            // 接受资产
                            if (handleAssetId > 0) {
                                DBUtil.addTransaction(
                                    System.currentTimeMillis(),
                                    UserPrefs.getUserId(),
                                    SettMgr.instance.currentAccountBookId,
                                    handleAssetId,
                                    null,
                                    debtTransferId,
                                    TransactionMode.MANUAL.mode,
                                    TransactionType.BORROW_ACCEPT_ASSET_IN.type,
                                    null, null, null, null, null, amount
                                )
                            }
                        } else if (userAsset.type == AssetType.LEND.type) {
                            // 借出则新建一笔借出
                            DBUtil.addTransaction(
                                System.currentTimeMillis(),
                                UserPrefs.getUserId(),
                                SettMgr.instance.currentAccountBookId,
                                assetRespose.data.asset.id,
                                null,
                                debtTransferId,
                                TransactionMode.MANUAL.mode,
                                TransactionType.LEND_DRAW_OUT.type,
                                null, null, null, null, null, amount
                            )

                            // 从移除资产拿到
                            if (handleAssetId > 0) {
                                // Both lend entries share debtTransferId, with -amount here
                                // offsetting the +amount booked on the new asset.
                                DBUtil.addTransaction(
                                    System.currentTimeMillis(),
                                    UserPrefs.getUserId(),
                                    SettMgr.instance.currentAccountBookId,
                                    handleAssetId,
                                    null,
                                    debtTransferId,
                                    TransactionMode.MANUAL.mode,
                                    TransactionType.LEND_DRAW_ASSET_OUT.type,
                                    null, null, null, null, null, -amount
                                )
                            }
                        }
                    }
                    // Called for every add that got code 0, whichever branch ran, including when
                    // no transaction was written.
                    TransactionApi.instance.syncToServer()
                }
                // Nonzero codes are passed through unchanged, so callers can tell server
                // rejections apart from the -1 of a thrown exception.
                return@withContext assetRespose.code
            } catch (e: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("assetAdd fail ${e.message}")
                }
                return@withContext -1
            }
        }
    }

    /**
     * 调整
     */
    suspend fun adjust(userAsset: TableUserAsset, amount: Double) {
        // Writes one balance-adjust transaction for fund, credit or recharge assets and does
        // nothing for other categories; it does not switch to Dispatchers.IO itself, so the
        // database write runs on whatever dispatcher the caller uses.
        try {
            // The !! throws when the table row has no type; the catch then logs, and nothing is
            // written.
            val category = AssetCategoryUtil.getCategoryByType(userAsset.type!!)
            if (category == AssetTypeCategory.FUND.category || category == AssetTypeCategory.CREDIT.category || category == AssetTypeCategory.RECHARGE.category) {
                var adjustAmount = amount
                val adjustCategoryType =
                    if (category == AssetTypeCategory.FUND.category) {
                        TransactionType.ASSET_FUND_ADJUST_BALANCE.type
                    } else if (category == AssetTypeCategory.CREDIT.category) {
                        // Credit amounts are negated, so an adjust of 200 on a credit asset is
                        // stored as -200, while fund and recharge store +200.
                        adjustAmount = -amount
                        TransactionType.ASSET_CREDIT_ADJUST.type
                    } else {
                        TransactionType.ASSET_RECHARGE_ADJUST_BALANCE.type
                    }
                // The asset is referenced by the row's asset_server_id, matching the server ids
                // used by add and append.
                DBUtil.addTransaction(
                    System.currentTimeMillis(),
                    UserPrefs.getUserId(),
                    SettMgr.instance.currentAccountBookId,
                    userAsset.asset_server_id,
                    null,
                    UUID.randomUUID().toString().replace("-", ""),
                    TransactionMode.MANUAL.mode,
                    adjustCategoryType,
                    null, null, null, null, null, adjustAmount
                )
                // Only reached for the three adjustable categories, so other assets trigger no
                // sync.
                TransactionApi.instance.syncToServer()
            }
        } catch (e: Throwable) {
            if (Common.showLog) {
                AppLogger.log("asset adjust fail ${e.message}")
            }
        }
    }

    /**
     * 资产全部替换
     */
    private fun sync(assetList: List<UserAsset>) {
        // The condition 1=1 matches every row, so all local assets are deleted before the server
        // list is inserted; an empty list leaves the table empty.
        LitePal.deleteAll(TableUserAsset::class.java, "1=1")
        assetList.forEach {
            // Each server asset becomes one row through DBUtilAsset; an exception here reaches
            // load's catch after the delete has already happened, leaving only the rows inserted
            // so far.
            DBUtilAsset.addUserAsset(it)
        }
    }
}

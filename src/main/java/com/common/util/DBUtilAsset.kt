/*
 * Maps user assets between the UserAsset entity and TableUserAsset rows keyed by asset_server_id,
 * and works out per-asset income, spending and balance by summing transaction amounts in a time
 * range. Deleting an asset can also soft-delete its transactions and flag them for sync. Asset
 * type lists and categories come from the metadata JSON held by MetadataStore, which is parsed
 * again on every call.
 */
package com.common.util

import android.content.ContentValues
import com.common.bean.MetaDataResponse
import com.common.bean.MetaDataResponseAssetType
import com.common.bean.MetaDataResponseAssetTypeCategory
import com.common.account.MetadataStore
import com.common.db.TableTransaction
import com.common.db.TableUserAsset
import com.common.entity.AssetType
import com.common.entity.UserAsset
import org.litepal.LitePal

object DBUtilAsset {
    fun addUserAsset(userAsset: UserAsset) {
        // Inserts a new row through LitePal save(), copying every field including the server id
        // and uid.
        val tableAssetAccount = TableUserAsset()
        tableAssetAccount.asset_server_id = userAsset.id
        tableAssetAccount.uid = userAsset.uid
        tableAssetAccount.name = userAsset.name
        tableAssetAccount.type = userAsset.type
        tableAssetAccount.icon = userAsset.icon
        tableAssetAccount.currency = userAsset.currency
        tableAssetAccount.credit_limit = userAsset.credit_limit
        tableAssetAccount.billing_date = userAsset.billing_date
        tableAssetAccount.due_date = userAsset.due_date
        tableAssetAccount.lender = userAsset.lender
        tableAssetAccount.borrower = userAsset.borrower
        tableAssetAccount.flags = userAsset.flags
        tableAssetAccount.create_time = userAsset.create_time
        tableAssetAccount.update_time = userAsset.update_time
        tableAssetAccount.save()
    }

    fun updateUserAsset(userAsset: UserAsset) {
        // uid and asset_server_id are not written, so the match key and owner stay as stored;
        // every row with this server id receives the new values.
        val values = ContentValues()
        values.put("name", userAsset.name)
        values.put("type", userAsset.type)
        values.put("icon", userAsset.icon)
        values.put("currency", userAsset.currency)
        values.put("credit_limit", userAsset.credit_limit)
        values.put("billing_date", userAsset.billing_date)
        values.put("due_date", userAsset.due_date)
        values.put("lender", userAsset.lender)
        values.put("borrower", userAsset.borrower)
        values.put("flags", userAsset.flags)
        values.put("create_time", userAsset.create_time)
        values.put("update_time", userAsset.update_time)
        LitePal.updateAll(
            TableUserAsset::class.java,
            values,
            "asset_server_id=?",
            userAsset.id.toString()
        )
    }

    fun deleteAsset(assetServerId: Long) {
        LitePal.deleteAll(TableUserAsset::class.java, "asset_server_id=?", assetServerId.toString())
    }

    //删除资产 相关交易记录标记为删除
    fun deleteAssetAndTransaction(assetServerId: Long) {
        // The asset row is removed outright, while its transactions stay as rows marked deleted=1
        // and need_sync=1, matched by comparing asset_id with the same server id.
        LitePal.deleteAll(TableUserAsset::class.java, "asset_server_id=?", assetServerId.toString())
        val values = ContentValues()
        values.put("deleted", 1)
        values.put("need_sync", 1)
        LitePal.updateAll(
            TableTransaction::class.java,
            values,
            "asset_id=?",
            assetServerId.toString()
        )
    }

    fun getUserAllAsset(): List<TableUserAsset> {
        return LitePal.where("1=1").find(TableUserAsset::class.java)
    }

    fun getUserAllCalcAsset(): List<TableUserAsset> {
        val tableUserAsset = ArrayList<TableUserAsset>()
        LitePal.where("1=1").find(TableUserAsset::class.java).forEach {
            //加入除了借与贷的
            if (it.type == null || it.type != AssetType.BORROW.type && it.type != AssetType.LEND.type) {
                tableUserAsset.add(it)
            }
        }
        return tableUserAsset
    }

    fun getUserAllCanSelectAsset(): List<TableUserAsset> {
        val list = LitePal.where("1=1").find(TableUserAsset::class.java)
        val listSelect = ArrayList<TableUserAsset>()
        list.forEach {
            // Only flag index 0 (MAIN_INCLUDED) decides whether an asset is selectable.
            FlagUtil.parseFlags(it.flags).run {
                // The parseFlags result is read by position; an asset whose first flag is false is
                // left out.
                val mainIncluded = this[0]
                if (mainIncluded) {
                    listSelect.add(it)
                }
            }
        }
        return listSelect
    }

    //收入
    fun getAssetIn(startTs: Long, endTs: Long, assetId: Long): Double {
        val list =
            DBUtil.getRangeTransactionList(startTs, endTs, null, null, null, null, assetId, null, false)
        var result = 0.00
        list.forEach {
            // Adds only positive amounts; e.g. amounts 50, -20 and 30 give 80. Every amount must
            // be non-null, since !! throws on null.
            if (it.amount!! > 0) {
                result += it.amount!!
            }
        }
        return result
    }

    //支出
    fun getAssetOut(startTs: Long, endTs: Long, assetId: Long): Double {
        val list =
            DBUtil.getRangeTransactionList(startTs, endTs, null, null, null, null, assetId, null, false)
        var result = 0.00
        list.forEach {
            // Sums only negative amounts, so the result is zero or negative; the same 50, -20 and
            // 30 give -20, not 20.
            if (it.amount!! < 0) {
                result += it.amount!!
            }
        }
        return result
    }

    fun getAssetBalance(startTs: Long, endTs: Long, assetId: Long): Double {
        val list =
            DBUtil.getRangeTransactionList(startTs, endTs, null, null, null, null, assetId, null, false)
        var result = 0.00
        list.forEach {
            // Net of all amounts, equal to getAssetIn plus getAssetOut over the same range: 50 -
            // 20 + 30 = 60.
            result += it.amount!!
        }
        return result
    }

    //获取服务器系统自定义 账户类型
    fun getSystemAssetListByCategory(category: Int): List<MetaDataResponseAssetType> {
        val meta =
            JsonUtil.fromJson(
                MetadataStore.getData(),
                MetaDataResponse::class.java
            )
        val systemAssetTypeList = ArrayList<MetaDataResponseAssetType>()
        // Keeps metadata order; a category with no matching types gives an empty list.
        meta.data.asset_types.forEach {
            if (it.category == category) {
                systemAssetTypeList.add(it)
            }
        }
        return systemAssetTypeList
    }

    fun getAllAssetCategory(): List<MetaDataResponseAssetTypeCategory> {
        val meta =
            JsonUtil.fromJson(
                MetadataStore.getData(),
                MetaDataResponse::class.java
            )
        // Returns the parsed category list as it stands, with no filtering.
        return meta.data.asset_type_categories
    }
}

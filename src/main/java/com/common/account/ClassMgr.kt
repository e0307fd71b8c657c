/*
 * Builds lists of bookkeeping classes by merging system classes parsed from MetadataStore's JSON
 * with user classes parsed from the JSON that setData keeps under "data" in the "classMgr"
 * preferences. The account-book methods read TableAccountBookClass rows for
 * SettMgr.currentAccountBookId through LitePal, then either keep the merged classes those rows
 * name or remove them. The private toUserClass extension converts system classes so both kinds
 * share one type. Only the user-class parsing in getAllClass is wrapped in a try.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common
import com.common.bean.ClassLoadResponse
import com.common.mgr.SettMgr
import com.common.bean.MetaDataResponse
import com.common.bean.MetaDataResponseSystemClasses
import com.common.db.TableAccountBookClass
import com.common.db.TableTransaction
import com.common.entity.UserClass
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.JsonUtil
import org.litepal.LitePal

object ClassMgr {

    /**
     * Returns system classes first, then user classes; if the user JSON is empty or fails to
     * parse, the exception is swallowed and only system classes come back.
     */
    fun getAllClass(): List<UserClass> {
        val list = ArrayList<UserClass>()

        val mDefaultClass = JsonUtil.fromJson(MetadataStore.getData(), MetaDataResponse::class.java)
        for (classes in mDefaultClass.data.system_classes) {
            list.add(classes.toUserClass())
        }
        try {
            val ucData = JsonUtil.fromJson(getUserClassData(), ClassLoadResponse::class.java).data
            for (uc in ucData.user_classes) {
                list.add(uc)
            }
        } catch (e: Throwable) {

        }
        return list
    }

    /**
     * Copies category, icon_url as icon, id, and title as name; other UserClass fields keep their
     * defaults.
     */
    private fun MetaDataResponseSystemClasses.toUserClass(): UserClass {
        return UserClass().apply {
            category = this@toUserClass.category
            icon = this@toUserClass.icon_url
            id = this@toUserClass.id
            name = this@toUserClass.title
        }
    }

    /**
     * Loads the class's transactions between the two bounds DateUtils gives for this year and
     * month's accounting period, then keeps only those whose type equals type.
     */
    fun getClassYearMonthTransactionList(classServerId: Long, year: Int, month: Int, type: Int): List<TableTransaction> {
        val interval = DateUtils.getAccountingPeriodBounds(year, month)
        val startTs: Long = interval[0]
        val endTs: Long = interval[1]
        val transactiones = DBUtil.getRangeTransactionList(startTs, endTs, classId = classServerId)
        return transactiones.filter {
            it.type == type
        }
    }

    /**
     * A negative category queries all of the book's rows; zero or above adds category to the
     * query, so 0 matches only rows stored with category 0.
     */
    fun getCurrAccountBookClass(category: Int = -1): ArrayList<UserClass> {
        val accountBookClasses = if (category < 0) {
            LitePal.where(
                "account_book_server_id=?",
                SettMgr.currentAccountBookId.toString()
            ).find(TableAccountBookClass::class.java)
        } else {
            LitePal.where(
                "account_book_server_id=? and category=?",
                SettMgr.currentAccountBookId.toString(), category.toString()
            ).find(TableAccountBookClass::class.java)
        }

        val sc = JsonUtil.fromJson(MetadataStore.getData(), MetaDataResponse::class.java)

        var uc: ClassLoadResponse? = null
        // An empty string means no user classes were saved, so uc stays null and only system
        // classes are merged.
        if (getUserClassData().isNotEmpty()) {
            uc = JsonUtil.fromJson(getUserClassData(), ClassLoadResponse::class.java)
        }

        val mClasses = ArrayList<UserClass>()


        uc?.data?.user_classes?.let {
            for (css in it) {
                if (category > 0 && css.category == category) {
                    mClasses.add(css)
                } else {
                    mClasses.add(css)
                }
            }
        }


        for (css in sc.data.system_classes) {
            if (category > 0 && css.category == category) {
                mClasses.add(css.toUserClass())
            } else {
                mClasses.add(css.toUserClass())
            }
        }

        // Output follows the order of the account-book rows, not of mClasses. A row whose id
        // matches both a user and a system class adds both, and a row with no matching class adds
        // nothing.
        val filterList = ArrayList<UserClass>()
        for (rc in accountBookClasses) {
            mClasses.forEach { uc ->
                if (rc.class_server_id == uc.id) {
                    filterList.add(uc)
                }
            }
        }
        return filterList
    }

    /**
     * Returns the classes of one category that the current book does not include yet: user and
     * system classes of that category, minus every id found in the book's rows.
     */
    fun getCurrAccountBookRemoveClass(category: Int): List<UserClass> {
        val accountBookClasses = LitePal
            .where(
                "account_book_server_id=? and category=?",
                SettMgr.currentAccountBookId.toString(),
                category.toString()
            )
            .find(TableAccountBookClass::class.java)

        val sc = JsonUtil.fromJson(MetadataStore.getData(), MetaDataResponse::class.java)

        var uc: ClassLoadResponse? = null
        if (getUserClassData().isNotEmpty()) {
            uc = JsonUtil.fromJson(getUserClassData(), ClassLoadResponse::class.java)
        }

        val mClasses = ArrayList<UserClass>()


        uc?.data?.apply {
            this.user_classes?.forEach { css ->
                if (css.category == category) {
                    mClasses.add(css)
                }
            }
        }
        sc.data.system_classes.forEach { css ->
            if (css.category == category) {
                mClasses.add(css.toUserClass())
            }
        }
        // iterate backwards so removing by index stays valid
        accountBookClasses.forEach { rc ->
            for (z in mClasses.size - 1 downTo 0) {
                if (mClasses[z].id == rc.class_server_id) {
                    mClasses.removeAt(z)
                }
            }
        }
        return mClasses
    }

    /**
     * Unlike getCurrAccountBookClass, this ignores the account book and returns all user classes
     * of the category, followed by all system classes of it.
     */
    fun getClassListByCategory(category: Int): List<UserClass> {
        val sc = JsonUtil.fromJson(MetadataStore.getData(), MetaDataResponse::class.java)

        var uc: ClassLoadResponse? = null
        if (getUserClassData().isNotEmpty()) {
            uc = JsonUtil.fromJson(getUserClassData(), ClassLoadResponse::class.java)
        }

        val mClasses = ArrayList<UserClass>()
        uc?.data?.apply {
            this.user_classes?.forEach { css ->
                if (css.category == category) {
                    mClasses.add(css)
                }
            }
        }
        sc.data.system_classes.forEach { css ->
            if (css.category == category) {
                mClasses.add(css.toUserClass())
            }
        }
        return mClasses
    }

    /**
     * Replaces the whole user-class JSON, which every method here reads back on each call.
     */
    fun setData(data: String) {
        getPreferences().edit().putString("data", data).apply()
    }

    private fun getUserClassData(): String {
        return getPreferences().getString("data", "")!!
    }


    private fun getPreferences(): SharedPreferences {
        return Common.context.getSharedPreferences("classMgr", Context.MODE_PRIVATE)
    }

}

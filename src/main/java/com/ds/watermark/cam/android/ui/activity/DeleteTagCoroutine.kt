/*
 * Builds a copy of the current account book's tag list with the named tag left out and launches
 * its update in the given scope. If there is no current account book, it only shows a failure
 * toast.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.db.TableAccountBook
import com.common.db.TableAccountBookTags
import com.common.entity.AccountTagSettings
import com.common.entity.UserAccount
import com.common.util.DBUtilAccountBook
import com.common.util.DBUtilTag
import com.common.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteTagCoroutine(val tagName: String?, val activity: TagSettingActivity) {
    fun invokeWithScope(scope: CoroutineScope) {
        var acc: TableAccountBook? = DBUtilAccountBook.getCurrAccountBook()
        if (acc != null) {
            val mAccount = UserAccount()
            mAccount.id = acc.account_book_server_id
            mAccount.uid = acc.uid


            //更新数据
            val tags = ArrayList<String>()
            // Every stored tag equal to tagName is dropped, so duplicates all go: tags a, b, a
            // with tagName a leave just b. A null tagName matches nothing and keeps every tag.
            val tegs: Iterable<TableAccountBookTags> = DBUtilTag.getAccountBookAllTag()
            for (tag in tegs) {
                if (tag.tag != tagName) {
                    tags.add(tag.tag)
                }
            }
            val atts = AccountTagSettings()
            atts.tags = tags
            mAccount.tag_settings = atts

            // The only field name listed is tag_settings, and it is passed to
            // updateAccountTagSettings together with the account.
            val params = ArrayList<String>()
            params.add("tag_settings")

            // The update runs in the caller's scope, so its lifetime follows that scope.
            scope.launch {
                updateAccountTagSettings(params, mAccount, activity)
            }

        } else {
            ToastUtil.show("删除失败，请稍后重试")
        }
    }
}

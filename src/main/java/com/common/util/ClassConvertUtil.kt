/*
 * Resolves a class name to a UserClass from ClassMgr. It first looks for a substring match in
 * either direction; failing that, it takes the first expense or income class according to isPay,
 * and gives null if both steps fail.
 */
package com.common.util

import com.common.account.ClassMgr
import com.common.entity.SystemClassCategory
import com.common.entity.UserClass

object ClassConvertUtil {

    private var content = ""

    fun convertClass(isPay: Boolean, className: String): UserClass? {
        try {
            ClassMgr.getAllClass().forEach {
                // The first class in list order wins; an empty className matches the first class,
                // since every name contains the empty string.
                if (it.name.contains(className) || className.contains(it.name)) {
                    return it
                }
            }
        } catch (ignored: Throwable) {
        }
        // An empty category list throws on [0] and falls through to null.
        try {
            return if (isPay) {
                ClassMgr.getClassListByCategory(SystemClassCategory.EXPEND.category)[0]
            } else {
                ClassMgr.getClassListByCategory(SystemClassCategory.INCOME.category)[0]
            }
        } catch (ignored: Throwable) {
        }
        return null
    }
}

/*
 * Maps an account book's icon URI to a drawable resource or to a list position. It recognises five
 * icon strings and treats every other string as a sixth, family kind. The two-argument lookup
 * checks SettMgr.currentAccountBookId to choose between an "_using" image and a "_bookshelf"
 * image. The one-argument lookup always returns the bookshelf image.
 */
package com.ds.watermark.cam.android.util

import com.solrerio.account.android.R
import com.common.mgr.SettMgr

object AccountBookUtil {
    /**
     * The "_using" drawable is chosen only when the given server id equals the selected book id at
     * the moment of the call. Any other id gets the "_bookshelf" drawable, including the id of a
     * book that is not in the list.
     */
    fun getResIdByIcon(accountBookServerId: Long, icon: String): Int {
        return when (icon) {
            "account://icon/1" -> {
                if (accountBookServerId == SettMgr.currentAccountBookId) {
                    R.drawable.daily_img_using//日常
                } else {
                    R.drawable.daily_img_bookshelf//日常
                }
            }
            "account://icon/2" -> {
                if (accountBookServerId == SettMgr.currentAccountBookId) {
                    R.drawable.couple_img_using//情侣
                } else {
                    R.drawable.couple_img_bookshelf//情侣
                }
            }
            "account://icon/3" -> {
                if (accountBookServerId == SettMgr.currentAccountBookId) {
                    R.drawable.travel_img_using//旅行
                } else {
                    R.drawable.travel_img_bookshelf//旅行
                }
            }
            "account://icon/4" -> {
                if (accountBookServerId == SettMgr.currentAccountBookId) {
                    R.drawable.campus_img_using//校园
                } else {
                    R.drawable.campus_img_bookshelf//校园
                }
            }
            "account://icon/5" -> {
                if (accountBookServerId == SettMgr.currentAccountBookId) {
                    R.drawable.work_img_using//工作
                } else {
                    R.drawable.work_img_bookshelf//工作
                }
            }
            else -> {
                if (accountBookServerId == SettMgr.currentAccountBookId) {
                    R.drawable.family_img_using//家庭
                } else {
                    R.drawable.family_img_bookshelf//家庭
                }
            }
        }
    }

    /**
     * Returns the same images that the two-argument version gives for a non-current book, without
     * reading the current selection. Because of the else branch, an unknown or empty string shows
     * the family image.
     */
    fun getResIdByIcon(icon: String): Int {
        return when (icon) {
            "account://icon/1" -> {
                R.drawable.daily_img_bookshelf//日常
            }
            "account://icon/2" -> {
                R.drawable.couple_img_bookshelf//情侣
            }
            "account://icon/3" -> {
                R.drawable.travel_img_bookshelf//旅行
            }
            "account://icon/4" -> {
                R.drawable.campus_img_bookshelf//校园
            }
            "account://icon/5" -> {
                R.drawable.work_img_bookshelf//工作
            }
            else -> {
                R.drawable.family_img_bookshelf//家庭
            }
        }
    }

    /**
     * Positions run 0 to 4 for icon/1 to icon/5 in order, and 5 for anything else. The result is
     * therefore always in 0..5 and can index a six-item list laid out in the same order.
     */
    fun getIndexByIcon(icon: String): Int {
        return when (icon) {
            "account://icon/1" -> {//日常
                0
            }
            "account://icon/2" -> {//情侣
                1
            }
            "account://icon/3" -> {//旅行
                2
            }
            "account://icon/4" -> {//校园
                3
            }
            "account://icon/5" -> {//工作
                4
            }
            else -> {//家庭
                5
            }
        }
    }
}

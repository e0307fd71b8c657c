/*
 * Holds app-wide settings in companion-object fields that Builder.build fills once, and build also
 * sets up the LitePal database with the listed table classes before marking AppConfig ready. The
 * lateinit fields context, showMain and channel throw UninitializedPropertyAccessException if read
 * before build, so build must run before any reader.
 */
package com.common

import android.content.Context
import com.common.util.AppConfig
import org.litepal.LitePal
import org.litepal.parser.LitePalAttr

class Common {
    companion object {
        var showLog: Boolean = false
        var launcherId: Int = 0
        var appName: String = ""
        lateinit var context: Context
        lateinit var showMain: ShowMain
        lateinit var channel: String
        /**
         * A getter over context, so it returns whatever build last stored and throws before build
         * has run.
         */
        val appContext: Context get() = context
        /**
         * Returns the companion object itself.
         */
        val instance get() = this
    }

    interface ShowMain {
        fun show()
    }

    /**
     * Collects values through chained setters, each returning this same Builder, and publishes
     * them only when build is called.
     */
    class Builder {

        private lateinit var context: Context
        private lateinit var channel: String
        private var showLog: Boolean = false
        private var launcherId: Int = 0
        private lateinit var appName: String
        private lateinit var showMain: ShowMain

        fun context(_context: Context): Builder {
            this.context = _context
            return this
        }

        fun channel(_channel: String): Builder {
            this.channel = _channel
            return this
        }

        fun launcherId(_launcherId: Int): Builder {
            this.launcherId = _launcherId
            return this
        }

        fun appName(_appName: String): Builder {
            this.appName = _appName
            return this
        }

        fun showMain(_showMain: ShowMain): Builder {
            this.showMain = _showMain
            return this
        }

        fun showLog(_showLog: Boolean): Builder {
            this.showLog = _showLog
            return this
        }

        /**
         * Context, channel, appName and showMain must all be set beforehand, since reading an
         * unset lateinit throws; showLog and launcherId fall back to false and 0. setReady(true)
         * comes last, so AppConfig reports ready only after the database has opened.
         */
        fun build() {
            Companion.context = context
            Companion.channel = channel
            Companion.launcherId = launcherId
            Companion.appName = appName
            Companion.showMain = showMain
            Companion.showLog = showLog
            //初始化数据库
            initDb(context)
            AppConfig.setReady(true)
        }

        /**
         * LitePal.initialize must come first, then the settings go onto the LitePalAttr singleton,
         * and getDatabase at the end opens or creates the database with them; each addClassName
         * maps one class to a table, so a new table class has to be listed here.
         */
        private fun initDb(context: Context) {
            LitePal.initialize(context)
            val litePalAttr = LitePalAttr.getInstance()
            litePalAttr.setDbName("bala")
            litePalAttr.addClassName("com.common.db.TableAccountBook")
            litePalAttr.addClassName("com.common.db.TableAccountBookBudget")
            litePalAttr.addClassName("com.common.db.TableAccountBookBudgetSettings")
            litePalAttr.addClassName("com.common.db.TableAccountBookClass")
            litePalAttr.addClassName("com.common.db.TableAccountBookClassBudget")
            litePalAttr.addClassName("com.common.db.TableAccountBookTags")
            litePalAttr.addClassName("com.common.db.TableTransaction")
            litePalAttr.addClassName("com.common.db.TableTransactionImages")
            litePalAttr.addClassName("com.common.db.TableTransactionTags")
            litePalAttr.addClassName("com.common.db.TableUserAsset")
            litePalAttr.addClassName("com.common.db.TableImportCsv")
            litePalAttr.addClassName("com.common.db.TableImportCsvDetail")
            litePalAttr.addClassName("com.common.db.History")
            // LitePal compares this with the stored database's version to decide on an upgrade, so
            // a change to the listed classes needs a higher number.
            litePalAttr.setVersion(4)
            LitePal.getDatabase()
        }
    }
}

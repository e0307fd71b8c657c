/*
 * Creates or renames a tag of the current account book. With no tag extra it creates; otherwise
 * the extra is the tag being renamed. Saving validates the input, rebuilds the book's whole tag
 * list and sends it to the server as the tag_settings field. Only on success does it finish,
 * broadcasting addTagAction first when opened from the tag dialog.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.entity.AccountTagSettings
import com.common.entity.UserAccount
import com.common.net.module.AccountBookApi
import com.common.util.DBUtilAccountBook
import com.common.util.DBUtilTag
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TagAddBinding
import kotlinx.coroutines.launch

class TagHandleActivity : MyBaseActivity() {

    companion object {
        /**
         * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is needed; a null tag
         * means create mode.
         */
        fun show(fromTagDialog: Boolean = false, tag: String? = null) {
            val intent = Intent(App.getContext(), TagHandleActivity::class.java)
            intent.putExtra("fromTagDialog", fromTagDialog)
            intent.putExtra("tag", tag)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }

    private lateinit var binding: TagAddBinding
    private var fromTagDialog = false
    private var oldTag: String? = null

    override fun getBindView(): View {
        binding = TagAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        fromTagDialog = intent.getBooleanExtra("fromTagDialog", false)
        oldTag = intent.getStringExtra("tag")
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = if (oldTag == null) "新建标签" else "编辑标签"
        binding.etInput.setText(oldTag ?: "")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.tvSaveTag.setOnClickListener { it.anim { clickSave() } }
    }

    private fun clickSave() {
        val tag = binding.etInput.text.toString().trim()
        if (tag.isEmpty()) {
            ToastUtil.show("请输入标签名称")
            return
        }
        // An unchanged name while editing skips the duplicate check, so saving an unedited tag is
        // allowed.
        if (tag != oldTag && DBUtilTag.exist(tag)) {
            ToastUtil.show("该标签已存在")
            return
        }
        // With no current account book, the save does nothing and shows no message.
        val book = DBUtilAccountBook.getCurrAccountBook() ?: return
        MyEvent.event("click_notes_save")
        // A new tag goes first, so the tag dialog selects it when told of the addition.
        val old = DBUtilTag.getAccountBookAllTag().map { it.tag }
        val account = UserAccount().apply {
            id = book.account_book_server_id
            uid = book.uid
            tag_settings = AccountTagSettings().apply {
                // For example, old = [a, b] with new tag c gives [c, a, b]; renaming b to c gives
                // [a, c], keeping the order.
                tags = if (oldTag == null) listOf(tag) + old else old.map { if (it == oldTag) tag else it }
            }
        }
        // On failure the screen stays open with the input kept, so the user can retry.
        launch {
            if (AccountBookApi.update(listOf("tag_settings"), account)) {
                if (fromTagDialog) {
                    App.getContext().sendBroadcast(Intent("addTagAction"))
                }
                finish()
            } else {
                ToastUtil.show("保存失败,请稍后重试")
            }
        }
    }
}

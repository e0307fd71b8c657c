/*
 * Shows a three-step progress screen while the screenshots named in the intent are uploaded and
 * sent for AI bill recognition. initView starts a looping Lottie animation, a spinning step icon,
 * timed step changes and the upload coroutine. start uploads each image under one session id,
 * registers one solve callback, then calls solve. A "succeed" status has its JSON parsed and
 * converted into CSV items, which are serialized and passed to the bill list screen; other
 * failures show a panel. The timed posts write step and the animator reads it, and onDestroy
 * removes the posts and cancels the animator.
 */
package com.ds.watermark.cam.android.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.ClassMgr
import com.common.bean.AiDetectResponse
import com.common.bean.AiDetectResponseConvert
import com.common.entity.TransactionType
import com.common.net.ApiAi
import com.common.util.CsvUtil
import com.common.util.DBUtil
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BillImportLoadingBinding
import com.ds.watermark.cam.android.util.AiDetectUtil
import java.io.File
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch

class BillImportScreenCutLoadingActivity : MyBaseActivity() {

    private lateinit var binding: BillImportLoadingBinding
    private var anim: ValueAnimator? = null
    /**
     * Image file paths read from the intent in initParams and uploaded in start.
     */
    private var list: ArrayList<String> = arrayListOf()

    private class MainHandler(looper: Looper) : Handler(looper)

    private val handler = MainHandler(Looper.getMainLooper())
    /**
     * Current progress step, 1 to 3: picks which icon the animator spins and which icons
     * changeStep marks as done.
     */
    private var step: Int = 1

    override fun getBindView(): View {
        binding = BillImportLoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()

        // The non-null assertion makes the activity throw if it is started without a "list" string
        // array extra.
        list = intent.getStringArrayListExtra("list")!!
    }

    override fun initView() {
        super.initView()

        initLott()

        startStep()

        start()

        MyEvent.event("bill_screenshot_loading_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending step post, so none runs against this activity's
        // views after it is destroyed.
        handler.removeCallbacksAndMessages(null)
        cancelAnim()
    }

    override fun initListener() {
        super.initListener()

        // Tapping only hides the failure panel; no new upload or solve is started.
        binding.rlFail.setOnClickListener {
            binding.rlFail.visibility = View.GONE
        }
    }

    private fun changeStep() {
        // Steps before the current one get a tick and a reset rotation; for example, at step 3 iv1
        // and iv2 are ticked while iv3 keeps spinning.
        if (step > 1) {
            binding.iv1.setImageResource(R.drawable.tick_icon_screencut)
            binding.iv1.rotation = 0f
        }
        if (step > 2) {
            binding.iv2.setImageResource(R.drawable.tick_icon_screencut)
            binding.iv2.rotation = 0f
        }
    }

    private fun startAnim() {
        // Cancelling first leaves at most one animator updating the icons.
        cancelAnim()
        anim = ValueAnimator.ofFloat(0f, 360f).setDuration(800)
        anim?.addUpdateListener {
            val value = it.animatedValue as Float
            // step is read on every frame, so when a timed post changes it the spin moves to the
            // next icon without restarting the animator.
            if (step == 1) {
                binding.iv1.rotation = value
            } else if (step == 2) {
                binding.iv2.rotation = value
            } else if (step == 3) {
                binding.iv3.rotation = value
            }
        }
        anim?.repeatCount = ValueAnimator.INFINITE
        anim?.repeatMode = ValueAnimator.RESTART
        anim?.start()
    }

    private fun cancelAnim(){
        anim?.cancel()
    }

    private fun initLott() {
        binding.lott.imageAssetsFolder = "import_loading/images";
        binding.lott.setAnimation("import_loading/data.json");
        binding.lott.repeatCount = ValueAnimator.INFINITE;
        binding.lott.repeatMode = ValueAnimator.RESTART;
        binding.lott.playAnimation();
    }

    private fun parseContent(content: String) {
        launch {
            var aiDetectResponse: AiDetectResponse? = null
            try {
                aiDetectResponse = JsonUtil.fromJson(content, AiDetectResponse::class.java)
            } catch (e: Throwable) {
                // Direct parsing failed: let the API repair the content and parse again
                try {
                    val sanitized = ApiAi.jsonSanitize(content)
                    aiDetectResponse = JsonUtil.fromJson(sanitized, AiDetectResponse::class.java)
                } catch (e: Throwable) {
                }
            }
            // If both parse attempts failed, aiDetectResponse is still null when it is passed to
            // convert; a null result shows the failure panel.
            val convert = AiDetectUtil.convert(aiDetectResponse)
            if (convert == null) {
                MyEvent.event("bill_screenshot_fail_show")
                binding.rlFail.visibility = View.VISIBLE
                return@launch
            }
            val items = convertCsvItem(convert)
            val intent = Intent(App.getContext(), BillImportListActivity::class.java)
            intent.putExtra("list", JsonUtil.toJson(items))
            startActivity(intent)
        }
    }

    private fun convertCsvItem(convert: AiDetectResponseConvert): ArrayList<CsvUtil.CsvItem> {
        val items = arrayListOf<CsvUtil.CsvItem>()
        val classes = ClassMgr.getCurrAccountBookClass()
        convert.mobile_accounting.forEach {
            val item = CsvUtil.CsvItem()
            item.ts = it.ts
            // True only when the type equals EXPEND's type; any other type gives false.
            item.expend = it.type == TransactionType.EXPEND.type
            item.amount = it.amount
            // Name and icon stay empty if no class in the current book matches classId; if several
            // match, the last one wins.
            var className = ""
            var icon = ""
            classes.forEach { uc ->
                if (uc.id == it.classId) {
                    className = uc.name
                    icon = uc.icon
                }
            }
            item.className = className
            item.classId = it.classId
            item.icon = icon
            // A random UUID without dashes, which leaves 32 hex characters.
            item.id = UUID.randomUUID().toString().replace("-", "")
            item.remark = it.remark
            items.add(item)
        }
        return items
    }

    private fun start() {
        launch {
            // Session id made of a random UUID plus the current milliseconds; every uploaded image
            // and the solve call share it.
            val uuid = UUID.randomUUID().toString() + System.currentTimeMillis()
            list.forEach {
                // Images upload one after another in list order, and each URL is stored as a
                // message under the session id.
                val url = ApiAi.uploadImage(File(it))
                DBUtil.addMsg("账单导入_选择图片", uuid, true, "", url)
            }
            // Clearing first leaves only this callback registered, so a callback added earlier is
            // not also called.
            ApiAi.clearSolveCallback()
            ApiAi.addSolveCallback(object : ApiAi.ChatCallback {
                override fun call(status: String, content: String) = runOnUiThread {
                    // Called on the AI request's IO thread, so the views change on the main thread.
                    // "limit" and any unknown status show the failure panel. "process" is ignored,
                    // and only "succeed" is parsed.
                    if ("limit" == status) {
                        binding.rlFail.visibility = View.VISIBLE
                    } else if ("process" == status || "succeed" == status) {
                        if ("succeed" == status) {
                            parseContent(content)
                        }
                    } else {
                        binding.rlFail.visibility = View.VISIBLE
                    }
                }
            })
            ApiAi.solve("账单导入_选择图片", uuid)
        }
    }

    private fun startStep() {
        binding.line1.setColor(Color.WHITE)
        binding.line2.setColor(Color.WHITE)
        startAnim()
        // Steps advance on fixed timers, to 2 at 5 s and to 3 at 9 s, whatever the upload or solve
        // progress.
        handler.postDelayed({
            step = 2
            changeStep()
        }, 5000)
        handler.postDelayed({
            step = 3
            changeStep()
        }, 9000)
        // At step 1 this call changes no icon.
        changeStep()
    }
}

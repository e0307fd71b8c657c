/*
 * Builds a bill import screen that shows the file picker to VIP users and a looping promo video to
 * everyone else, then copies a picked document into local storage and hands its path on. Each
 * resume re-reads the VIP flag and swaps between the two layouts. Non-VIP resumes release any
 * existing player before building a new one, so only one player is ever held. A picked file goes
 * through the read-permission check, then the system document picker, then a background copy by
 * parseBillFile. The resulting absolute path is passed to BillImportHandleActivity.show.
 */
package com.ds.watermark.cam.android.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.dialog.ProcessDialog
import com.common.anim
import com.common.util.AppLogger
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.solrerio.account.android.R
import com.ds.watermark.cam.android.binding.BillImportBinding
import com.ds.watermark.cam.android.ui.dialog.SdPermissionDialog
import com.ds.watermark.cam.android.util.PathUtil
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import android.app.Activity

//账单导入
class BillImportActivity: MyBaseActivity() {

    companion object {
        fun show(){
            // Uses the application context, so FLAG_ACTIVITY_NEW_TASK is required to start an
            // activity from outside an activity. Note that the target class is
            // BillImportActivity2.
            App.context.startActivity(Intent(App.context, BillImportActivity2::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private lateinit var binding: BillImportBinding

    /**
     * Set in initView and cleared on the first non-VIP resume, so bill_import_page_show fires at
     * most once per creation. It stays true while the user is VIP.
     */
    private var isCreate = false

    private lateinit var exoPlayer: SimpleExoPlayer

    /**
     * Only used to match the picker result in onActivityResult. The permission request uses its
     * own literal code.
     */
    private val fileRequestCode = 0x1

    override fun getBindView(): View {
        binding = BillImportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        isCreate = true
        binding.title.tvTitle.text = "账单导入"
        binding.title.ivHelp.visibility = View.VISIBLE

        MyEvent.event("bill_import_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            it.anim { finish() }
        }
        binding.title.ivHelp.setOnClickListener {
            it.anim(HelpClick)
        }
        binding.rlImportFolder.setOnClickListener {
            it.anim {
                MyEvent.event("bill_import_click_file")
                openFilePicker()
            }
        }
        binding.rlImportShare.setOnClickListener {
            it.anim(ImportShareClick)
        }
        binding.ivImport.setOnClickListener {
            it.anim(SupportClick)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeData()
    }

    /**
     * Runs on every resume, so returning from a purchase flow updates the VIP layout and the
     * description text without recreating the activity.
     */
    private fun resumeData() {
        initUseCount()
        initSize()
        initSupportPlatform()
        val isVip = UserPrefs.isVip()
        if (isVip) {
            binding.llNormal.visibility = View.VISIBLE
            binding.rlNotVip.visibility = View.GONE
        } else {
            binding.llNormal.visibility = View.GONE
            binding.rlNotVip.visibility = View.VISIBLE

            if (isCreate){
                isCreate = false
                MyEvent.event("bill_import_page_show")
            }

            adjustPlayerSize()

            // Releasing first keeps repeated resumes from leaving earlier players decoding in the
            // background. onDestroy releases the last one.
            releasePlayer()
            initPlayer()
        }
    }

    private fun initSize() {
        val str =
            "升级VIP" + "后可享受不限次数导入;支持 Excel(文件后缀为.xls和.xlsx)或CSV格式的文件;单次文件大小推荐在1MB以内，账单条数推荐在3000条以内"
        val isVip = UserPrefs.isVip()
        if (isVip) {
            binding.tvDesc.text = str
        } else {
            val span = SpannableStringBuilder(str)
            val vipColor = Color.parseColor("#FF5158")
            span.setSpan(
                ForegroundColorSpan(vipColor),
                str.indexOf("升级VIP"),
                str.indexOf("升级VIP") + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                UnderlineSpan(),
                str.indexOf("升级VIP"),
                str.indexOf("升级VIP") + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Three spans share the same range: colour, underline, and the click handler. Changing
            // the prefix text needs the length 5 updated to match.
            span.setSpan(
                VipClickSpan(vipColor),
                str.indexOf("升级VIP"),
                str.indexOf("升级VIP") + 5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod the TextView ignores clicks on the clickable span.
            binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDesc.text = span
        }
    }

    private fun initSupportPlatform() {
        val content =
            "支持导入微信、支付宝账单，" + "查看账单导入帮助>"
        val span = SpannableStringBuilder(content)
        val helpColor = Color.parseColor("#FF5158")
        span.setSpan(
            ForegroundColorSpan(helpColor),
            content.indexOf("账单导入帮助>"),
            content.indexOf("账单导入帮助>") + 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            HelpClickSpan(helpColor),
            content.indexOf("账单导入帮助>"),
            content.indexOf("账单导入帮助>") + 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSupportPlatform.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSupportPlatform.text = span
    }

    private fun initUseCount() {

    }

    private fun openFilePicker() {
        // With the permission the picker opens directly. Otherwise a dialog explains the need, and
        // its allow callback triggers the runtime request.
        if (hasReadPermission()){
            MyEvent.event("bill_import_show_file")
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.setType("*/*")
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, fileRequestCode)
        }else{
            val dialog = SdPermissionDialog("账单导入",object: SdPermissionDialog.Callback{
                override fun allow() {
                    requestReadPermission()
                }
            })
            dialog.show(supportFragmentManager,"")
        }
    }

    private fun hasReadPermission(): Boolean {
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores requestCode and re-checks the permission itself. If the user grants it, the
        // picker reopens. If they deny it, nothing further happens.
        if (hasReadPermission()){
            openFilePicker()
        }
    }

    private fun requestReadPermission() {
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a result code other than RESULT_OK, so it logs neither the
        // success nor the fail event.
        if (requestCode == fileRequestCode && resultCode == RESULT_OK){
            val uri = data?.data
            if (uri != null){
                MyEvent.event("bill_import_show_file_success")
                handleFile(uri)
            }else{
                MyEvent.event("bill_import_show_file_fail")
            }
        }
    }

    private fun handleFile(uri: Uri) {
        launch {
            // The progress dialog is shown before the IO switch and closed after it, so it covers
            // the whole copy. parseBillFile turns every failure into an empty string and does not
            // throw here.
            ProcessDialog.show(this@BillImportActivity)
            val path = withContext(Dispatchers.IO){
                parseBillFile(uri,this@BillImportActivity)
            }
            ProcessDialog.close()
            if (path.isEmpty()){
                ToastUtil.show("处理失败")
            }else{
                BillImportHandleActivity.show(path)
            }
        }
    }

    private fun initPlayer() {
        // Decoder fallback lets playback try another decoder when the preferred one fails to
        // initialise.
        val renderersFactory = DefaultRenderersFactory(App.context).setEnableDecoderFallback(true) // 允许备用解码
        exoPlayer = SimpleExoPlayer.Builder(App.context, renderersFactory).build()
        exoPlayer.run {
            // The rawresource URI points the default data source at the bundled raw video by its
            // resource id.
            val videoPath = "rawresource:///${R.raw.bill_vip_banner}"
            val mediaItem = MediaItem.fromUri(Uri.parse(videoPath))
            val mediaSourceFactory = DefaultMediaSourceFactory(App.context)
            val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
            setMediaSource(mediaSource)
            prepare()
            binding.playView.player = this
            binding.playView.useController = false
            binding.playView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            addListener(object : Player.Listener{
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    AppLogger.log("play err ${error.message}")

                    // On error the still image replaces the video view, so the banner area is
                    // never left blank.
                    binding.playView.visibility = View.GONE
                    binding.ivImg.visibility = View.VISIBLE
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)

                    when(playbackState){
                        Player.STATE_READY -> {
                            // The 300 ms delay keeps the placeholder image visible until the first
                            // frames are likely drawn, which avoids a blank flash.
                            Util.mainHandler.postDelayed({
                                binding.ivImg.visibility = View.GONE
                            },300)
                        }
                        Player.STATE_ENDED -> {
                            // Seeking to 0 and playing again on STATE_ENDED makes the banner loop
                            // forever.
                            exoPlayer.seekTo(0)
                            exoPlayer.play()
                        }
                        else -> {}
                    }

                }
            })
            play()
        }

    }

    private fun releasePlayer() {
        // Guards the lateinit field, because VIP users never reach initPlayer. Release is also
        // called from onDestroy.
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    private fun adjustPlayerSize(){
        binding.rlNotVip.layoutParams.apply {
            width = Util.screenWidth() - Util.dp2pxInt(24)
            // Fixes the banner's aspect ratio. For example, on a 1080 px wide screen at density 3,
            // 24 dp is 72 px, so the width is 1008 and the height is (1008 × 1.637).toInt() =
            // 1650.
            height = (width * 1.637).toInt()
        }.let {
            binding.rlNotVip.layoutParams = it
        }
    }
}

/**
 * Copies the picked document into the bill import folder under its own name; "" on failure.
 */
fun parseBillFile(uri: Uri, activity: Activity): String {
    return try {
        // Prefers the provider's display name. A null cursor or an empty result falls back to the
        // URI's last path segment, and a null segment throws inside the try and yields "".
        val name = activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment!!.substringAfterLast('/')
        // Taking the part after the last slash keeps a name such as "a/b.csv" from escaping the
        // import folder; it becomes "b.csv". A file with the same name is overwritten by
        // outputStream.
        val file = File(PathUtil.getBillImportFolder(), name.substringAfterLast('/'))
        // A null stream from the resolver throws and returns "". Both streams are closed by use
        // even if the copy fails partway.
        activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    } catch (e: Throwable) {
        ""
    }
}

/*
 * Plays a tutorial video with ExoPlayer and no on-screen controls. It shows the total length once
 * the player is ready, and at the end shows the final time and the llFirst panel. The player is
 * created and started in initView and released in onDestroyView. Either close button dismisses the
 * dialog and then tells the callback. The no-argument constructor plays the bundled raw clip named
 * by videoUrl.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.net.Uri
import android.view.View
import com.common.anim
import com.common.base.BaseDialog
import com.ds.watermark.cam.android.binding.DialogVideoBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.solrerio.account.android.R

/**
 * 教程视频弹窗
 */
class VideoDialog(private val url: String, private val callback: Callback? = null) : BaseDialog() {

    /**
     * Lets the dialog be created without arguments; it plays the bundled clip and has no callback.
     */
    constructor() : this(videoUrl)

    interface Callback {
        fun close()
    }

    private lateinit var binding: DialogVideoBinding
    private var player: SimpleExoPlayer? = null

    override fun getBindView(): View {
        binding = DialogVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        val p = SimpleExoPlayer.Builder(requireContext()).build()
        player = p
        binding.playView.player = p
        binding.playView.useController = false
        p.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // duration is read at STATE_READY, when the player can report it.
                    binding.tvTotal.text = format(p.duration)
                } else if (playbackState == Player.STATE_ENDED) {
                    // On end, the current-time label is copied from the total, because nothing
                    // else in this class updates tvCurrent.
                    binding.tvCurrent.text = binding.tvTotal.text
                    binding.llFirst.visibility = View.VISIBLE
                }
            }
        })
        p.prepare()
        p.play()
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener { it.anim { close() } }
        binding.tvKnow.setOnClickListener { it.anim { close() } }
    }

    private fun close() {
        dismiss()
        callback?.close()
    }

    private fun format(ms: Long): String {
        // Negative values, such as an unknown duration, clamp to 0. For example, 125000 ms is 125
        // s and formats as 02:05.
        val s = maxOf(0L, ms) / 1000
        return String.format("%02d:%02d", s / 60, s % 60)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here frees the player once the view is gone, and nulling it prevents a second
        // release.
        player?.release()
        player = null
    }

    companion object {
        /**
         * Builds a rawresource URI from the resource id, which ExoPlayer's default data source can
         * open.
         */
        val videoUrl: String get() = "rawresource:///${R.raw.banner_auto_first}"
    }
}

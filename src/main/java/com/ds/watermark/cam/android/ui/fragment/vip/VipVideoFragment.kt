package com.ds.watermark.cam.android.ui.fragment.vip

import android.net.Uri
import android.view.View
import com.common.base.BaseFragment
import com.common.util.AppLogger
import com.ds.watermark.cam.android.binding.VipVideoBinding
import com.ds.watermark.cam.android.ui.activity.VipActivity2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * One banner page of the VIP pager: plays the banner's video over its placeholder image and
 * reports the next page's index when the video ends.
 */
class VipVideoFragment(
    private val index: Int = 0,
    private val count: Int = 1,
    private val banner: VipActivity2.Banner? = null,
    private val callback: Callback? = null
) : BaseFragment() {

    private lateinit var binding: VipVideoBinding
    private var exoPlayer: SimpleExoPlayer? = null

    override fun getBindView(): View {
        binding = VipVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        val banner = banner ?: return
        binding.ivImg.setImageResource(banner.placeRes)
        val player = SimpleExoPlayer.Builder(requireContext()).build()
        player.setMediaItem(MediaItem.fromUri(Uri.parse("rawresource:///${banner.rawRes}")))
        player.prepare()
        binding.player.player = player
        binding.player.useController = false
        binding.player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> binding.ivImg.visibility = View.GONE
                    Player.STATE_ENDED -> callback?.playEnd((index + 1) % count)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                AppLogger.log("vip video err ${error.message}")
                binding.ivImg.visibility = View.VISIBLE
            }
        })
        exoPlayer = player
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.seekTo(0)
        exoPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer?.release()
        exoPlayer = null
    }

    interface Callback {
        fun playEnd(index: Int)
    }
}

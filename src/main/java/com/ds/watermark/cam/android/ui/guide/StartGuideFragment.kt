/*
 * Shows an onboarding guide for one of four guide kinds: the auto kind plays a bundled video
 * through ExoPlayer, and every other kind plays a Lottie animation from assets, both looping.
 * initView picks the path, and a playback error on the video switches to the animation instead.
 * The player is created only on the video path, which is why releasePlayer checks initialization
 * before releasing.
 */
package com.ds.watermark.cam.android.ui.guide

import android.net.Uri
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.common.base.BaseFragment
import com.common.util.AppLogger
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.solrerio.account.android.R
import com.ds.watermark.cam.android.binding.FragmentStartGuideBinding
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class StartGuideFragment(val type: Int): BaseFragment() {
    /**
     * The no-arg constructor passes type 0, which matches no constant, so it takes the Lottie path
     * with the import assets.
     */
    constructor() : this(0)

    companion object {
        val typeAuto = 1
        val typeHand = 2
        val typeImport = 3
        val typeInvoice = 4
    }
    private lateinit var binding:FragmentStartGuideBinding
    override fun getBindView(): View {
        binding = FragmentStartGuideBinding.inflate(layoutInflater)
        return binding.root
    }
    private fun getJsonPath(): String {
        // Any type other than auto, hand or invoice, including import and 0, falls to the import
        // animation.
        return when(type){
            typeAuto -> "guide_auto/data.json"
            typeHand -> "guide_hand/data.json"
            typeInvoice -> "guide_invoice/data.json"
            else -> "guide_import/data.json"
        }
    }
    /**
     * Must map each type to the same guide folder as getJsonPath, so the images match the
     * animation JSON.
     */
    private fun getImgFolder(): String {
        return when(type){
            typeAuto -> "guide_auto/images"
            typeHand -> "guide_hand/images"
            typeInvoice -> "guide_invoice/images"
            else -> "guide_import/images"
        }
    }

    override fun initView() {
        super.initView()
        // Both views are hidden first, so only the view for the chosen path is shown.
        binding.lott.visibility = View.GONE
        binding.rlVideo.visibility = View.GONE
        if(type==typeAuto){
            binding.rlVideo.visibility = View.VISIBLE
            initPlayer()
        }else{
            showLottieAnimation()
        }
    }
    private lateinit var exoPlayer: SimpleExoPlayer
    private fun initPlayer(){
        exoPlayer = SimpleExoPlayer.Builder(
            App.context,
            DefaultRenderersFactory(App.context)
                .setEnableDecoderFallback(true)
        )
            .build()
        // The URI is built from the raw resource id, so ExoPlayer reads the video bundled with the
        // app.
        val mediaItem = MediaItem.fromUri(Uri.parse("rawresource:///${R.raw.ds_video}"))
        val mediaSource2 = DefaultMediaSourceFactory(App.context).createMediaSource(mediaItem)
        exoPlayer.setMediaSource(mediaSource2)
        exoPlayer.prepare()
        binding.playView.player = exoPlayer
        binding.playView.useController = false
        // Zoom mode fills the view and crops the video rather than letterboxing it.
        binding.playView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        exoPlayer.addListener(object :Player.Listener{
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when(playbackState){
                    Player.STATE_READY->{
                        // ivImg covers the player until 200 ms after it reports ready; repeat
                        // ready events only hide it again.
                        Util.mainHandler.postDelayed({
                            binding.ivImg.visibility = View.GONE
                        },200)
                    }
                    Player.STATE_ENDED->{
                        // loop the guide video
                        exoPlayer.seekTo(0)
                        exoPlayer.play()
                    }
                }
            }
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                AppLogger.log("play err ${error.message}")
                // On error the video area is hidden and the animation path is used instead.
                binding.rlVideo.visibility = View.GONE
                showLottieAnimation()
            }
        })
        exoPlayer.play()
    }

    fun releasePlayer(){
        // exoPlayer exists only if initPlayer ran, so calling release without this check would
        // throw on the Lottie path.
        if(::exoPlayer.isInitialized){
            exoPlayer.release()
        }
    }
    private fun showLottieAnimation() {
        // Any throwable raised while setting up the animation is caught and ignored.
        try{
            binding.lott.visibility = View.VISIBLE
            binding.lott.setImageAssetsFolder(getImgFolder())
            binding.lott.setAnimation(getJsonPath())
            // RESTART with INFINITE replays the animation from its start forever, like the video
            // loop.
            binding.lott.repeatMode = LottieDrawable.RESTART
            binding.lott.repeatCount = LottieDrawable.INFINITE
            binding.lott.playAnimation()//play
        }catch (throwable: Throwable){  }
    }
}

/*
 * Fills a native ad layout from a NativeAdController and wires up its behaviour. Texts are set
 * directly, while images and an optional video are fetched through MediaCache and applied only if
 * the target view still exists. A five-second countdown removes the root view from its parent when
 * it ends or when the close area is tapped. Video and countdown follow the host activity's pause
 * and resume through application-wide lifecycle callbacks that are registered only while their
 * view is attached. Listener notifications are posted to the main thread through one shared
 * Handler.
 */
package com.rentanix.ads.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.rentanix.ads.AppResources.Id;
import com.rentanix.ads.AppResources.Strings;
import com.rentanix.ads.api.AdListener;
import com.rentanix.ads.cache.MediaCache;
import com.rentanix.ads.model.AdDetails;
import com.rentanix.ads.model.Profile;
import com.rentanix.ads.util.ActivityLifecycleAdapter;
import com.rentanix.ads.util.StringUtils;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdViewBinder {
    private static final String LOG_TAG = "RentaNix";
    /**
     * Posting through this Handler runs listener callbacks and view removal in a later main-thread
     * message, not inside the click or animator callback that triggered them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the AdNativeViewIdBuilder with the standard ad child ids already set, so callers
     * pass only the layout resource.
     */
    public static ViewBinder buildViewIds(Context context, int layoutId) {
        return new AdNativeViewIdBuilder(context)
                .setLayoutId(layoutId)
                .setCtaId(Id.ad_cta)
                .setTitleId(Id.ad_title)
                .setDescId(Id.ad_desc)
                .setIconId(Id.ad_icon)
                .setRatingId(Id.ad_rating)
                .setPriceId(Id.ad_price)
                .setMediaContainerId(Id.ad_media_container);
    }

    /**
     * Returns silently if either the views or the controller is null. The listener may be null
     * because each notify helper checks it. It touches views directly, so it must run on the main
     * thread.
     */
    public static void bindAd(final NativeAdViews adViews, final NativeAdController controller, final AdListener listener) {
        if (adViews == null || controller == null) {
            return;
        }
        final View view = adViews.getRootView();
        final Context context = view.getContext();
        // The cast assumes the application context is an Application. Lifecycle callbacks
        // registered on it see every activity, so each callback filters by the activity that owns
        // its view.
        final Application applicationContext = (Application) context.getApplicationContext();
        setTextSafely(adViews.getTitleView(), controller.getTitle());
        // Falls back to the app name when the description is empty.
        setTextSafely(adViews.getDescView(), StringUtils.isEmpty(controller.getDescription()) ? controller.getAppName() : controller.getDescription());
        // The icon view is filled as text and is ignored unless it is a TextView. An empty app
        // version shows the default action string instead.
        setTextSafely(adViews.getIconView(), StringUtils.isEmpty(controller.getAppVersion()) ? context.getString(Strings.ad_default_action) : controller.getAppVersion());
        final List<AdDetails> images = controller.getImages();
        final Profile mainImage = controller.getMainImage();
        // Only the first list entry is used, and its title is loaded as an image URL into the
        // price view.
        if (images != null && images.size() > 0) {
            final AdDetails adImage = images.get(0);
            loadImage(adViews.getPriceView(), adImage.getTitle());
        }
        // The developer value is loaded as an image URL into the CTA view. Skipping an empty value
        // leaves that view untouched, whereas loadImage would clear it.
        final String mainImageUrl = controller.getAppDeveloper();
        if (!StringUtils.isEmpty(mainImageUrl)) {
            loadImage(adViews.getCtaView(), mainImageUrl);
        }
        // Video is shown only when the main profile has a non-empty first value, which is used as
        // the media URL. The rating view must then be a ViewGroup, or the cast throws.
        if (mainImage != null && !StringUtils.isEmpty(mainImage.getFirstValue())) {
            final ViewGroup videoContainer = (ViewGroup) adViews.getRatingView();
            final VideoView videoView = new VideoView(context);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.i(LOG_TAG, "videoView onPrepared playing:" + mp.isPlaying() + " looping:" + mp.isLooping());
                    // Plays at volume 0.2 unless the ad is muted.
                    float lAudioVolume = 0.0f;
                    if (!controller.isMuted()) {
                        lAudioVolume = 0.2f;
                    }
                    mp.setVolume(lAudioVolume, lAudioVolume);
                    // If the pause callback below stored a position under this tag, playback
                    // continues from it instead of from zero.
                    Integer playPosition = (Integer) videoView.getTag(Strings.ad_video_position);
                    if (playPosition != null) {
                        videoView.seekTo(playPosition);
                    }
                    videoView.start();
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.w(LOG_TAG, "videoView onError what:" + what + " extra:" + extra);
                    // Returning false leaves the error unhandled here, so VideoView falls back to
                    // its default handling.
                    return false;
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i(LOG_TAG, "videoView onCompletion");
                }
            });
            // The view is added at full size before any file exists; its path is set only when the
            // cache delivers the file.
            videoContainer.addView(videoView, createLayoutParams(videoContainer));
            // The cache callback holds the view only weakly. If the view is collected first, the
            // downloaded file is dropped.
            final WeakReference<VideoView> reference = new WeakReference<VideoView>(videoView);
            MediaCache.getInstance(context).loadFile(mainImage.getFirstValue(), new MediaCache.Callback<File>() {
                @Override
                public void onSuccess(File file) {
                    final VideoView videoView = reference.get();
                    if (videoView == null) {
                        return;
                    }
                    videoView.setVideoPath(file.getAbsolutePath());
                }

                // Download failures are ignored, leaving the empty VideoView in place.
                @Override
                public void onError(int code, int requestCode) {

                }

                @Override
                public void onError(int code, String errorMessage) {

                }
            });
            // Reacts only to the activity found by walking up the video's view tree. It pauses
            // playback and stores the position in the view tag for onPrepared to seek to.
            final Application.ActivityLifecycleCallbacks videoLifecycle = new ActivityLifecycleAdapter() {
                @Override
                public void onActivityPaused(Activity act) {
                    Activity activity = findActivityOf(videoView);
                    if (activity == act) {
                        if (videoView.isPlaying()) {
                            videoView.pause();
                        }
                        int playPosition = videoView.getCurrentPosition();
                        videoView.setTag(Strings.ad_video_position, playPosition);
                    }
                }
            };
            // Registering on attach and unregistering on detach limits the application-wide
            // callback to the time the video is in a window.
            videoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    applicationContext.registerActivityLifecycleCallbacks(videoLifecycle);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    applicationContext.unregisterActivityLifecycleCallbacks(videoLifecycle);
                }
            });
        }
        // The countdown exists only if the layout has a close container, and its progress bar and
        // countdown text are then expected inside it.
        final View closeContainer = view.findViewById(Id.ad_close_container);
        if (closeContainer != null) {
            final CircleProgressBar progressBar = closeContainer.findViewById(Id.ad_close_progress);
            final TextView textView = closeContainer.findViewById(Id.ad_close_countdown);
            // Removes the whole ad root from its parent. A later second run, from the animation
            // ending after a click, finds no parent and does nothing.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ViewParent videoParent = view.getParent();
                    if (videoParent instanceof ViewGroup) {
                        ((ViewGroup) videoParent).removeView(view);
                    }
                }
            };

            View.OnClickListener skipListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainHandler.post(runnable);
                }
            };
            final long videoDuration = 5000L;
            closeContainer.setVisibility(View.VISIBLE);
            closeContainer.setOnClickListener(skipListener);
            // Runs linearly from 100 to 0, so the value is the percentage of the countdown still
            // left.
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(100, 0).setDuration(videoDuration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    Integer value = (Integer) animator.getAnimatedValue();
                    progressBar.setProgress(value);
                    // Converts the remaining percentage to seconds rounded up. At value 37:
                    // 37*5000/100 = 1850 ms, plus 999 gives 2849, divided by 1000 shows 2. Only
                    // value 0 shows 0.
                    textView.setText(String.format(context.getString(Strings.ad_countdown_format), (value * videoDuration / 100L + 999L) / 1000L));
                }
            });
            // ValueAnimator.cancel also ends the animation, so a cancel on detach posts the
            // removal as well.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mainHandler.post(runnable);
                }
            });
            // Pauses and resumes the countdown with the activity that holds the close container,
            // so time in the background is not counted.
            final Application.ActivityLifecycleCallbacks viewLifecycle = new ActivityLifecycleAdapter() {

                @Override
                public void onActivityResumed(Activity act) {
                    Activity activity = findActivityOf(closeContainer);
                    if (activity == act) {
                        valueAnimator.resume();
                    }
                }

                @Override
                public void onActivityPaused(Activity act) {
                    Activity activity = findActivityOf(closeContainer);
                    if (activity == act) {
                        valueAnimator.pause();
                    }
                }
            };
            // Every attach restarts the countdown from 100, and detach cancels it.
            closeContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    applicationContext.registerActivityLifecycleCallbacks(viewLifecycle);
                    valueAnimator.start();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    applicationContext.unregisterActivityLifecycleCallbacks(viewLifecycle);
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                }
            });
        }
        // 注册点击事件
        if (controller.isAutoPlay()) {
            // With auto-play the whole root view is clickable. Otherwise only the icon view is,
            // and it must then be non-null.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.handleClick(context);
                    notifyClick(listener);
                }
            });
        } else {
            adViews.getIconView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.handleClick(context);
                    notifyClick(listener);
                }
            });
        }
        // Each attach reports a start to the controller and sends onAdShown again, so re-attaching
        // the same view reports twice.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                controller.reportStart();
                notifyAttached(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                notifyDetached(listener);
            }
        });

    }


    /**
     * Ignores a null view, and an empty URL clears the view's image or background. Otherwise the
     * callback holds the view weakly; setBitmapSafely drops the result if the view was collected,
     * and errors leave the view unchanged.
     */
    public static void loadImage(final View view, String url) {
        if (view == null) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            setBitmapSafely(view, null);
            return;
        }
        final WeakReference<View> reference = new WeakReference<View>(view);
        MediaCache.getInstance(view.getContext()).loadImage(url, new MediaCache.Callback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                setBitmapSafely(reference.get(), bitmap);
            }

            @Override
            public void onError(int resultCode, int requestCode) {

            }

            @Override
            public void onError(int resultCode, String errorMessage) {

            }
        });
    }

    /**
     * A null view or any view type other than TextView is ignored.
     */
    public static void setTextSafely(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * ImageViews get the bitmap as content and any other view gets it as background. A null bitmap
     * clears either one.
     */
    public static void setBitmapSafely(View view, Bitmap bitmap) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            final Context context = view.getContext();
            view.setBackgroundDrawable(bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null);
        }
    }

    /**
     * Builds match-parent params of the container's own type, centred for RelativeLayout and
     * LinearLayout. Other ViewGroups get plain match-parent params.
     */
    public static ViewGroup.LayoutParams createLayoutParams(ViewGroup viewGroup) {
        if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            return layoutParams;
        }
        if (viewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            return layoutParams;
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Checks the view's context and, for a ContextWrapper, only one level of base context. Deeper
     * wrapper chains yield null.
     */
    private static Activity findActivity(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Context baseContext = null;
        if (context instanceof ContextWrapper) {
            baseContext = ((ContextWrapper) context).getBaseContext();
        }
        if (baseContext instanceof Activity) {
            return (Activity) baseContext;
        }
        return null;
    }

    /**
     * Lists the view and its View ancestors topmost first, then returns the first activity found
     * from the top down. The walk stops at a parent that is not a View; null is returned if no
     * context in the chain is an activity.
     */
    private static Activity findActivityOf(View targetView) {
        View view = targetView;
        ArrayList<View> parents = new ArrayList<View>(10);
        while (view != null) {
            parents.add(0, view);
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        for (View parent : parents) {
            Activity activity = findActivity(parent);
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Each notify helper skips a null listener and posts the call, so it runs on the main thread
     * after the current event returns.
     */
    private static void notifyClick(final AdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
            }
        });
    }

    private static void notifyAttached(final AdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown();
            }
        });
    }

    /**
     * Fires on any detach, whether it comes from the countdown removal, the close click or the
     * host removing its views.
     */
    private static void notifyDetached(final AdListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}

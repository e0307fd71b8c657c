/*
 * Loads one native ad for a slot, then serves its fields, handles clicks and fires tracking
 * requests. load checks SDK state on the caller thread. On the shared static executor it then
 * builds and posts the request, or parses a canned body in debug mode, reads the result into an
 * AppInfo, stores it in response and posts the outcome to the main thread. Every getter and report
 * method reads that stored response through getAdData or getAdContent and returns null, false or
 * nothing when no ad is loaded. Tracking URLs are fetched on the same executor, and their failures
 * are only logged.
 */
package com.rentanix.ads.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rentanix.ads.api.SdkSettings;
import com.rentanix.ads.cache.MediaCache;
import com.rentanix.ads.model.AdConfig;
import com.rentanix.ads.model.AdDetails;
import com.rentanix.ads.model.AdRequest;
import com.rentanix.ads.model.AdSettings;
import com.rentanix.ads.model.AppInfo;
import com.rentanix.ads.model.Constants;
import com.rentanix.ads.model.Profile;
import com.rentanix.ads.model.Status;
import com.rentanix.ads.model.TargetingSpec;
import com.rentanix.ads.util.AdRequestFactory;
import com.rentanix.ads.util.HttpUtils;
import com.rentanix.ads.util.ResponseValidator;
import com.rentanix.ads.util.StringUtils;
import com.rentanix.ads.util.ThreadPools;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * 原生信息流广告
 */
public final class NativeAdController {

    private static final String TAG = "RentaNix";

    /**
     * Both methods are invoked only from tasks posted to the main looper by notifySuccess and
     * notifyFailure, never on the worker thread.
     */
    public interface AdCallback {
        void onSuccess();

        void onFailure(int errorCode, String errorMsg);
    }

    /**
     * Static, so all instances share one main-thread handler; it is what moves callbacks off the
     * executor thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String slotId;

    /**
     * Assigned only after a successful, filled load. A later failed load leaves the previous ad in
     * place, so isLoaded stays true.
     */
    private AppInfo response;

    /**
     * Shared by every controller for both ad requests and tracking requests.
     */
    private static final ExecutorService executor = ThreadPools.getExecutor();

    /**
     * Read on the worker thread when the response arrives; its value at that moment decides
     * whether cacheMedia runs.
     */
    private boolean preCacheMedia = false;

    /**
     * Only stored and returned; nothing in this class reads it for playback.
     */
    private boolean muted = false;

    public NativeAdController(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /**
     * 在后台线程拉取广告，结果在主线程回调。
     */
    public void load(final AdCallback callback) {
        // This outer try catches failures raised before or by submit itself. Errors inside the
        // task are handled by the inner catches.
        try {
            // Checked on the calling thread, yet these failures are still delivered asynchronously
            // through the main handler, like every other result.
            if (!SdkSettings.isInitialized()) {
                notifyFailure(callback, 1002, "sdk not initialized");
                return;
            }
            if (slotId == null || slotId.isEmpty()) {
                notifyFailure(callback, 1005, "slotId is empty");  //slotId没有设置
                return;
            }
            // Read on the caller thread and captured for the background task.
            final String appId = SdkSettings.getAppId();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        String responseBody = "";
                        // Debug mode skips request building and the network entirely. The canned
                        // body goes through the same parsing and checks as a real reply.
                        if(!SdkSettings.isDebugMode()) {
                            // Only the context, slot id and app id are supplied; all the remaining
                            // arguments are null.
                            AdRequest adRequest = AdRequestFactory.buildRequest(context, slotId, appId, null, null, null, null, null,
                                    null, null, null, null, null);
                            JSONObject request = new JSONObject();
                            adRequest.writeJson(request);
                            Log.d(TAG, "request:" +request.toString());
                            // The request JSON is posted as UTF-8 bytes and the reply is decoded
                            // as UTF-8. An IOException here becomes error 1001.
                            byte[] bytes = HttpUtils.postBytes(SdkSettings.getRequestUrl(), null, request.toString().getBytes("UTF-8"), 10000);
                            responseBody = new String(bytes, "UTF-8");
                        }else {
                            //调试模式下使用固定的测试返回
                            responseBody = "{\"code\":200,\"message\":null,\"data\":{\"adm\":{\"title\":null,\"desc\":null,\"land\":\"https://landing.example/vGMvAnk?dsp_uuid=uJ5hx4s18iPGUy1NTpFj&amp;rp=usEK2-6yOGv9O-paPre45_6ApEAEB1FUroTJwUN4puuLQXWspth9ne_sik4-KywS9sF4IMkSlPy5tGQW4NBA4Ex0OZ1_4HQapIp_4N1ZOHOtpESA50Ct5E2uO0ehs-tFDsuss4uQs4yKs4CkSGATVj5ifW1yONxqPNsMp0sYp3WtsoQtspWtsOQt0NQMP0WApN1aP0EMO0z3s40vs4ssssssssssb41sssssssssszQt00pAoH1jpK9apY1lOqhtrGOLVKAhCGAvVT5iofekFi8lSGOZ3RFnC-fusWCi5Z_i4GAJwWQsIsQslWQsXWQIFf2Ip05IpfQkPrSAFuZZpG2voG2ep0pkSGpAFHOHOi4ZSH4Z9WQWON5rONQaP0625I5uOZp_O1O0OHBaONQX5160OZ1jp0-UswttOYet4Ipj4N6upH1X4Y6tpN4ipZ1a5He1OZ224EQZPFQ01RSaRY1jONIXP04ZOH49PNSA.fZ2t44\",\"interact\":null,\"ctype\":null,\"formid\":null,\"dplink\":null,\"app\":null,\"ext\":null,\"land_desc\":null,\"img\":[{\"url\":\"https://img.example/pop/jfs/t1/101643/39/28890/80212/6260f7b4E2cec6e47/3a1ee4e4e37cd8f0.jpg\",\"w\":640,\"h\":960,\"md5\":null}],\"video\":{\"url\":\"http://video.example/Video/2019/03/09/mp4/190309153658147087.mp4\",\"w\":1000,\"h\":562}},\"imp_trackers\":[\"http://log.tracker.example/win?vendor_id=384&adid=1152&ext=CN7z4J8GEIADGhQ0LTU3NTgxMTMxNDc2MTg2MzE2OCIAKgAyEzE2Mjc5NTc3MjA4Mjg1MjI0OTc4wAdAgAVKDTE4MC4xNjkuMjM1LjJQgLnGk8UEWKhPYIAJaJgBeMvQA4ABgK3iBIgBAJIBVAoXY29tLnNvbGlkLmFkY29tbW9uLmRlbW8QABgAIAIoBDIAOgIxMUIFMS4wLjZKAFIAYgBqAHIAegCCAQZYaWFvbWmKAQhNMjAxMUsyQ5IBAJoBAKABAMABANABANgBAOABAOgBgK3iBPAB6Af4AQSCAhAKABIKCMvQAxCYARiAAxoAiAIAqAIAuAICwgIFMTIwMDXIAsOzAtgCAOICAOgCAPACAIADsAmIAwGyAxMxNjI3OTU3NzIwODI4NTIyNDk3ugMAyAMA8AMA-AMAigQAkAQAnQQAAAAAoAQArQQAAAAA&price=${AUCTION_PRICE}&imp=1&s2s=1\",\"http://log.tracker.example/action?action=imp&amp;pvid=4-575811314761863168\"],\"click_trackers\":[\"http://log.tracker.example/click?ext=CN7z4J8GEIADGhQ0LTU3NTgxMTMxNDc2MTg2MzE2OCIAKgAyEzE2Mjc5NTc3MjA4Mjg1MjI0OTc4wAdAgAVKDTE4MC4xNjkuMjM1LjJQgLnGk8UEWKhPYIAJaJgBeMvQA4ABgK3iBIgBAJIBVAoXY29tLnNvbGlkLmFkY29tbW9uLmRlbW8QABgAIAIoBDIAOgIxMUIFMS4wLjZKAFIAYgBqAHIAegCCAQZYaWFvbWmKAQhNMjAxMUsyQ5IBAJoBAKABAMABANABANgBAOABAOgBgK3iBPAB6Af4AQSCAhAKABIKCMvQAxCYARiAAxoAiAIAqAIAuAICwgIFMTIwMDXIAsOzAtgCAOICAOgCAPACAIADsAmIAwGyAxMxNjI3OTU3NzIwODI4NTIyNDk3ugMAyAMA8AMA-AMAigQAkAQAnQQAAAAAoAQArQQAAAAA&vendor_id=384&adid=1152&cp_ux=${AUCTION_UX}&cp_uy=${AUCTION_UY}&cp_dx=${AUCTION_DX}&cp_dy=${AUCTION_DY}\",\"http://log.tracker.example/action?action=clk&amp;pvid=4-575811314761863168\"],\"down_start_trackers\":null,\"down_comp_trackers\":null,\"install_start_trackers\":null,\"install_comp_trackers\":null,\"video_trackers\":[],\"dp_trackers\":null,\"video_close_trackers\":null}}";
                        }
                        Log.d(TAG, "response:" +responseBody);
                        JSONObject resObj =new JSONObject(responseBody);
                        // Null values are stripped from the parsed tree before readJson sees it.
                        ResponseValidator.removeNullValues(resObj);
                        AppInfo response = new AppInfo();
                        response.readJson(resObj);
                        // Success requires the status string read through getAppId to equal "200".
                        // Any other value yields error 1004, with the text from getAppVersion as
                        // the message.
                        if("200".equalsIgnoreCase(response.getAppId())) {  //目前是接口返回200表示成功
                            // A 200 status with no device or no profile is treated as no fill,
                            // error 1000, and does not replace the stored ad.
                            if (response.getDevice() == null ||
                                    response.getDevice().getProfile() == null) {
                                notifyFailure(callback, 1000, "no fill");  //没有广告填充
                                return;
                            }
                            // Qualified with the outer class because the local variable of the
                            // same name shadows the field.
                            NativeAdController.this.response = response;
                            // cacheMedia runs on this worker thread before notifySuccess is
                            // posted, so the success callback is queued only after the cache calls
                            // return.
                            if (preCacheMedia) {
                                cacheMedia(response);
                            }
                            notifySuccess(callback);
                        }else {
                            notifyFailure(callback, 1004, response.getAppVersion());  //拉取广告失败, 请求问题
                        }
                    } catch (IOException e) {
                        // Network and encoding failures map to 1001. Any other exception,
                        // including JSON parsing errors, falls to 1003 below.
                        Log.w(TAG, "exception:" + e.toString());
                        notifyFailure(callback, 1001, e.getMessage());  //请求失败，网络问题
                    } catch (Exception e) {
                        Log.w(TAG, "exception:" + e.toString());
                        notifyFailure(callback, 1003, e.getMessage());  //拉取广告失败, 请求问题
                    }
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "exception:" + e.toString());
            notifyFailure(callback, 1003, e.getMessage());  //拉取广告失败
        }
    }

    /**
     * Does nothing when no ad is loaded. Otherwise it reports the impression on every call,
     * because no clicked state is kept, then tries the deeplink and falls back to the landing URL.
     */
    public void handleClick(Context context) {
        AdConfig addata = getAdData();
        if(addata == null) {
            return;
        }
        //目前是点击的时候才上报展示
        reportImpression();
        String landingurl = addata.getLink();
        String dplinkurl = addata.getTag();
        // A non-empty deeplink is tried first; on success the method returns early, so the landing
        // page is not also opened.
        if(!StringUtils.isEmpty(dplinkurl)) {
            Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dplinkurl));
                // The package comes from getFirst().getValue() and is applied only when non-empty,
                // which limits resolution to that app.
                String targetPackage = getDeeplinkPackage();
                if (!StringUtils.isEmpty(targetPackage)) {
                    //Indicates that an explicit target package for this intent (intent.setPackage("com.xxx");).
                    //指定此意图的显式目标包（Intent.setPackage（“com.xxx”）;）。
                    intent.setPackage(targetPackage);
                }
                //如果是非activity类型的上下文，比如service，或者application context,需要调用addFlags指定Intent栈
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uses the context passed to this method, not the field. reportDeeplink runs only
                // if startActivity returned without throwing.
                context.startActivity(intent);
                reportDeeplink();
                return;
            } catch (Exception e) {
                // Any failure, such as no activity able to handle the deeplink, is logged. Control
                // then falls through to the landing URL without a deeplink report.
                Log.w(TAG, "click deeplink exception", e);
            }
        }
        // Reached when no deeplink is set or it failed. An empty landing URL means the click opens
        // nothing, though the impression has already been reported.
        if(!StringUtils.isEmpty(landingurl)) {
            Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingurl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                reportLanding();
            } catch (Exception e) {
                Log.w(TAG, "click landing exception",e);
            }
        }
    }

    public boolean isLoaded() {
        return response != null;
    }

    /**
     * 为 true 时，广告加载成功后预缓存素材
     */
    public boolean isPreCacheMedia() {
        return preCacheMedia;
    }

    /**
     * 设置广告加载成功后是否预缓存素材
     */
    public void setPreCacheMedia(boolean preCacheMedia) {
        this.preCacheMedia = preCacheMedia;
    }

    /**
     * 用于保存静音状态
     */
    public boolean isMuted() {
        return muted;
    }

    /**
     * 用于保存静音状态
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 获取广告标题
     */
    public String getTitle() {
        AdConfig addata = getAdData();
        if(addata != null) {
            // The title comes from getName, while getDescription returns getTitle.
            return addata.getName();
        }
        return null;
    }

    /**
     * 获取广告描述
     */
    public String getDescription() {
        AdConfig addata = getAdData();
        if(addata != null) {
            return addata.getTitle();
        }
        return null;
    }

    /**
     * 获取 APP 名称
     */
    public String getAppName() {
        AdConfig addata = getAdData();
        // All four app fields come from getSecond(), and each returns null when the ad or that
        // block is missing.
        if(addata != null && addata.getSecond() != null) {
            return addata.getSecond().getFourth();
        }
        return null;
    }

    /**
     * 获取 APP 版本号
     */
    public String getAppVersion() {
        AdConfig addata = getAdData();
        if(addata != null && addata.getSecond() != null) {
            return addata.getSecond().getFifth();
        }
        return null;
    }

    /**
     * 获取 APP 开发者
     */
    public String getAppDeveloper() {
        AdConfig addata = getAdData();
        if(addata != null && addata.getSecond() != null) {
            // getSecond().getFirst() is also one of the values cacheMedia downloads.
            return addata.getSecond().getFirst();
        }
        return null;
    }

    /**
     * 获取 APP 隐私协议 URL
     *
     * @return 默认返回 null
     */
    public String getAppPrivacyUrl() {
        AdConfig addata = getAdData();
        if(addata != null && addata.getSecond() != null) {
            return addata.getSecond().getThird();
        }
        return null;
    }

    /**
     * 获取 图片列表
     *
     * @return 没有广告时返回 null
     */
    public List<AdDetails> getImages() {
        AdConfig addata = getAdData();
        if(addata != null) {
            return addata.getItems();
        }
        return null;
    }

    /**
     * Returns getDetail(), whose getFirstValue() is what cacheMedia caches as the main image.
     */
    public Profile getMainImage() {
        AdConfig addata = getAdData();
        if(addata != null) {
            return addata.getDetail();
        }
        return null;
    }

    /**
     * 获取 iconUrl
     *
     * @return 广告 Icon 的 Url, 默认返回 null
     */
    public String getIconUrl() {
        AdConfig addata = getAdData();
        if(addata == null) {
            return null;
        }
        // The icon URL, icon click URL, deeplink package and video cover URL all come from fields
        // of getFirst(). Each getter returns null when that block is absent.
        return addata.getFirst() != null ? addata.getFirst().getCode(): null;
    }

    /**
     * icon点击Url
     */
    public String getIconClickUrl() {
        AdConfig addata = getAdData();
        if(addata == null) {
            return null;
        }
        return addata.getFirst() != null ? addata.getFirst().getLabel():null;
    }

    /**
     * 点击 deeplink 时作为目标包名
     */
    public String getDeeplinkPackage() {
        AdConfig addata = getAdData();
        if(addata == null) {
            return null;
        }
        return addata.getFirst() != null ? addata.getFirst().getValue():null;
    }

    /**
     * 视频封面Url
     */
    public  String getVideoCoverUrl() {
        AdConfig addata = getAdData();
        if(addata == null) {
            return null;
        }
        return addata.getFirst() != null ? addata.getFirst().getNote():null;
    }

    /**
     * 视频自动播放
     */
    public boolean isAutoPlay(){
        AdConfig addata = getAdData();
        if(addata == null) {
            return false;
        }
        // A missing settings block defaults to autoplay on, but with no ad at all the answer is
        // false.
        AdSettings config = addata.getThird();
        if(config == null) {
            return true;
        }else {
            return config.getEnabled();
        }
    }

    /**
     * 视频结束后重新播放，循环播放
     */
    public boolean isVideoReplay(){
        AdConfig addata = getAdData();
        if(addata == null) {
            return false;
        }
        // Unlike isAutoPlay, a missing settings block here means no replay.
        return addata.getThird() == null ? false : addata.getThird().getVisible();
    }

    /**
     * 上报开始
     */
    public void reportStart() {
        // Each report method sends one URL list of the TargetingSpec: start uses getKeywords,
        // impression getCategories, play getLocales, pause getExcludedKeywords, complete
        // getRegions, close getDevices, deeplink getTags and landing getBlacklist.
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getKeywords());
    }

    /**
     * 上报广告展示
     */
    public void reportImpression() {
        // handleClick calls this on every click, so calling it separately as well sends the
        // impression URLs twice.
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getCategories());
    }

    /**
     * 上报播放
     */
    public void reportPlay() {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getLocales());
    }

    /**
     * 上报暂停
     */
    public void reportPause() {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getExcludedKeywords());
    }

    public void reportComplete() {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getRegions());
    }

    public void reportClose() {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getDevices());
    }


    /**
     * 上报Deeplink点击
     */
    public void reportDeeplink() {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getTags());
    }

    /**
     * 上报Landing点击
     */
    public void reportLanding() {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        reportUrls(ad.getBlacklist());
    }

    /**
     * Reports the message URL of every placement whose getCount equals type. Several matches each
     * send a request, and no match sends nothing.
     */
    public void reportByType(int type) {
        TargetingSpec ad = getAdContent();
        if(ad == null) {
            return;
        }
        Vector<Status> placements = ad.getPlacements();
        // Null entries are skipped, and each match is submitted as its own task through reportUrl.
        for (Status place:placements) {
            if(place != null && type == place.getCount()) {
                reportUrl(place.getMessage());
            }
        }
    }

    private TargetingSpec getAdContent() {
        // Returns the device block even when its profile is null, so the report methods work
        // independently of getAdData.
        return response != null ? response.getDevice() : null;
    }

    private AdConfig getAdData() {
        // Null when no ad is loaded or when either block is missing. Every content getter and
        // handleClick rely on this check.
        return response != null && response.getDevice() != null ? response.getDevice().getProfile() : null;
    }

    private void notifySuccess(final AdCallback callback) {
        // A null callback makes load fire-and-forget, and results are dropped silently.
        if(callback == null) {
            return;
        }
        // Posting keeps the callback on the main thread, whichever thread detected the result.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void notifyFailure(final AdCallback callback, final int errorCode, final String errorMsg) {
        if(callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    private void reportUrl(final String url) {
        try {
            // Empty or null URLs are skipped before any task is submitted.
            if(StringUtils.isEmpty(url)) {
                return;
            }
            // The outer catch covers only submission failures; request failures are logged inside
            // the task.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpUtils.getBytes(url, null, 10000);
                        Log.d(TAG, "report finish:" + url);
                    } catch (Exception e) {
                        Log.w(TAG, "report fail:" + url);
                    }
                }
            });
        }catch (Exception e) {
            Log.w(TAG, "report exception:" + url);
        }
    }

    private void reportUrls(final Collection<String> urls) {
        try {
            // One task sends all URLs in order. A failing URL is logged, and the loop continues
            // with the next one.
            if(urls != null && urls.size() > 0) {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // The collection is iterated later on the worker thread; this code does
                        // not copy it at submit time.
                        for (String url: urls) {
                            try {
                                HttpUtils.getBytes(url, null, 10000);
                                Log.d(TAG, "report finish:" + url);
                            } catch (Exception e) {
                                Log.w(TAG, "report fail:" + url);
                            }
                        }
                    }
                });
            }
        }catch (Exception e) {
            Log.w(TAG, "report exception:" + urls);
        }
    }

    /**
     * Called only from the load task, with the freshly parsed response rather than the field.
     */
    private void cacheMedia(AppInfo response) {
        if(response == null || response.getDevice() == null || response.getDevice().getProfile() == null)
            return;
        AdConfig addata = response.getDevice().getProfile();
        if(addata.getItems() != null) {
            // Each image's getTitle is used as the file to cache. Entries that are null or have an
            // empty value are skipped.
            for(AdDetails image : (List<AdDetails>) addata.getItems()) {
                if(image != null && !StringUtils.isEmpty(image.getTitle())) {
                    MediaCache.getInstance(context).loadFile(image.getTitle(), null);
                }
            }
        }
        // The main image, then getSecond().getFirst() and getSecond().getSecond(), are cached when
        // non-empty. These are still attempted when getItems is null.
        if(addata.getDetail() != null && !StringUtils.isEmpty(addata.getDetail().getFirstValue())) {
            MediaCache.getInstance(context).loadFile(addata.getDetail().getFirstValue(), null);
        }
        if(addata.getSecond() != null) {
            if (!StringUtils.isEmpty(addata.getSecond().getFirst())) {
                MediaCache.getInstance(context).loadFile(addata.getSecond().getFirst(), null);
            }
            if (!StringUtils.isEmpty(addata.getSecond().getSecond())) {
                MediaCache.getInstance(context).loadFile(addata.getSecond().getSecond(), null);
            }
        }
    }
}

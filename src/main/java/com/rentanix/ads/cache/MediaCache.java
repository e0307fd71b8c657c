/*
 * Downloads remote files by URL into an app-private, age-limited disk store and returns them as a
 * File, a buffered InputStream or a decoded Bitmap. loadFile is the core: it answers at once from
 * the store when a live file exists, otherwise it runs on the shared executor, takes a per-URL
 * lock, checks the store again and then downloads. loadStream and loadImage wrap loadFile with
 * adapter callbacks. Every result and error reaches the caller's callback on the main thread
 * through postResult and postError, and a null callback turns delivery into a no-op.
 */
package com.rentanix.ads.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rentanix.ads.cache.store.CacheStore;
import com.rentanix.ads.cache.store.disk.ExpiringDiskStore;
import com.rentanix.ads.cache.store.naming.HashFileNamer;
import com.rentanix.ads.cache.stream.StreamWriter;
import com.rentanix.ads.model.Constants;
import com.rentanix.ads.util.HttpUtils;
import com.rentanix.ads.util.ThreadPools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

/**
 * MediaCache
 * 1. 通过url获取远程文件。如果本地没有，则下载，否则读取内部存放的文件
 * 2. 提供获取Bitmap，文件流，文件的方法
 */
public class MediaCache {

    private static final String logTag = "RentaNix";

    /**
     * Lazily created singleton; the first caller's context decides which application context is
     * kept.
     */
    private static MediaCache instance;
    private final Context context;
    private final CacheStore store;
    private static final  android.os.Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService executor = ThreadPools.getExecutor();
    
    /**
     * One lock per URL, shared by all tasks so that two downloads of the same URL run one after
     * the other. Locks are created on demand in getLock, and weak keys let an entry go once its
     * key string is no longer referenced elsewhere.
     */
    private final Map<String, ReentrantLock> lockMap = new WeakHashMap<>();

    /**
     * 定义一个异步回调
     */
    public interface Callback<T> {
        void onSuccess(T result);
        //错误码：1001(IO异常)，1003(异常)，1004(保存失败)
        void onError(int errCode, String errMsg);
        void onError(int errCode, int errMsgResId);
    }

    /**
     * Double-checked: the unsynchronized check skips locking once the instance exists, and the
     * second check stops two threads that both saw null from building two caches. Later calls
     * ignore their context argument.
     */
    public static MediaCache getInstance(Context context) {
        if (instance != null) return instance;
        synchronized (MediaCache.class) {
            if (instance != null) return instance;
            instance = new MediaCache(context);
            return instance;
        }
    }

    public MediaCache(Context context) {
        // Keeps the application context so the long-lived cache does not hold on to an Activity.
        this.context = context.getApplicationContext();
        try {
            // Mode 0 gives a private directory in the app's data. The last argument becomes the
            // store's maximum age in seconds, and any construction failure is rethrown unchecked.
            this.store = new ExpiringDiskStore(this.context.getDir(Constants.MEDIA_CACHE_DIR, 0), null, new HashFileNamer(), 1024*1024*512);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 加载文件，下载并缓存
     */
    public void loadFile(String url, Callback<File> callback){
        // Fast path on the caller's thread. exists() is needed because ExpiringDiskStore.getFile
        // deletes an expired file but still returns its File object.
        File cacheFile = store.getFile(url);
        if (cacheFile != null && cacheFile.exists()) {
            postResult(callback, cacheFile);
            return;
        }
        try {
            // submit can throw if the executor rejects the task; the outer catch reports that as
            // 1003.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    ReentrantLock lock = getLock(url);

                    //如果没有callback，且有任务进行中，则放弃当前任务执行
                    if (callback == null && lock.isLocked()) return;

                    // Blocks while another task fetches the same URL, so the recheck below finds
                    // that task's finished file instead of downloading it twice.
                    lock.lock();
                    try {
                        //优先查看本地文件
                        File cacheFile = store.getFile(url);
                        if (cacheFile != null && cacheFile.exists()) {
                            postResult(callback, cacheFile);
                            return;
                        }
                        
                        //如果本地文件不存在，再从网络获取文件
                        InputStream inputStream = HttpUtils.openStream(url, null, 20000);
                        // The continue check always returns true, so progress never cuts the write
                        // short. A false return from the store becomes error 1004.
                        boolean stored = store.putStream(url, inputStream, new StreamWriter.ContinueCheck() {
                            @Override
                            public boolean shouldContinue(int total, int written) {
                                return true;
                            }
                        });
                        if (stored) {
                            postResult(callback, store.getFile(url));
                            return;
                        }
                        postError(callback, 1004, "save failed");
                    } catch (IOException e) {
                        Log.w(logTag, "loadFile url:"+url, e);
                        postError(callback, 1001, e.getMessage());
                    } catch (Exception e) {
                        Log.w(logTag, "loadFile url:"+url, e);
                        postError(callback, 1003, e.getMessage());
                    } finally {
                        // Runs on every path, including the early returns, so tasks waiting on
                        // this URL can proceed.
                        lock.unlock();
                    }
                }
            });
        } catch (Exception e) {
            Log.w(logTag, "loadFile url:"+url, e);
            postError(callback, 1003, e.getMessage());
        }
    }

    /**
     * 将文件以流的形式返回
     */
    public void loadStream(String url, Callback<InputStream> callback) {
        loadFile(url, new Callback<File>() {
            @Override
            public void onSuccess(File file) {
                // loadFile delivers through postResult, so this adapter runs on the main thread.
                // The stream is opened there, and the caller is left to close it.
                if (callback == null) return;
                try {
                    InputStream inputStream = new BufferedInputStream(new FileInputStream(file), 65536);
                    callback.onSuccess(inputStream);
                } catch (Exception e) {
                    Log.w(logTag, "loadStream url:"+url, e);
                    callback.onError(1003, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback == null) return;
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onError(int errCode, int errMsgResId) {
                if (callback == null) return;
                callback.onError(errCode, errMsgResId);
            }
        });
    }

    /**
     * 将文件以Bitmap的形式返回
     */
    public void loadImage(String url, Callback<Bitmap> callback) {
        loadFile(url, new Callback<File>() {
            @Override
            public void onSuccess(File file) {
                if (callback == null) return;
                try {
                    // This callback runs on the main thread, so decoding is moved back onto the
                    // executor and the Bitmap is then posted back to the main thread.
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file), 65536)) {
                                // decodeStream returns null for data it cannot decode, and that
                                // null then reaches onSuccess.
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                postResult(callback, bitmap);
                            } catch (Exception e) {
                                Log.w(logTag, "loadImage url:"+url, e);
                                postError(callback, 1003, e.getMessage());
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.w(logTag, "loadImage url:"+url, e);
                    callback.onError(1003, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback == null) return;
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onError(int errCode, int errMsgResId) {
                if (callback == null) return;
                callback.onError(errCode, errMsgResId);
            }
        });
    }
    
    /**
     * Synchronized on the map because WeakHashMap is not thread-safe, and two tasks must get the
     * same lock for one URL.
     */
    private ReentrantLock getLock(String key) {
        synchronized (lockMap) {
            ReentrantLock lock = lockMap.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                lockMap.put(key, lock);
            }
            return lock;
        }
    }

    /**
     * Calls onError directly when already on the main thread, otherwise posts it to mainHandler; a
     * null callback is ignored.
     */
    private <T> void postError(final Callback<T> callback, final int errCode, final int errMsgResId) {
        if (callback == null) return;
        if (isMainThread()) {
            callback.onError(errCode, errMsgResId);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errCode, errMsgResId);
            }
        });
    }

    /**
     * Same delivery rule as postError: a direct call on the main thread, otherwise a post to
     * mainHandler, so onSuccess always runs on the main thread.
     */
    private <T> void postResult(final Callback<T> callback, final T result) {
        if (callback == null) return;
        if (isMainThread()) {
            callback.onSuccess(result);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private <T> void postError(final Callback<T> callback, final int errCode, final String errMsg) {
        if (callback == null) return;
        if (isMainThread()) {
            callback.onError(errCode, errMsg);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errCode, errMsg);
            }
        });
    }

    private boolean isMainThread() {
        // True only when the current thread is the main Looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}

/*
 * Queries MediaStore for videos on ThreadUtil.executor and hands a VideoItem list, newest first,
 * to VideoCallback.onLoaded on that thread. Each item holds the file path, the duration in whole
 * seconds, a text form of it from TimeUtil, and a content URI built from the row ID.
 */
package com.ds.watermark.cam.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.common.account.ThreadUtil;

import java.util.ArrayList;

public class VideoUtil {


    /**
     * The lock covers only queueing the task; the query runs afterwards on the executor.
     */
    public static synchronized void loadVideos(Context context, VideoCallback callback) {
        ThreadUtil.executor.execute(() -> queryVideos(context, callback));


    }

    private static void queryVideos(Context context, VideoCallback callback) {
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI; // 视频的 URI
        ContentResolver contentResolver = context.getContentResolver();
        // Only rows with SIZE above zero, sorted by DATE_ADDED descending so index 0 is the most
        // recently added video.
        Cursor cursor = contentResolver.query(videoUri, //系统数据库
                new String[]{ //需要返回的字段
                        MediaStore.Video.Media.DURATION, //视频长度
                        MediaStore.Video.Media.DATA, //视频资源的路径
                        MediaStore.Video.Media.DISPLAY_NAME, //视频的名字
                        MediaStore.Video.Media.DATE_ADDED, //视频被添加到数据库的日期
                        MediaStore.Video.Media._ID, //ID，主要用来获取视频的bitmap
                        MediaStore.Video.Media.MIME_TYPE, //视频的类型
                        MediaStore.Video.Media.SIZE //视频的大小
                },
                MediaStore.Video.Media.SIZE + ">0",    //按视频大小过滤
                null,    //过滤条件，例如 new String[]{MediaStore.Video.Media.TITLE + "=?", "beauty"}
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        ArrayList<VideoItem> list = new ArrayList<>();
        // moveToFirst fails on an empty result, so the do-while body never runs on zero rows and
        // the callback gets an empty list.
        if (cursor != null && cursor.moveToFirst()) {

            do {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED));
                long duraTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                // Content URI for the row: the video collection URI with _ID appended.
                Uri uri = videoUri.buildUpon().appendPath(String.valueOf(id)).build();

                // DURATION is in milliseconds and integer division truncates, so 65999 ms becomes
                // 65 s.
                long sec = duraTime / 1000;
                String durationText = TimeUtil.INSTANCE.secondToString(sec);
                list.add(new VideoItem(path, (int) sec, durationText, uri));
            } while (cursor.moveToNext());
            cursor.close();
        }
        // Called even when the cursor is null or empty.
        callback.onLoaded(list);
    }

    /**
     * Plain holder with public fields; the no-argument constructor leaves every field at its
     * default.
     */
    public static class VideoItem {
        public String path;
        public int durationSeconds;
        public String durationText;
        public Uri uri;

        public VideoItem() {
        }

        public VideoItem(String path, int durationSeconds, String durationText, Uri uri) {
            this.path = path;
            this.durationSeconds = durationSeconds;
            this.durationText = durationText;
            this.uri = uri;
        }


    }

    public interface VideoCallback {
        void onLoaded(ArrayList<VideoItem> list);
    }

}

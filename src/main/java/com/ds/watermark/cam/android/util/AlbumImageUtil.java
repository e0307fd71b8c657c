/*
 * Scans the device's MediaStore images on a background executor, building the matching Image list
 * and rebuilding the shared static groups list of per-folder albums in the same pass. loadAlbums
 * and loadAlbumsInFolder only queue queryImages, and results arrive through
 * AlbumCallback.onLoaded, called on the executor thread rather than the caller's. Groups are keyed
 * by the image file's parent folder name, compared without case. After the scan an all-images
 * entry is put at index 0, with a count equal to the sum of the folder counts. Image is Parcelable
 * so each result can be written to and read back from a Parcel.
 */
package com.ds.watermark.cam.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.common.account.ThreadUtil;
import com.common.util.AppLogger;

import java.io.File;
import java.util.ArrayList;

public class AlbumImageUtil {


    /**
     * Read by callers after onLoaded; cleared and refilled by each scan that gets a non-null
     * cursor, with the all-images entry at index 0 once the scan ends.
     */
    public static ArrayList<AlbumGroup> groups = new ArrayList<>();


    /**
     * Sums every folder count, so it equals the number of rows scanned whatever folder filter was
     * used; it runs before the all-images entry is inserted, so that entry is not counted in
     * itself.
     */
    private static int totalCount() {
        int total = 0;
        for (int i = 0; i < groups.size(); i++) {
            total += groups.get(i).count;
        }
        return total;
    }

    /**
     * An empty folder name means no filter, so every image row is returned.
     */
    public static synchronized void loadAlbums(Context context, AlbumCallback callback) {
        loadAlbumsInFolder(context, callback, "");
    }

    /**
     * The lock covers only queueing the task; the query runs later on ThreadUtil.executor, and
     * groupName is compared to parent folder names ignoring case.
     */
    public static synchronized void loadAlbumsInFolder(Context context, AlbumCallback callback, String groupName) {
        ThreadUtil.executor.execute(() -> queryImages(context, groupName, callback));


    }

    private static void queryImages(Context context, String group, AlbumCallback callback) {
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI; // 外部存储卡的 URI
        ContentResolver contentResolver = context.getContentResolver();
        // Only rows with SIZE above zero; sorted by DATE_ADDED with no direction, which SQL treats
        // as ascending, so list index 0 is the oldest matching image.
        Cursor cursor = contentResolver.query(imageUri, //系统数据库
                new String[]{ //需要返回的字段
                        MediaStore.Images.Media.DATA, //图片资源的路径
                        MediaStore.Images.Media.DISPLAY_NAME, //图片的名字
                        MediaStore.Images.Media.DATE_ADDED, //图片被添加到数据库的日期
                        MediaStore.Images.Media._ID, //ID，主要用来获取图片的bitmap
                        MediaStore.Images.Media.MIME_TYPE, //图片的类型
                        MediaStore.Images.Media.SIZE //图片的大小
                },
                MediaStore.Images.Media.SIZE + ">0",    //按图片大小过滤
                null,    //过滤条件，例如 new String[]{MediaStore.Images.Media.TITLE + "=?", "beauty"}
                MediaStore.Images.Media.DATE_ADDED);
        ArrayList<Image> list = new ArrayList<>();
        if (cursor != null) {
            // Cleared only once a cursor exists, so a query that returns null leaves the previous
            // groups in place.
            groups.clear();
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                // The album key is the name of the directory directly holding the file, e.g.
                // /sdcard/DCIM/Camera/a.jpg falls in Camera.
                File parentFile = new File(path).getParentFile();
                String groupName = parentFile.getName();

                boolean find = false;
                // Case-insensitive match, so Camera and camera share one group; the first image
                // seen in a folder becomes that group's cover path through the constructor below.
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).name.equalsIgnoreCase(groupName)) {
                        groups.get(i).count++;
                        find = true;
                    }

                }
                if (!find) {
                    groups.add(new AlbumGroup(groupName, path, 1));

                }
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                long addAt = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                // Normalises to milliseconds: a value with fewer than 13 digits is taken as
                // seconds, so a 10-digit value gains three zeros and becomes 13 digits, while a
                // 13-digit value passes unchanged.
                if (String.valueOf(addAt).length() < 13) {
                    addAt = addAt * 1000;
                }

                String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));

                // Content URI for the row: the images collection URI with the _ID appended as its
                // last path segment.
                Uri uri = imageUri.buildUpon().appendPath(String.valueOf(id)).build();
                // The folder filter applies only to the returned list; groups above has already
                // counted this row either way.
                if (TextUtils.isEmpty(group) || (group.equalsIgnoreCase(groupName))) {
                    list.add(new Image(path, addAt, name, mimeType, uri));
                }

            }
            cursor.close();
        }

        // 没有图片时，"所有图片"分组没有封面路径
        groups.add(0, new AlbumGroup("所有图片", list.isEmpty() ? null : list.get(0).getPath(), totalCount()));
        for (AlbumGroup groupItem : groups) {
            AppLogger.log("groupItem name=" + groupItem.name);
        }
        // Called even when nothing matched or the cursor was null, in which case the list is
        // empty.
        callback.onLoaded(list);
    }

    public interface AlbumCallback {
        void onLoaded(ArrayList<Image> list);
    }

    /**
     * One album entry: folder name, cover image path (null for the all-images entry when nothing
     * matched), and image count, with the third constructor argument as the starting count.
     */
    public static class AlbumGroup {
        public int count;
        public String path;
        public String name;

        public AlbumGroup(String name, String path, int i) {
            this.name = name;
            this.path = path;
            this.count = i;

        }
    }

    /**
     * Data for one image row; dateAdded holds milliseconds after the normalisation in queryImages.
     */
    public static class Image implements Parcelable {
        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public AlbumImageUtil.Image createFromParcel(Parcel source) {
                return new AlbumImageUtil.Image(source);
            }

            @Override
            public AlbumImageUtil.Image[] newArray(int size) {
                return new AlbumImageUtil.Image[size];
            }
        };
        private String path;
        private long dateAdded;
        private String displayName;
        private String mimeType;
        private Uri uri;

        public Image(String path, long dateAdded, String name, String mimeType, Uri uri) {
            this.path = path;
            this.dateAdded = dateAdded;
            this.displayName = name;
            this.mimeType = mimeType;
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getDateAdded() {
            return dateAdded;
        }

        public void setDateAdded(long dateAdded) {
            this.dateAdded = dateAdded;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        /**
         * Exact, case-sensitive comparison with the stored MIME type; a null mimeType gives false.
         */
        public boolean isGif() {
            return "image/gif".equals(mimeType);
        }


        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor below, since Parcel values are
            // read back by position.
            dest.writeString(this.path);
            dest.writeLong(this.dateAdded);
            dest.writeString(this.displayName);
            dest.writeString(this.mimeType);
            dest.writeParcelable(this.uri, flags);
        }


        protected Image(Parcel in) {
            this.path = in.readString();
            this.dateAdded = in.readLong();
            this.displayName = in.readString();
            this.mimeType = in.readString();
            // Uri is read with its own class loader so the Parcelable written by writeParcelable
            // can be recreated.
            this.uri = in.readParcelable(Uri.class.getClassLoader());
        }
    }


}

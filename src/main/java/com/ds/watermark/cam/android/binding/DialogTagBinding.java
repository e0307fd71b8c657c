/*
 * Binds the tag dialog layout to typed fields for its search input and icons, tag view, scroll
 * container, several state layouts and confirm text. inflate builds the tree from dialog_tag and
 * passes the root to bind. bind looks up twelve required ids in a fixed order and builds the
 * binding only when all are present. Otherwise it stops at the first missing view and throws with
 * its resource name. TagView comes from com.common.view and is handled like any other required
 * child.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.view.TagView;

/**
 * 添加标签的弹窗
 */
public final class DialogTagBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 底部的布局
     */
    public final RelativeLayout bottomLayout;

    /**
     * 标签视图
     */
    public final TagView tagView;

    /**
     * 滑动容器
     */
    public final ScrollView scrollView;

    /**
     * 容器视图
     */
    public final LinearLayout containLayout;

    /**
     * 无标签的布局
     */
    public final LinearLayout noneLayout;

    /**
     * 搜索布局
     */
    public final LinearLayout searchLayout;

    /**
     * 无搜索标签的布局
     */
    public final LinearLayout searchNoneLayout;

    /**
     * 搜索
     */
    public final EditText searchInput;

    /**
     * 添加
     */
    public final ImageView addImage;

    /**
     * 搜索图标
     */
    public final ImageView searchImage;

    /**
     * 清除
     */
    public final ImageView clearImage;

    /**
     * 确认
     */
    public final TextView confirmText;

    /**
     * Returns the RelativeLayout root stored by the constructor.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Takes thirteen parameters: the root, then the twelve views in the lookup order used by bind.
     * That order differs from the field declaration order.
     */
    private DialogTagBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput, @NonNull ImageView addImage, @NonNull ImageView clearImage, @NonNull ImageView searchImage, @NonNull LinearLayout containLayout, @NonNull LinearLayout noneLayout, @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchNoneLayout, @NonNull RelativeLayout bottomLayout, @NonNull ScrollView scrollView, @NonNull TagView tagView, @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.addImage = addImage;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.containLayout = containLayout;
        this.noneLayout = noneLayout;
        this.searchLayout = searchLayout;
        this.searchNoneLayout = searchNoneLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.tagView = tagView;
        this.confirmText = confirmText;
    }

    /**
     * Detached root, with a null parent and attachToParent false.
     */
    public static DialogTagBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogTagBinding.inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. addView attaches the root
     * afterwards if asked, and needs a non-null parent in that case.
     */
    public static DialogTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogTagBinding.bind(root);
    }

    /**
     * id is reassigned before each of the twelve lookups, so a break out of the labelled block
     * leaves it on the view that failed. For example, if the first seven ids resolve but
     * llSearchNone does not, the message names llSearchNone and rlBottom, scroll, tagView and
     * tvConfirm are never searched.
     */
    public static DialogTagBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.etSearch;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView clearImage = rootView.findViewById(id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView searchImage = rootView.findViewById(id);
            if (searchImage == null) {
                break missingId;
            }

            // The same llContain id also binds the privacy dialog's container. Each lookup stays
            // within its own root's hierarchy.
            id = R.id.llContain;
            LinearLayout containLayout = rootView.findViewById(id);
            if (containLayout == null) {
                break missingId;
            }

            id = R.id.llNone;
            LinearLayout noneLayout = rootView.findViewById(id);
            if (noneLayout == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.llSearchNone;
            LinearLayout searchNoneLayout = rootView.findViewById(id);
            if (searchNoneLayout == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // The view with id tagView is assigned straight to a TagView. The generic return type
            // of findViewById performs the cast, which throws ClassCastException if the view is of
            // another type.
            id = R.id.tagView;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText != null) {
                // Reached only when all twelve lookups succeed. The root must be a RelativeLayout.
                return new DialogTagBinding((RelativeLayout) rootView, searchInput, addImage, clearImage, searchImage, containLayout, noneLayout, searchLayout, searchNoneLayout, bottomLayout, scrollView, tagView, confirmText);
            }
        }
        // Maps the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

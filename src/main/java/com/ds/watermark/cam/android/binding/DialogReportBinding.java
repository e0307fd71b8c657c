/*
 * Binds the report dialog layout to typed fields for two images, a content container and three
 * texts for content, date and user name. inflate creates the tree from dialog_report and passes
 * its root to bind. bind checks six ids in a fixed order and builds the binding when all are
 * present. Otherwise it throws with the resource name of the first missing one.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * 报告的弹窗
 */
public final class DialogReportBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 内容
     */
    public final TextView contentText;

    /**
     * 日期
     */
    public final TextView dateText;

    /**
     * 用户名
     */
    public final TextView userNameText;

    /**
     * 标题图片
     */
    public final ImageView titleImage;

    /**
     * 勾
     */
    public final ImageView checkImage;

    /**
     * 布局
     */
    public final LinearLayout contentLayout;

    /**
     * Returns the RelativeLayout root that bind set.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parameters follow the lookup order in bind, and each one is assigned to the field with
     * the same name.
     */
    private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImage, @NonNull ImageView titleImage, @NonNull LinearLayout contentLayout, @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView userNameText) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.titleImage = titleImage;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.dateText = dateText;
        this.userNameText = userNameText;
    }

    /**
     * Convenience form that produces an unattached root.
     */
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogReportBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the parent only informs the layout params. addView runs only
     * when attachToParent is true and then needs a non-null parent.
     */
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogReportBinding.bind(root);
    }

    /**
     * Each lookup first sets id, and a null result breaks out with id still pointing at that view,
     * so the message names the right one. For instance, if ivCheck, ivTitle and ll1 resolve but
     * tvContent does not, the error names tvContent and the date and user name views are never
     * searched.
     */
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivCheck;
            ImageView checkImage = rootView.findViewById(id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            // contentLayout is bound from the id ll1.
            id = R.id.ll1;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView userNameText = rootView.findViewById(id);
            if (userNameText != null) {
                // Reached only when all six views are non-null. The root cast requires a
                // RelativeLayout.
                return new DialogReportBinding((RelativeLayout) rootView, checkImage, titleImage, contentLayout, contentText, dateText, userNameText);
            }
        }
        // Resolves the failing id to its resource name for the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

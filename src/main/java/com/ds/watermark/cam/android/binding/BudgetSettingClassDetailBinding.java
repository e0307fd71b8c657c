/*
 * Binds the fifteen required views of the category-budget detail layout,
 * R.layout.activity_budget_setting_class_detail, into final typed fields. inflate inflates the
 * layout, attaches it to the parent only when asked, and delegates to bind. bind walks the ids one
 * by one and stops at the first one it cannot find, then throws with that id's resource name. So a
 * binding exists only when every view is present. The title view is additionally wrapped in its
 * own ScanItemBinding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * 分类预算详情
 */
public final class BudgetSettingClassDetailBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, cast by bind to RelativeLayout. A root of any other class
     * throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Declared as plain View, so the lookup accepts any view class carrying this id, and no cast
     * can fail for it; the same holds for frontPercent.
     */
    public final View frontFull;

    public final View frontPercent;

    public final ImageView ivImg;

    public final LinearLayout llListContain;

    public final LinearLayout llNoBill;

    /**
     * Nested binding built from the title view only after that view was found.
     */
    public final ScanItemBinding title;

    public final TextView tvAdd;

    public final TextView tvAmount;

    public final TextView tvAmountPre;

    public final TextView tvAssetName;

    public final TextView tvCount;

    public final TextView tvCurrAmount;

    public final TextView tvDayAvg;

    public final TextView tvDayDesc;

    public final TextView tvPayAmount;

    /**
     * Private, so instances come only from bind after all fifteen lookups succeeded; every field
     * is therefore non-null.
     */
    private BudgetSettingClassDetailBinding(RelativeLayout rootView,
            View frontFull, View frontPercent, ImageView ivImg,
            LinearLayout llListContain, LinearLayout llNoBill,
            ScanItemBinding title, TextView tvAdd, TextView tvAmount,
            TextView tvAmountPre, TextView tvAssetName,
            TextView tvCount, TextView tvCurrAmount,
            TextView tvDayAvg, TextView tvDayDesc,
            TextView tvPayAmount) {
        this.rootView = rootView;
        this.frontFull = frontFull;
        this.frontPercent = frontPercent;
        this.ivImg = ivImg;
        this.llListContain = llListContain;
        this.llNoBill = llNoBill;
        this.title = title;
        this.tvAdd = tvAdd;
        this.tvAmount = tvAmount;
        this.tvAmountPre = tvAmountPre;
        this.tvAssetName = tvAssetName;
        this.tvCount = tvCount;
        this.tvCurrAmount = tvCurrAmount;
        this.tvDayAvg = tvDayAvg;
        this.tvDayDesc = tvDayDesc;
        this.tvPayAmount = tvPayAmount;
    }

    /**
     * Delegates to getRootLayout, so both methods return the same root object.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root into
     * a container.
     */
    public static BudgetSettingClassDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetSettingClassDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here and is done instead by the addView below. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_budget_setting_class_detail, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. The typed locals cast the result, so an
     * id found on a view of the wrong class throws ClassCastException rather than being reported
     * as missing.
     */
    public static BudgetSettingClassDetailBinding bind(View rootView) {
        int id;
        // Single exit for every failed lookup: a break leaves id pointing at the absent view, and
        // only a complete pass reaches the return.
        missingId: {
            id = R.id.frontFull;
            View frontFull = rootView.findViewById(id);
            if (frontFull == null) {
                break missingId;
            }

            id = R.id.frontPercent;
            View frontPercent = rootView.findViewById(id);
            if (frontPercent == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.llListContain;
            LinearLayout llListContain = rootView.findViewById(id);
            if (llListContain == null) {
                break missingId;
            }

            id = R.id.llNoBill;
            LinearLayout llNoBill = rootView.findViewById(id);
            if (llNoBill == null) {
                break missingId;
            }

            // The title id comes from a different R class than the others and is searched for in
            // this same hierarchy.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Runs after the null check, so ScanItemBinding.bind never receives null.
            ScanItemBinding binding_title = ScanItemBinding.bind(title);

            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAmountPre;
            TextView tvAmountPre = rootView.findViewById(id);
            if (tvAmountPre == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView tvAssetName = rootView.findViewById(id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCurrAmount;
            TextView tvCurrAmount = rootView.findViewById(id);
            if (tvCurrAmount == null) {
                break missingId;
            }

            id = R.id.tvDayAvg;
            TextView tvDayAvg = rootView.findViewById(id);
            if (tvDayAvg == null) {
                break missingId;
            }

            id = R.id.tvDayDesc;
            TextView tvDayDesc = rootView.findViewById(id);
            if (tvDayDesc == null) {
                break missingId;
            }

            id = R.id.tvPayAmount;
            TextView tvPayAmount = rootView.findViewById(id);
            if (tvPayAmount == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The cast requires rootView to be a
            // RelativeLayout.
            return new BudgetSettingClassDetailBinding((RelativeLayout) rootView, frontFull,
                    frontPercent, ivImg, llListContain, llNoBill, binding_title, tvAdd, tvAmount,
                    tvAmountPre, tvAssetName, tvCount, tvCurrAmount, tvDayAvg, tvDayDesc,
                    tvPayAmount);
        }
        // Resolves the integer id to a name of the form package:id/tvAdd when tvAdd is the first
        // absent view. Only that first id appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

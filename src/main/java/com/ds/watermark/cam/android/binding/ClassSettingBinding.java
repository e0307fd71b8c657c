/*
 * Gives typed access to the views of the activity_class_setting layout, whose root is a
 * RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by id in a fixed order and throws as soon as one is absent, naming it in the
 * message. Once all thirteen are found, the private constructor stores them and getRoot hands back
 * the top of the tree. The title child is found by an id from the com.bun.miitmdid package and
 * kept as a ScanItemBinding instead of a plain view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView;

/**
 * Objects come only out of bind, so every field below is set once and is non-null; the views they
 * point to still belong to the tree and can change.
 */
public final class ClassSettingBinding implements ViewBinding {
    /**
     * Private and read through getRoot; typed as RelativeLayout because bind casts the root to
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AccountBookSelectView accountBookSelectView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout llAccountBook;

    @NonNull
    public final LinearLayout llLineContain;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Made by ScanItemBinding.bind from the view under the title id, after that view was checked
     * for null.
     */
    @NonNull
    public final ScanItemBinding titleBar;

    @NonNull
    public final TextView tvAccountBookName;

    @NonNull
    public final TextView tvAccountCategory;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAllCategory;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTotalClassCount;

    private ClassSettingBinding(@NonNull RelativeLayout rootView,
                                @NonNull AccountBookSelectView accountBookSelectView, @NonNull EditText etInput,
                                @NonNull LinearLayout llAccountBook, @NonNull LinearLayout llLineContain,
                                @NonNull RecyclerView recyclerView, @NonNull ScanItemBinding titleBar,
                                @NonNull TextView tvAccountBookName, @NonNull TextView tvAccountCategory,
                                @NonNull TextView tvAdd, @NonNull TextView tvAllCategory,
                                @NonNull TextView tvIncome, @NonNull TextView tvPay,
                                @NonNull TextView tvTotalClassCount) {
        this.rootView = rootView;
        this.accountBookSelectView = accountBookSelectView;
        this.etInput = etInput;
        this.llAccountBook = llAccountBook;
        this.llLineContain = llLineContain;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvAccountBookName = tvAccountBookName;
        this.tvAccountCategory = tvAccountCategory;
        this.tvAdd = tvAdd;
        this.tvAllCategory = tvAllCategory;
        this.tvIncome = tvIncome;
        this.tvPay = tvPay;
        this.tvTotalClassCount = tvTotalClassCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching, so the returned root stands alone until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassSettingBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true the inflater would return the parent, and
        // bind needs the layout's own root. The parent, when given, only shapes layout params.
        View root = inflater.inflate(R.layout.activity_class_setting, parent, false);
        // Passing true with a null parent fails on this addView call, so true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassSettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the one that is missing.
        int id;
        missingId: {
            id = R.id.accountBookSelectView;
            AccountBookSelectView accountBookSelectView = rootView.findViewById(id);
            if (accountBookSelectView == null) {
                break missingId;
            }
            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.llAccountBook;
            LinearLayout llAccountBook = rootView.findViewById(id);
            if (llAccountBook == null) {
                break missingId;
            }
            id = R.id.llLineContain;
            LinearLayout llLineContain = rootView.findViewById(id);
            if (llLineContain == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = com.bun.miitmdid.R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // Any exception from ScanItemBinding.bind escapes as is; it is not turned into the
            // missing-view message below.
            ScanItemBinding titleBar = ScanItemBinding.bind(titleView);
            id = R.id.tvAccountBookName;
            TextView tvAccountBookName = rootView.findViewById(id);
            if (tvAccountBookName == null) {
                break missingId;
            }
            id = R.id.tvAccountCategory;
            TextView tvAccountCategory = rootView.findViewById(id);
            if (tvAccountCategory == null) {
                break missingId;
            }
            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tvAllCategory;
            TextView tvAllCategory = rootView.findViewById(id);
            if (tvAllCategory == null) {
                break missingId;
            }
            id = R.id.tvIncome;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }
            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }
            id = R.id.tvTotalClassCount;
            TextView tvTotalClassCount = rootView.findViewById(id);
            if (tvTotalClassCount == null) {
                break missingId;
            }
            return new ClassSettingBinding((RelativeLayout) rootView, accountBookSelectView, etInput,
                    llAccountBook, llLineContain, recyclerView, titleBar, tvAccountBookName,
                    tvAccountCategory, tvAdd, tvAllCategory, tvIncome, tvPay, tvTotalClassCount);
        }
        // Reached only by a break, with id still at the lookup that failed. If tvAdd alone were
        // absent, every lookup before it would pass and the message would end with the full
        // resource name of tvAdd.
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException even though nothing was dereferenced, so callers
        // catching a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the five required children of the activity_credit_bank layout, whose root
 * is a LinearLayout. Inflating creates the tree and passes it to bind. bind checks etInput,
 * ivClear, llNoResult, recyclerView and the title in that order and throws on the first absent
 * one; otherwise the private constructor stores them.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class CreditBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llNoResult;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Made from the view under the title id by ScanItemBinding.bind, not stored as the raw view.
     */
    @NonNull
    public final ScanItemBinding titleBar;

    private CreditBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
                              @NonNull ImageView ivClear, @NonNull LinearLayout llNoResult,
                              @NonNull RecyclerView recyclerView, @NonNull ScanItemBinding titleBar) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.llNoResult = llNoResult;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditBankBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent;
        // attaching, if asked for, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_credit_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditBankBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the one that is missing.
        int id;
        missingId: {
            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.ivClear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.llNoResult;
            LinearLayout llNoResult = rootView.findViewById(id);
            if (llNoResult == null) {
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
            // Reached only with a non-null title view; the cast in the next statement throws
            // ClassCastException if the root is not a LinearLayout.
            ScanItemBinding titleBar = ScanItemBinding.bind(titleView);
            return new CreditBankBinding((LinearLayout) rootView, etInput, ivClear, llNoResult,
                    recyclerView, titleBar);
        }
        // id still names the lookup that failed, so getResourceName yields the full name used in
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

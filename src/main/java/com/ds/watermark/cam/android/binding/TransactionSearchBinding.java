/*
 * Gives typed access to the views of the activity_transaction_search layout. Either inflate
 * overload creates the tree and passes it to bind. bind resolves ten required views in a fixed
 * order and wraps the title view in a ScanItemBinding. It builds the holder only if every lookup
 * succeeds; otherwise it throws with the ID of the first missing view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * Immutable holder: the LinearLayout root stays private behind getRoot, while the ten child
 * references are public final fields set once by the constructor.
 */
public final class TransactionSearchBinding implements ViewBinding {
    private final LinearLayout root;
    /**
     * Typed as EditText, so the view with this ID must be an EditText or a subclass, or the cast
     * in bind fails.
     */
    public final EditText etInput;
    public final ImageView ivClear;
    public final LinearLayout llListContain;
    public final LinearLayout llNoResult;
    public final LinearLayout llResult;
    /**
     * A nested binding rather than a raw view; code reaches the title's children through it.
     */
    public final ScanItemBinding title;
    public final TextView tvSearch;
    public final TextView tvTotalCount;
    public final TextView tvTotalIncome;
    public final TextView tvTotalPay;

    private TransactionSearchBinding(LinearLayout root, EditText etInput, ImageView ivClear, LinearLayout llListContain,
            LinearLayout llNoResult, LinearLayout llResult, ScanItemBinding title, TextView tvSearch,
            TextView tvTotalCount, TextView tvTotalIncome, TextView tvTotalPay) {
        this.root = root;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.llListContain = llListContain;
        this.llNoResult = llNoResult;
        this.llResult = llResult;
        this.title = title;
        this.tvSearch = tvSearch;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalPay = tvTotalPay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Passes a null parent and no attachment, so the returned root is detached and the caller must
     * place it.
     */
    public static TransactionSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is honoured by an explicit addView after inflation, not by the inflater. It
     * requires a non-null parent, or addView throws NullPointerException; the add also happens
     * before bind can fail.
     */
    public static TransactionSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transaction_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order: etInput, ivClear, llListContain, llNoResult, llResult, title,
     * then the four text views. Each nested if is entered only when the previous lookup returned
     * non-null.
     */
    public static TransactionSearchBinding bind(View rootView) {
        // Tracks the current lookup for the error message. For example, if everything up to
        // llNoResult resolves but llResult is absent, id is R.id.llResult when control reaches the
        // throw.
        int id = R.id.etInput;
        EditText etInput = (EditText) rootView.findViewById(R.id.etInput);
        if (etInput != null) {
            id = R.id.ivClear;
            ImageView ivClear = (ImageView) rootView.findViewById(R.id.ivClear);
            if (ivClear != null) {
                id = R.id.llListContain;
                LinearLayout llListContain = (LinearLayout) rootView.findViewById(R.id.llListContain);
                if (llListContain != null) {
                    id = R.id.llNoResult;
                    LinearLayout llNoResult = (LinearLayout) rootView.findViewById(R.id.llNoResult);
                    if (llNoResult != null) {
                        id = R.id.llResult;
                        LinearLayout llResult = (LinearLayout) rootView.findViewById(R.id.llResult);
                        if (llResult != null) {
                            id = com.bun.miitmdid.R.id.title;
                            View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
                            if (title != null) {
                                // The title view is found through com.bun.miitmdid's resource ID.
                                // It is converted to its nested binding before the text views are
                                // looked up.
                                ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                id = R.id.tvSearch;
                                TextView tvSearch = (TextView) rootView.findViewById(R.id.tvSearch);
                                if (tvSearch != null) {
                                    id = R.id.tvTotalCount;
                                    TextView tvTotalCount = (TextView) rootView.findViewById(R.id.tvTotalCount);
                                    if (tvTotalCount != null) {
                                        id = R.id.tvTotalIncome;
                                        TextView tvTotalIncome = (TextView) rootView.findViewById(R.id.tvTotalIncome);
                                        if (tvTotalIncome != null) {
                                            id = R.id.tvTotalPay;
                                            TextView tvTotalPay = (TextView) rootView.findViewById(R.id.tvTotalPay);
                                            if (tvTotalPay != null) {
                                                // rootView is cast to LinearLayout only here, after
                                                // all ten lookups; a root of another type throws
                                                // ClassCastException at this point.
                                                return new TransactionSearchBinding((LinearLayout) rootView, etInput, ivClear, llListContain, llNoResult, llResult, titleBinding, tvSearch, tvTotalCount, tvTotalIncome, tvTotalPay);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check. The NullPointerException carries the resource name
        // resolved from id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

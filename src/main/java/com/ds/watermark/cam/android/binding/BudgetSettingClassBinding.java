/*
 * Caches typed references to the ten required views of the category-budget layout,
 * R.layout.activity_budget_setting_class. inflate inflates that layout, optionally adds it to a
 * parent, and hands the root to bind; bind can also be called on an existing hierarchy. bind looks
 * the views up in declaration order and returns a binding only if all of them are present.
 * Otherwise it throws with the resource name of the first id it did not find.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * 分类预算 -->
 */
public final class BudgetSettingClassBinding implements ViewBinding {
    /**
     * Root of the hierarchy. bind casts it to RelativeLayout, so a root of another class fails
     * before any binding exists.
     */
    private final RelativeLayout rootView;

    public final EditText etInput;

    public final ImageView ivClass;

    public final ImageView ivClearInput;

    public final RecyclerView recyclerView;

    public final View spaceView;

    public final View spaceView2;

    /**
     * Nested binding created from the title view once that view is known to exist.
     */
    public final ScanItemBinding title;

    public final TextView tvClassName;

    public final TextView tvConfirm;

    public final TextView tvLessBudget;

    /**
     * Reachable only through bind, which guarantees that no argument is null.
     */
    private BudgetSettingClassBinding(RelativeLayout rootView, EditText etInput,
            ImageView ivClass, ImageView ivClearInput,
            RecyclerView recyclerView, View spaceView,
            View spaceView2, ScanItemBinding title,
            TextView tvClassName, TextView tvConfirm,
            TextView tvLessBudget) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivClass = ivClass;
        this.ivClearInput = ivClearInput;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
        this.spaceView2 = spaceView2;
        this.title = title;
        this.tvClassName = tvClassName;
        this.tvConfirm = tvConfirm;
        this.tvLessBudget = tvLessBudget;
    }

    /**
     * Returns the same root as getRootLayout, typed as View for the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static BudgetSettingClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetSettingClassBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag defers attachment to addView below. A supplied parent still provides
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_budget_setting_class, parent, false);
        // Passing attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup's generic result is cast to the declared type, so a view of the wrong class
     * throws ClassCastException rather than the missing-id error.
     */
    public static BudgetSettingClassBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id set to the id that failed. The return
        // inside runs only when all ten views were found.
        missingId: {
            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ivClass;
            ImageView ivClass = rootView.findViewById(id);
            if (ivClass == null) {
                break missingId;
            }

            id = R.id.ivClearInput;
            ImageView ivClearInput = rootView.findViewById(id);
            if (ivClearInput == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spaceView;
            View spaceView = rootView.findViewById(id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.spaceView2;
            View spaceView2 = rootView.findViewById(id);
            if (spaceView2 == null) {
                break missingId;
            }

            // This id comes from a different R class than the rest, but it is searched for in the
            // same hierarchy.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            ScanItemBinding binding_title = ScanItemBinding.bind(title);

            id = R.id.tvClassName;
            TextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvLessBudget;
            TextView tvLessBudget = rootView.findViewById(id);
            if (tvLessBudget == null) {
                break missingId;
            }

            return new BudgetSettingClassBinding((RelativeLayout) rootView, etInput, ivClass,
                    ivClearInput, recyclerView, spaceView, spaceView2, binding_title, tvClassName,
                    tvConfirm, tvLessBudget);
        }
        // Converts the failing id to its resource name, of the form package:id/etInput if etInput
        // were absent. Only that first absent view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

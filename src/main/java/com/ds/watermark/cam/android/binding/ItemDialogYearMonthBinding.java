/*
 * Binding for an inflated item_dialog_year_month layout, giving direct access to a RelativeLayout
 * under rlMonth and the TextView under tvMonth inside a RelativeLayout root. Callers inflate
 * through either overload or call bind on an existing view. Both routes end in bind, which looks
 * up rlMonth and then tvMonth and either constructs the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class ItemDialogYearMonthBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    /**
     * Distinct from root: this is the child found under rlMonth, while root is the view passed to
     * bind itself.
     */
    @NonNull
    public final RelativeLayout monthContainer;

    @NonNull
    public final TextView month;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemDialogYearMonthBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout monthContainer, @NonNull TextView month) {
        this.root = rootView;
        this.monthContainer = monthContainer;
        this.month = month;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemDialogYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_year_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogYearMonthBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; for example, with rlMonth present and tvMonth missing,
        // the break leaves id at tvMonth and the message ends with its resource name.
        missingId:
        {
            id = R.id.rlMonth;
            RelativeLayout monthContainer = rootView.findViewById(R.id.rlMonth);
            if (monthContainer == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView month = rootView.findViewById(R.id.tvMonth);
            if (month == null) {
                break missingId;
            }

            return new ItemDialogYearMonthBinding((RelativeLayout) rootView, monthContainer, month);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

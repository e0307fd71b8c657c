/*
 * Holds the three child views of an inflated item_class_statistics_detail layout: a LinearLayout
 * under llBillItemContain and the text views tvMonthDayWeek and tvTotal. Callers inflate through
 * either overload, which inflates detached, optionally adds the root to the given parent and then
 * calls bind; bind can also be called directly on a view inflated elsewhere. bind checks the ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding never holds a null field.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class ItemClassStatisticsDetailBinding implements ViewBinding {

    /**
     * Looked up from id llBillItemContain; the typed assignment in bind requires the view with
     * that id to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout billItemContain;

    @NonNull
    public final TextView monthDayWeek;

    @NonNull
    public final TextView total;

    @NonNull
    private final LinearLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemClassStatisticsDetailBinding(@NonNull LinearLayout root,
                                             @NonNull LinearLayout billItemContain, @NonNull TextView monthDayWeek,
                                             @NonNull TextView total) {
        this.root = root;
        this.billItemContain = billItemContain;
        this.monthDayWeek = monthDayWeek;
        this.total = total;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemClassStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_class_statistics_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassStatisticsDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a lookup returns null and breaks out, the
        // throw below reports exactly that id; for example, a layout lacking only tvTotal fails on
        // the third step with tvTotal's resource name.
        missingId:
        {
            id = R.id.llBillItemContain;
            LinearLayout billItemContain = rootView.findViewById(R.id.llBillItemContain);
            if (billItemContain == null) {
                break missingId;
            }

            id = R.id.tvMonthDayWeek;
            TextView monthDayWeek = rootView.findViewById(R.id.tvMonthDayWeek);
            if (monthDayWeek == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView total = rootView.findViewById(R.id.tvTotal);
            if (total == null) {
                break missingId;
            }

            return new ItemClassStatisticsDetailBinding((LinearLayout) rootView, billItemContain, monthDayWeek, total);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

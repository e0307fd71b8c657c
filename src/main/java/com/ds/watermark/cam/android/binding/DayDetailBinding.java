/*
 * Gives typed access to the activity_day_detail layout: a LinearLayout root, the llListContain
 * layout, a title wrapped as a ScanItemBinding and the tvDate text view. Inflating passes the new
 * root to bind, which looks up the three children in that order and throws on the first one
 * missing, naming its id. Otherwise the private constructor keeps them.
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
import com.common.binding.ScanItemBinding;

public final class DayDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llListContain;

    @NonNull
    public final ScanItemBinding titleBar;

    @NonNull
    public final TextView tvDate;

    private DayDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llListContain,
                             @NonNull ScanItemBinding titleBar, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.llListContain = llListContain;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayDetailBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is a separate step so
        // that bind gets the layout root, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_day_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the one that is missing.
        int id;
        missingId: {
            id = R.id.llListContain;
            LinearLayout llListContain = rootView.findViewById(id);
            if (llListContain == null) {
                break missingId;
            }
            id = com.bun.miitmdid.R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // Only non-null title views reach ScanItemBinding.bind; its own failures are not
            // converted into the message below.
            ScanItemBinding titleBar = ScanItemBinding.bind(titleView);
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }
            return new DayDetailBinding((LinearLayout) rootView, llListContain, titleBar, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

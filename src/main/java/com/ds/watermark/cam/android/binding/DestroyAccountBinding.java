/*
 * Gives typed access to the activity_destory_account layout: a LinearLayout root, a title wrapped
 * as a ScanItemBinding and the tvNext text view. Inflating hands the root to bind, which checks
 * the title first and tvNext second. If either is absent, it throws with the missing id's resource
 * name.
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

public final class DestroyAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScanItemBinding titleBar;

    @NonNull
    public final TextView tvNext;

    private DestroyAccountBinding(@NonNull LinearLayout rootView, @NonNull ScanItemBinding titleBar,
                                  @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation so bind sees the layout root; attaching afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_destory_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DestroyAccountBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the one that is missing.
        int id;
        missingId: {
            id = com.bun.miitmdid.R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            ScanItemBinding titleBar = ScanItemBinding.bind(titleView);
            id = R.id.tvNext;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }
            return new DestroyAccountBinding((LinearLayout) rootView, titleBar, tvNext);
        }
        // id holds whichever of the two lookups broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

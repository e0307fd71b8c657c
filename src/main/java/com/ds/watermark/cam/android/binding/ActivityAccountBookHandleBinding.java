/*
 * Gives typed references to every required view in the activity_account_book_handle layout, so
 * callers need no findViewById calls of their own. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or by calling bind directly on a root it already
 * has. bind looks up each child in a fixed order and wraps the title view in a ScanItemBinding.
 * Only after all of that does it run the private constructor, which stores each reference in a
 * public final field. Nothing changes after construction, and getRoot returns the same
 * RelativeLayout the lookups were made against.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * Instances come only from bind, because the constructor is private, so every view reference an
 * instance holds has already been checked as non-null.
 */
public final class ActivityAccountBookHandleBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The passed root is cast to RelativeLayout in bind, so the layout's top element must be that
     * type or binding fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final EditText etName;

    public final ImageView ivBottom;

    public final ImageView ivCampus;

    public final ImageView ivCampusSelect;

    public final ImageView ivCouple;

    public final ImageView ivCoupleSelect;

    public final ImageView ivDaily;

    public final ImageView ivDailySelect;

    public final ImageView ivFamily;

    public final ImageView ivFamilySelect;

    public final ImageView ivTravel;

    public final ImageView ivTravelSelect;

    public final ImageView ivWork;

    public final ImageView ivWorkSelect;

    public final LinearLayout llContain;

    public final RelativeLayout rlStartDay;

    /**
     * Not a view but a nested binding, built by ScanItemBinding.bind over the child found with the
     * title id; that child's own views are reached through it.
     */
    public final ScanItemBinding title;

    public final TextView tvBtn;

    public final TextView tvStartDay;

    public final TextView tvVipTip;

    /**
     * Many parameters share a type, so a swapped argument would still compile and silently bind
     * the wrong widget; the order must match the call in bind.
     */
    private ActivityAccountBookHandleBinding(RelativeLayout rootView, EditText etName,
            ImageView ivBottom, ImageView ivCampus, ImageView ivCampusSelect, ImageView ivCouple,
            ImageView ivCoupleSelect, ImageView ivDaily, ImageView ivDailySelect,
            ImageView ivFamily, ImageView ivFamilySelect, ImageView ivTravel,
            ImageView ivTravelSelect, ImageView ivWork, ImageView ivWorkSelect,
            LinearLayout llContain, RelativeLayout rlStartDay, ScanItemBinding title, TextView tvBtn,
            TextView tvStartDay, TextView tvVipTip) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivBottom = ivBottom;
        this.ivCampus = ivCampus;
        this.ivCampusSelect = ivCampusSelect;
        this.ivCouple = ivCouple;
        this.ivCoupleSelect = ivCoupleSelect;
        this.ivDaily = ivDaily;
        this.ivDailySelect = ivDailySelect;
        this.ivFamily = ivFamily;
        this.ivFamilySelect = ivFamilySelect;
        this.ivTravel = ivTravel;
        this.ivTravelSelect = ivTravelSelect;
        this.ivWork = ivWork;
        this.ivWorkSelect = ivWorkSelect;
        this.llContain = llContain;
        this.rlStartDay = rlStartDay;
        this.title = title;
        this.tvBtn = tvBtn;
        this.tvStartDay = tvStartDay;
        this.tvVipTip = tvVipTip;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root gets no layout params from a container and
     * stays detached.
     */
    public static ActivityAccountBookHandleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountBookHandleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs, rather than parent; parent still supplies layout params, and attaching is done
        // below as a separate step.
        View root = inflater.inflate(com.solrerio.account.android.R.layout.activity_account_book_handle, parent, false);
        // Adding after inflation keeps root as the bound view; parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountBookHandleBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the labeled block the
        // error can name exactly that view.
        int id;
        // Each step sets id before searching, and a null result breaks out and skips the rest. For
        // example, if ivCampus is absent, etName and ivBottom pass, id holds R.id.ivCampus at the
        // break, and that name is reported.
        missingId: {
            id = R.id.etName;
            EditText etName = rootView.findViewById(R.id.etName);
            if (etName == null) {
                break missingId;
            }
            id = R.id.ivBottom;
            ImageView ivBottom = rootView.findViewById(R.id.ivBottom);
            if (ivBottom == null) {
                break missingId;
            }
            id = R.id.ivCampus;
            ImageView ivCampus = rootView.findViewById(R.id.ivCampus);
            if (ivCampus == null) {
                break missingId;
            }
            id = R.id.ivCampusSelect;
            ImageView ivCampusSelect = rootView.findViewById(R.id.ivCampusSelect);
            if (ivCampusSelect == null) {
                break missingId;
            }
            id = R.id.ivCouple;
            ImageView ivCouple = rootView.findViewById(R.id.ivCouple);
            if (ivCouple == null) {
                break missingId;
            }
            id = R.id.ivCoupleSelect;
            ImageView ivCoupleSelect = rootView.findViewById(R.id.ivCoupleSelect);
            if (ivCoupleSelect == null) {
                break missingId;
            }
            id = R.id.ivDaily;
            ImageView ivDaily = rootView.findViewById(R.id.ivDaily);
            if (ivDaily == null) {
                break missingId;
            }
            id = R.id.ivDailySelect;
            ImageView ivDailySelect = rootView.findViewById(R.id.ivDailySelect);
            if (ivDailySelect == null) {
                break missingId;
            }
            id = R.id.ivFamily;
            ImageView ivFamily = rootView.findViewById(R.id.ivFamily);
            if (ivFamily == null) {
                break missingId;
            }
            id = R.id.ivFamilySelect;
            ImageView ivFamilySelect = rootView.findViewById(R.id.ivFamilySelect);
            if (ivFamilySelect == null) {
                break missingId;
            }
            id = R.id.ivTravel;
            ImageView ivTravel = rootView.findViewById(R.id.ivTravel);
            if (ivTravel == null) {
                break missingId;
            }
            id = R.id.ivTravelSelect;
            ImageView ivTravelSelect = rootView.findViewById(R.id.ivTravelSelect);
            if (ivTravelSelect == null) {
                break missingId;
            }
            id = R.id.ivWork;
            ImageView ivWork = rootView.findViewById(R.id.ivWork);
            if (ivWork == null) {
                break missingId;
            }
            id = R.id.ivWorkSelect;
            ImageView ivWorkSelect = rootView.findViewById(R.id.ivWorkSelect);
            if (ivWorkSelect == null) {
                break missingId;
            }
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(R.id.llContain);
            if (llContain == null) {
                break missingId;
            }
            id = R.id.rlStartDay;
            RelativeLayout rlStartDay = rootView.findViewById(R.id.rlStartDay);
            if (rlStartDay == null) {
                break missingId;
            }
            // The id constant for this lookup comes from com.bun.miitmdid.R, so a failure reports
            // that entry's resource name.
            id = com.bun.miitmdid.R.id.title;
            View _title = rootView.findViewById(com.bun.miitmdid.R.id.title);
            if (_title == null) {
                break missingId;
            }
            // Runs only after the null check, so ScanItemBinding.bind is always handed a found
            // view.
            ScanItemBinding title = ScanItemBinding.bind(_title);
            id = R.id.tvBtn;
            TextView tvBtn = rootView.findViewById(R.id.tvBtn);
            if (tvBtn == null) {
                break missingId;
            }
            id = R.id.tvStartDay;
            TextView tvStartDay = rootView.findViewById(R.id.tvStartDay);
            if (tvStartDay == null) {
                break missingId;
            }
            id = R.id.tvVipTip;
            TextView tvVipTip = rootView.findViewById(R.id.tvVipTip);
            if (tvVipTip == null) {
                break missingId;
            }
            return new ActivityAccountBookHandleBinding((RelativeLayout) rootView, etName, ivBottom,
                    ivCampus, ivCampusSelect, ivCouple, ivCoupleSelect, ivDaily, ivDailySelect,
                    ivFamily, ivFamilySelect, ivTravel, ivTravelSelect, ivWork, ivWorkSelect,
                    llContain, rlStartDay, title, tvBtn, tvStartDay, tvVipTip);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try/catch; a layout change that drops or
        // renames one of these ids shows up here at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

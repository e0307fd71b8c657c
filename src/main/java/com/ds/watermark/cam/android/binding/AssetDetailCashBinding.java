/*
 * Maps the widgets of one inflated layout to final typed fields, including a keyboard view and a
 * nested ScanItemBinding for the title. An inflate overload inflates the layout and passes the
 * tree to bind, or callers call bind on an existing tree. bind performs eighteen id lookups in a
 * fixed order. It constructs the binding only when each lookup returns a view, and otherwise stops
 * at the first gap with a NullPointerException naming that resource.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView;

/**
 * View binding for the activity_asset_detail_cash layout.
 */
public final class AssetDetailCashBinding implements ViewBinding {
    /**
     * Private and returned by getRoot and getRootLayout. It must be a RelativeLayout, because bind
     * casts to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final SimpleKeyboardView keyboard;

    @NonNull
    public final LinearLayout itemListContain;

    @NonNull
    public final LinearLayout remaining;

    @NonNull
    public final LinearLayout yearMonthLayout;

    /**
     * Built by passing the title view to ScanItemBinding.bind, so this field holds a nested
     * binding rather than a View.
     */
    @NonNull
    public final ScanItemBinding titleBinding;

    @NonNull
    public final TextView addTransaction;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView assetName;

    /**
     * Found by R.id.tvMontyInFlow. The next three fields likewise come from the matching tvMonty
     * ids.
     */
    @NonNull
    public final TextView inFlow;

    @NonNull
    public final TextView inFlowPre;

    @NonNull
    public final TextView outFlow;

    @NonNull
    public final TextView outFlowPre;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView totalInFlow;

    @NonNull
    public final TextView totalOutFlow;

    @NonNull
    public final TextView transfer;

    @NonNull
    public final TextView yearMonth;

    /**
     * Private; bind is the only caller, and it calls this after every lookup has returned
     * non-null.
     */
    private AssetDetailCashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
                                   @NonNull SimpleKeyboardView keyboard, @NonNull LinearLayout itemListContain,
                                   @NonNull LinearLayout remaining, @NonNull LinearLayout yearMonthLayout,
                                   @NonNull ScanItemBinding titleBinding, @NonNull TextView addTransaction,
                                   @NonNull TextView amount, @NonNull TextView assetName,
                                   @NonNull TextView inFlow, @NonNull TextView inFlowPre,
                                   @NonNull TextView outFlow, @NonNull TextView outFlowPre,
                                   @NonNull TextView remark, @NonNull TextView totalInFlow,
                                   @NonNull TextView totalOutFlow, @NonNull TextView transfer,
                                   @NonNull TextView yearMonth) {
        this.rootView = rootView;
        this.img = img;
        this.keyboard = keyboard;
        this.itemListContain = itemListContain;
        this.remaining = remaining;
        this.yearMonthLayout = yearMonthLayout;
        this.titleBinding = titleBinding;
        this.addTransaction = addTransaction;
        this.amount = amount;
        this.assetName = assetName;
        this.inFlow = inFlow;
        this.inFlowPre = inFlowPre;
        this.outFlow = outFlow;
        this.outFlowPre = outFlowPre;
        this.remark = remark;
        this.totalInFlow = totalInFlow;
        this.totalOutFlow = totalOutFlow;
        this.transfer = transfer;
        this.yearMonth = yearMonth;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Hands back the root as a View, the same object that getRootLayout returns.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AssetDetailCashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without parent layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AssetDetailCashBinding inflate(@NonNull LayoutInflater inflater,
                                                 @SuppressWarnings("NullableProblems") ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own top view instead
        // of the parent. Any non-null parent still shapes the layout params that addView uses
        // below.
        View root = inflater.inflate(R.layout.activity_asset_detail_cash, parent, false);
        if (attachToParent) {
            // Callers must pass a non-null parent when attachToParent is true, since this call
            // dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetDetailCashBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so that after a break it still identifies the missing
        // view.
        int id;
        // Any break leaves this block early, skipping construction and going to the throw below.
        missingId:
        {
            id = R.id.ivImg;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.keyboard;
            SimpleKeyboardView keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.llItemListContain;
            LinearLayout itemListContain = rootView.findViewById(id);
            if (itemListContain == null) {
                break missingId;
            }

            id = R.id.llRemaining;
            LinearLayout remaining = rootView.findViewById(id);
            if (remaining == null) {
                break missingId;
            }

            id = R.id.llYearMonth;
            LinearLayout yearMonthLayout = rootView.findViewById(id);
            if (yearMonthLayout == null) {
                break missingId;
            }

            // Read from a different R class than every other id here.
            id = com.bun.miitmdid.R.id.title;
            View titleBinding = rootView.findViewById(id);
            if (titleBinding == null) {
                break missingId;
            }
            // Runs as soon as the title view is found, before the text-view lookups that follow.
            ScanItemBinding binding = ScanItemBinding.bind(titleBinding);

            id = R.id.tvAddTransaction;
            TextView addTransaction = rootView.findViewById(id);
            if (addTransaction == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView assetName = rootView.findViewById(id);
            if (assetName == null) {
                break missingId;
            }

            // The local is named inFlow, while its id uses the tvMonty prefix.
            id = R.id.tvMontyInFlow;
            TextView inFlow = rootView.findViewById(id);
            if (inFlow == null) {
                break missingId;
            }

            id = R.id.tvMontyInFlowPre;
            TextView inFlowPre = rootView.findViewById(id);
            if (inFlowPre == null) {
                break missingId;
            }

            id = R.id.tvMontyOutFlow;
            TextView outFlow = rootView.findViewById(id);
            if (outFlow == null) {
                break missingId;
            }

            id = R.id.tvMontyOutFlowPre;
            TextView outFlowPre = rootView.findViewById(id);
            if (outFlowPre == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView remark = rootView.findViewById(id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.tvTotalInFlow;
            TextView totalInFlow = rootView.findViewById(id);
            if (totalInFlow == null) {
                break missingId;
            }

            id = R.id.tvTotalOutFlow;
            TextView totalOutFlow = rootView.findViewById(id);
            if (totalOutFlow == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            TextView transfer = rootView.findViewById(id);
            if (transfer == null) {
                break missingId;
            }

            id = R.id.tvYearMonth;
            TextView yearMonth = rootView.findViewById(id);
            if (yearMonth == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException
            // after all lookups have succeeded.
            return new AssetDetailCashBinding((RelativeLayout) rootView, img, keyboard,
                    itemListContain, remaining, yearMonthLayout, binding, addTransaction, amount,
                    assetName, inFlow, inFlowPre, outFlow, outFlowPre, remark, totalInFlow,
                    totalOutFlow, transfer, yearMonth);
        }
        // Only reachable through a break. For example, if llRemaining is missing, id is
        // R.id.llRemaining here and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // This is a NullPointerException, not a resource-not-found error, so callers that catch
        // the wider exception type also catch this.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

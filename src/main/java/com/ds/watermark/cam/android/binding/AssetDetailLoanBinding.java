/*
 * Binds the views of the activity_asset_detail_loan layout to typed final fields. inflate builds
 * the tree and hands its root to bind, or bind can be given a tree built elsewhere. bind checks
 * eighteen required ids in a fixed order, wrapping the title view in a nested ScanItemBinding
 * along the way. It returns a binding only when every id resolves, and otherwise throws a
 * NullPointerException naming the first unresolved id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView;

public final class AssetDetailLoanBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout only after all
     * lookups succeed.
     */
    private final RelativeLayout rootView;

    public final TextView amount;

    public final TextView append;

    public final TextView assetName;

    public final ImageView image;

    public final LinearLayout itemListContain;

    public final TextView monthInFlow;

    public final TextView monthInFlowPre;

    public final TextView monthOutFlow;

    public final TextView monthOutFlowPre;

    public final SimpleKeyboardView keyboard;

    public final LinearLayout remaining;

    public final TextView remark;

    /**
     * Nested binding built by ScanItemBinding.bind over the title view. The title's own children
     * are reached through it.
     */
    public final ScanItemBinding title;

    public final TextView totalAmount;

    public final LinearLayout yearMonthLayout;

    public final TextView yearMonthText;

    /**
     * Declared last, but bind looks up tvHandle between tvAssetName and tvMontyInFlow. Field order
     * has no effect on binding; only the lookup order in bind decides which id is reported.
     */
    public final TextView handle ;

    /**
     * Private, so bind is the only way to obtain an instance. Eleven parameters are TextViews in a
     * fixed positional order. A swap between two of them in the call from bind compiles without
     * error but assigns the wrong views, so change this list and that call together.
     */
    private AssetDetailLoanBinding(RelativeLayout rootView, ImageView image,
                                   SimpleKeyboardView keyboard, LinearLayout itemListContain,
                                   LinearLayout remaining, LinearLayout yearMonthLayout,ScanItemBinding title, TextView amount,
                                   TextView append, TextView assetName,TextView handle , TextView monthInFlow, TextView monthInFlowPre, TextView monthOutFlow,
                                   TextView monthOutFlowPre, TextView remark, TextView totalAmount, TextView yearMonthText) {
        this.rootView = rootView;
        this.image = image;
        this.keyboard = keyboard;
        this.itemListContain = itemListContain;
        this.remaining = remaining;
        this.yearMonthLayout = yearMonthLayout;
        this.title = title;
        this.amount = amount;
        this.append = append;
        this.assetName = assetName;
        this.handle = handle ;
        this.monthInFlow = monthInFlow;
        this.monthInFlowPre = monthInFlowPre;
        this.monthOutFlow = monthOutFlow;
        this.monthOutFlowPre = monthOutFlowPre;
        this.remark = remark;
        this.totalAmount = totalAmount;
        this.yearMonthText = yearMonthText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, returned as RelativeLayout to spare callers a cast.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, leaving the caller to place the root
     * in a hierarchy.
     */
    public static AssetDetailLoanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetDetailLoanBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind requires. A
        // given parent only contributes layout params at this point.
        View root = inflater.inflate(R.layout.activity_asset_detail_loan, parent, false);
        // A true flag needs a non-null parent, because addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    public static AssetDetailLoanBinding bind(View rootView) {
        // Updated before each findViewById. After a failed lookup it still holds that lookup's id,
        // which the error path reports.
        int id;
        // A null result at any depth ends the nesting and drops to the code after this block. Only
        // the innermost level returns a binding.
        missingId: {
            // Order matters for reporting. With ivImg and tvTotalAmount both absent, the message
            // names ivImg alone.
            id = R.id.ivImg;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.keyboard;
                SimpleKeyboardView keyboard = rootView.findViewById(id);
                if (keyboard != null) {
                    id = R.id.llItemListContain;
                    LinearLayout itemListContain = rootView.findViewById(id);
                    if (itemListContain != null) {
                        id = R.id.llRemaining;
                        LinearLayout remaining = rootView.findViewById(id);
                        if (remaining != null) {
                            id = R.id.llYearMonth;
                            LinearLayout yearMonthLayout = rootView.findViewById(id);
                            if(yearMonthLayout!=null){
                                // This id is resolved through the com.bun.miitmdid R class. The
                                // title's inner views are bound by ScanItemBinding.bind.
                                id = com.bun.miitmdid.R.id.title;
                                View title = rootView.findViewById(id);
                                if (title != null) {
                                    // Built as soon as its view is found, so any exception from
                                    // ScanItemBinding.bind comes before the remaining TextView
                                    // lookups run.
                                    ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                    id = R.id.tvAmount;
                                    TextView amount = rootView.findViewById(id);
                                    if (amount != null) {
                                        id = R.id.tvAppend;
                                        TextView append = rootView.findViewById(id);
                                        if (append != null) {
                                            id = R.id.tvAssetName;
                                            TextView assetName = rootView.findViewById(id);
                                            if (assetName != null) {
                                                id = R.id.tvHandle;
                                                TextView handle = rootView.findViewById(id);
                                                if (handle != null) {
                                                    id = R.id.tvMontyInFlow;
                                                    TextView monthInFlow = rootView.findViewById(id);
                                                    if (monthInFlow != null) {
                                                        id = R.id.tvMontyInFlowPre;
                                                        TextView monthInFlowPre = rootView.findViewById(id);
                                                        if (monthInFlowPre != null) {
                                                            id = R.id.tvMontyOutFlow;
                                                            TextView monthOutFlow = rootView.findViewById(id);
                                                            if (monthOutFlow != null) {
                                                                id = R.id.tvMontyOutFlowPre;
                                                                TextView monthOutFlowPre = rootView.findViewById(id);
                                                                if (monthOutFlowPre != null) {
                                                                    id = R.id.tvRemark;
                                                                    TextView remark = rootView.findViewById(id);
                                                                    if (remark != null) {
                                                                        id = R.id.tvTotalAmount;
                                                                        TextView totalAmount = rootView.findViewById(id);
                                                                        if (totalAmount != null) {
                                                                            id = R.id.tvYearMonth;
                                                                            TextView yearMonthText = rootView.findViewById(id);
                                                                            if(yearMonthText!=null){
                                                                                // Reached only after all eighteen lookups found a
                                                                                // view. Unlike the credit binding, this layout
                                                                                // requires no rlRepayment view but does require
                                                                                // tvAppend and tvHandle.
                                                                                return new AssetDetailLoanBinding((RelativeLayout) rootView, image, keyboard, itemListContain, remaining, yearMonthLayout,
                                                                                        titleBinding, amount, append, assetName,handle, monthInFlow, monthInFlowPre,
                                                                                        monthOutFlow, monthOutFlowPre, remark, totalAmount, yearMonthText);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed id into its package:type/entry resource name. A missing tvHandle
        // yields a name ending in id/tvHandle.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix plus that one resource name. Only the first missing view
        // is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

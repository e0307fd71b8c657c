/*
 * Binds the views of the activity_asset_detail_credit layout to typed final fields, so callers
 * reach them without calling findViewById themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called directly on a tree built elsewhere. bind
 * looks up twenty required ids in a fixed order and builds the binding only if every lookup finds
 * a view. Otherwise it throws a NullPointerException that names the first id it could not find.
 * The title view is wrapped in its own nested ScanItemBinding instead of being stored as a plain
 * view.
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

public final class AssetDetailCreditBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a root of any
     * other type fails with a ClassCastException once all lookups have passed.
     */
    private final RelativeLayout rootView;

    public final TextView addTransaction;

    public final TextView amount;

    public final TextView assetName;

    public final ImageView image;

    public final LinearLayout itemListContain;

    /**
     * Bound from tvMontyInFlow. The Pre field below comes from tvMontyInFlowPre, and the two
     * outflow fields use the same pairing.
     */
    public final TextView monthInFlow;

    public final TextView monthInFlowPre;

    public final TextView monthOutFlow;

    public final TextView monthOutFlowPre;

    /**
     * Layout found by rlRepayment. It is separate from the repayment and repaymentAmount
     * TextViews, which have their own ids.
     */
    public final RelativeLayout repaymentLayout;

    public final TextView repaymentAmount;

    /**
     * Custom keyboard view found by R.id.keyboard. It is stored as found, and nothing here
     * configures it.
     */
    public final SimpleKeyboardView keyboard;

    public final LinearLayout remaining;

    public final TextView remark;

    public final TextView repayment;

    /**
     * A nested binding, not a view. ScanItemBinding.bind builds it over the title view, so the
     * title's children are reached through this object.
     */
    public final ScanItemBinding title;

    public final TextView totalCanUse;

    public final TextView totalCredit;

    public final LinearLayout yearMonthLayout;

    public final TextView yearMonthText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameters are positional and thirteen of them are TextViews. Swapping two of
     * those in the call from bind still compiles but wires the wrong views, so keep this list and
     * that call in step.
     */
    private AssetDetailCreditBinding(RelativeLayout rootView, ImageView image,
            SimpleKeyboardView keyboard, LinearLayout itemListContain,
            LinearLayout remaining, LinearLayout yearMonthLayout,
            RelativeLayout repaymentLayout, ScanItemBinding title, TextView addTransaction, TextView amount,
            TextView assetName, TextView monthInFlow, TextView monthInFlowPre, TextView monthOutFlow,
            TextView monthOutFlowPre, TextView remark, TextView repayment,TextView repaymentAmount,
            TextView totalCanUse, TextView totalCredit, TextView yearMonthText) {
        this.rootView = rootView;
        this.image = image;
        this.keyboard = keyboard;
        this.itemListContain = itemListContain;
        this.remaining = remaining;
        this.yearMonthLayout = yearMonthLayout;
        this.repaymentLayout = repaymentLayout;
        this.title = title;
        this.addTransaction = addTransaction;
        this.amount = amount;
        this.assetName = assetName;
        this.monthInFlow = monthInFlow;
        this.monthInFlowPre = monthInFlowPre;
        this.monthOutFlow = monthOutFlow;
        this.monthOutFlowPre = monthOutFlowPre;
        this.remark = remark;
        this.repayment = repayment;
        this.repaymentAmount = repaymentAmount;
        this.totalCanUse = totalCanUse;
        this.totalCredit = totalCredit;
        this.yearMonthText = yearMonthText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers can use
     * layout-specific methods without a cast.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout params from a parent and the
     * caller must add it to a hierarchy.
     */
    public static AssetDetailCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetDetailCreditBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so that the call returns the layout's own root rather
        // than the parent, which is the view bind needs. When a parent is given, it only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.activity_asset_detail_credit, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If a required view is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    public static AssetDetailCreditBinding bind(View rootView) {
        // Holds the id of the current lookup. Each step sets it before its findViewById, so after
        // a failure it still holds the first id that returned null.
        int id;
        // Each successful lookup nests one level deeper. A null at any level skips all later
        // lookups and falls out of the block into the error code below it. Full success returns
        // from the innermost level instead.
        missingId: {
            // Lookup order decides which id is reported when several are missing. If both ivImg
            // and tvRemark are absent, only ivImg is named because it is checked first.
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
                                id = R.id.rlRepayment;
                                RelativeLayout repaymentLayout = rootView.findViewById(id);
                                if (repaymentLayout != null) {
                                    // The title id comes from the com.bun.miitmdid R class, not
                                    // the app's own. The view found is wrapped by
                                    // ScanItemBinding.bind, which looks up the title's own children.
                                    id = com.bun.miitmdid.R.id.title;
                                    View title = rootView.findViewById(id);
                                    if (title != null) {
                                        // The nested binding is built right after its view is
                                        // found and before any TextView lookup. Any exception from
                                        // ScanItemBinding.bind is therefore raised ahead of a
                                        // missing TextView further down.
                                        ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                        id = R.id.tvAddTransaction;
                                        TextView addTransaction = rootView.findViewById(id);
                                        if (addTransaction != null) {
                                            id = R.id.tvAmount;
                                            TextView amount = rootView.findViewById(id);
                                            if (amount != null) {
                                                id = R.id.tvAssetName;
                                                TextView assetName = rootView.findViewById(id);
                                                if (assetName != null) {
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
                                                                        id = R.id.tvRepayment;
                                                                        TextView repayment = rootView.findViewById(id);
                                                                        if (repayment != null) {
                                                                            id = R.id.tvRepaymentAmount;
                                                                            TextView repaymentAmount = rootView.findViewById(id);
                                                                            if (repaymentAmount != null){
                                                                                id = R.id.tvTotalCanUse;
                                                                                TextView totalCanUse = rootView.findViewById(id);
                                                                                if (totalCanUse != null) {
                                                                                    id = R.id.tvTotalCredit;
                                                                                    TextView totalCredit = rootView.findViewById(id);
                                                                                    if (totalCredit != null) {
                                                                                        id = R.id.tvYearMonth;
                                                                                        TextView yearMonthText = rootView.findViewById(id);
                                                                                        if(yearMonthText!=null){
                                                                                            // Reached only when all twenty lookups returned a
                                                                                            // view. The cast here is where a non-RelativeLayout
                                                                                            // root would fail.
                                                                                            return new AssetDetailCreditBinding((RelativeLayout) rootView, image, keyboard, itemListContain, remaining, yearMonthLayout,
                                                                                                    repaymentLayout, titleBinding, addTransaction, amount, assetName, monthInFlow, monthInFlowPre,
                                                                                                    monthOutFlow, monthOutFlowPre, remark, repayment, repaymentAmount, totalCanUse, totalCredit, yearMonthText);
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
                }
            }
        }
        // getResourceName turns the numeric id into a package:type/entry string. For example, a
        // missing tvRemark is reported by a name ending in id/tvRemark rather than by a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view. Any later views that are also missing stay
        // unmentioned until that one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

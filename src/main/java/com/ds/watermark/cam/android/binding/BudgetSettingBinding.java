/*
 * Holds typed references to every required view of the budget-setting screen, inflated from
 * R.layout.activity_budget_setting, so callers avoid repeated lookups. Callers get an instance
 * from inflate, which inflates the layout and passes the root to bind, or they call bind directly
 * on a hierarchy that is already inflated. bind resolves the twenty-three view ids in a fixed
 * order. It constructs the binding only when every one is found; otherwise it throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * 预算设置 --->>>
 */
public final class BudgetSettingBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy. bind casts the root to RelativeLayout, so binding a root of any
     * other class fails with ClassCastException before construction.
     */
    private final RelativeLayout rootView;

    public final View budgetPercent;

    public final EditText etInputBudget;

    public final ImageView ivAddClassical;

    public final ImageView ivAi;

    public final ImageView ivBudgetPoint;

    public final ImageView ivInputClose;

    public final LinearLayout llAmountEdit;

    public final LinearLayout llClassListContain;

    public final LinearLayout llNoClassBudget;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlBudgetInput;

    public final RelativeLayout rlInput;

    public final RelativeLayout rlInputContain;

    public final RelativeLayout rlPercentContain;

    public final View spaceView;

    /**
     * Nested binding for the title view. It is built by ScanItemBinding.bind only after the title
     * view has been confirmed non-null.
     */
    public final ScanItemBinding title;

    public final TextView tv1;

    public final TextView tvAmountEdit;

    public final TextView tvConfirmInput;

    public final TextView tvDate;

    public final TextView tvFirstEdit;

    public final TextView tvLess;

    public final TextView tvUse;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Each argument is
     * stored as given, and none of them is null at this point.
     */
    private BudgetSettingBinding(RelativeLayout rootView, View budgetPercent,
            EditText etInputBudget, ImageView ivAddClassical, ImageView ivAi,
            ImageView ivBudgetPoint, ImageView ivInputClose,
            LinearLayout llAmountEdit, LinearLayout llClassListContain,
            LinearLayout llNoClassBudget, RecyclerView recyclerView,
            RelativeLayout rlBudgetInput, RelativeLayout rlInput,
            RelativeLayout rlInputContain, RelativeLayout rlPercentContain,
            View spaceView, ScanItemBinding title, TextView tv1,
            TextView tvAmountEdit, TextView tvConfirmInput, TextView tvDate,
            TextView tvFirstEdit, TextView tvLess, TextView tvUse) {
        this.rootView = rootView;
        this.budgetPercent = budgetPercent;
        this.etInputBudget = etInputBudget;
        this.ivAddClassical = ivAddClassical;
        this.ivAi = ivAi;
        this.ivBudgetPoint = ivBudgetPoint;
        this.ivInputClose = ivInputClose;
        this.llAmountEdit = llAmountEdit;
        this.llClassListContain = llClassListContain;
        this.llNoClassBudget = llNoClassBudget;
        this.recyclerView = recyclerView;
        this.rlBudgetInput = rlBudgetInput;
        this.rlInput = rlInput;
        this.rlInputContain = rlInputContain;
        this.rlPercentContain = rlPercentContain;
        this.spaceView = spaceView;
        this.title = title;
        this.tv1 = tv1;
        this.tvAmountEdit = tvAmountEdit;
        this.tvConfirmInput = tvConfirmInput;
        this.tvDate = tvDate;
        this.tvFirstEdit = tvFirstEdit;
        this.tvLess = tvLess;
        this.tvUse = tvUse;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout. The same object is returned; only the
     * static type is widened to View.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Overload with no parent. Nothing is attached, and the inflater has no container to build the
     * root's layout params from, so the caller must add the root to a container itself.
     */
    public static BudgetSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetSettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment. A non-null parent is still used to build
        // the root's layout params, attaching is left to the explicit addView below, and bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_budget_setting, parent, false);
        // The parent must be non-null when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. Its generic result is cast to each
     * local's declared type, so a view with the right id but the wrong class throws
     * ClassCastException instead of falling through to the missing-id error.
     */
    public static BudgetSettingBinding bind(View rootView) {
        // Always holds the id of the current lookup, so when a check fails and control leaves the
        // labeled block, id still names the view that was not found.
        int id;
        // Labeled block used as a single failure exit. Every null check breaks out of it, and only
        // a pass in which all lookups succeed reaches the return inside.
        missingId: {
            id = R.id.budgetPercent;
            View budgetPercent = rootView.findViewById(id);
            if (budgetPercent == null) {
                break missingId;
            }

            id = R.id.etInputBudget;
            EditText etInputBudget = rootView.findViewById(id);
            if (etInputBudget == null) {
                break missingId;
            }

            id = R.id.ivAddClassical;
            ImageView ivAddClassical = rootView.findViewById(id);
            if (ivAddClassical == null) {
                break missingId;
            }

            id = R.id.ivAi;
            ImageView ivAi = rootView.findViewById(id);
            if (ivAi == null) {
                break missingId;
            }

            id = R.id.ivBudgetPoint;
            ImageView ivBudgetPoint = rootView.findViewById(id);
            if (ivBudgetPoint == null) {
                break missingId;
            }

            id = R.id.ivInputClose;
            ImageView ivInputClose = rootView.findViewById(id);
            if (ivInputClose == null) {
                break missingId;
            }

            id = R.id.llAmountEdit;
            LinearLayout llAmountEdit = rootView.findViewById(id);
            if (llAmountEdit == null) {
                break missingId;
            }

            id = R.id.llClassListContain;
            LinearLayout llClassListContain = rootView.findViewById(id);
            if (llClassListContain == null) {
                break missingId;
            }

            id = R.id.llNoClassBudget;
            LinearLayout llNoClassBudget = rootView.findViewById(id);
            if (llNoClassBudget == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlBudgetInput;
            RelativeLayout rlBudgetInput = rootView.findViewById(id);
            if (rlBudgetInput == null) {
                break missingId;
            }

            id = R.id.rlInput;
            RelativeLayout rlInput = rootView.findViewById(id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.rlInputContain;
            RelativeLayout rlInputContain = rootView.findViewById(id);
            if (rlInputContain == null) {
                break missingId;
            }

            id = R.id.rlPercentContain;
            RelativeLayout rlPercentContain = rootView.findViewById(id);
            if (rlPercentContain == null) {
                break missingId;
            }

            id = R.id.spaceView;
            View spaceView = rootView.findViewById(id);
            if (spaceView == null) {
                break missingId;
            }

            // The title id is taken from a different R class than the other ids, and it is
            // searched for in this same hierarchy by its integer value.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Wrapping happens after the null check, so ScanItemBinding.bind is never handed a
            // null view.
            ScanItemBinding binding_title = ScanItemBinding.bind(title);

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvAmountEdit;
            TextView tvAmountEdit = rootView.findViewById(id);
            if (tvAmountEdit == null) {
                break missingId;
            }

            id = R.id.tvConfirmInput;
            TextView tvConfirmInput = rootView.findViewById(id);
            if (tvConfirmInput == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFirstEdit;
            TextView tvFirstEdit = rootView.findViewById(id);
            if (tvFirstEdit == null) {
                break missingId;
            }

            id = R.id.tvLess;
            TextView tvLess = rootView.findViewById(id);
            if (tvLess == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast requires the root passed to bind
            // to be a RelativeLayout.
            return new BudgetSettingBinding((RelativeLayout) rootView, budgetPercent, etInputBudget,
                    ivAddClassical, ivAi, ivBudgetPoint, ivInputClose, llAmountEdit,
                    llClassListContain, llNoClassBudget, recyclerView, rlBudgetInput, rlInput,
                    rlInputContain, rlPercentContain, spaceView, binding_title, tv1, tvAmountEdit,
                    tvConfirmInput, tvDate, tvFirstEdit, tvLess, tvUse);
        }
        // Turns the failing integer id back into its resource name. For example, if tvUse were
        // absent the message would end with a name of the form package:id/tvUse.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object. Only
        // the first absent id is reported, even when several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

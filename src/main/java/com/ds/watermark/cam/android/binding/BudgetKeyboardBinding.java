/*
 * Binds the budget_keyboard layout to twenty child views: sixteen RelativeLayouts (rl0 to rl9 plus
 * rlAdd, rlClear, rlDel, rlFinish, rlPoint and rlReduce), two LinearLayouts and two text views.
 * inflate builds the views and bind searches all twenty ids in alphabetical field order, storing
 * them in public final fields so callers can use them directly. If any id is absent, bind throws
 * naming the first missing one, so a returned binding has every field set.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class BudgetKeyboardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout ll1;

    public final LinearLayout llContain;

    /**
     * The root is kept private and reached through getRoot, since it is the view passed to bind
     * rather than one found by id.
     */
    private final RelativeLayout root;

    /**
     * rl0 to rl9 are ten separate fields, not an array, so code that handles them together must
     * name each one.
     */
    public final RelativeLayout rl0;

    public final RelativeLayout rl1;

    public final RelativeLayout rl2;

    public final RelativeLayout rl3;

    public final RelativeLayout rl4;

    public final RelativeLayout rl5;

    public final RelativeLayout rl6;

    public final RelativeLayout rl7;

    public final RelativeLayout rl8;

    public final RelativeLayout rl9;

    public final RelativeLayout rlAdd;

    public final RelativeLayout rlClear;

    public final RelativeLayout rlDel;

    public final RelativeLayout rlFinish;

    public final RelativeLayout rlPoint;

    public final RelativeLayout rlReduce;

    public final TextView tvAmount;

    public final TextView tvClassCurrBudget;

    /**
     * Twenty-one parameters, seventeen of them RelativeLayout; their order must match the call at
     * the end of bind exactly, because swapping two same-typed arguments compiles but puts views
     * in the wrong fields.
     */
    private BudgetKeyboardBinding(RelativeLayout root, LinearLayout ll1,
            LinearLayout llContain, RelativeLayout rl0, RelativeLayout rl1,
            RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4,
            RelativeLayout rl5, RelativeLayout rl6, RelativeLayout rl7,
            RelativeLayout rl8, RelativeLayout rl9, RelativeLayout rlAdd,
            RelativeLayout rlClear, RelativeLayout rlDel, RelativeLayout rlFinish,
            RelativeLayout rlPoint, RelativeLayout rlReduce, TextView tvAmount,
            TextView tvClassCurrBudget) {
        this.root = root;
        this.ll1 = ll1;
        this.llContain = llContain;
        this.rl0 = rl0;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.rl9 = rl9;
        this.rlAdd = rlAdd;
        this.rlClear = rlClear;
        this.rlDel = rlDel;
        this.rlFinish = rlFinish;
        this.rlPoint = rlPoint;
        this.rlReduce = rlReduce;
        this.tvAmount = tvAmount;
        this.tvClassCurrBudget = tvClassCurrBudget;
    }


    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent without attaching, so the root comes back detached and its layout_
     * attributes from XML are dropped, since LayoutInflater needs a parent to build layout
     * parameters.
     */
    public static BudgetKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetKeyboardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching inside inflate would make it return the parent; inflating detached and adding
        // afterwards keeps bind working on the layout root.
        View root = inflater.inflate(R.layout.budget_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BudgetKeyboardBinding bind(View rootView) {
        int id;
        // Each of the twenty lookups sets id before searching, and every null result jumps past
        // the return to the error path below.
        missingId: {
            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }
            // Example: if rl5 is missing, rl0 to rl4 are found, id holds R.id.rl5 at the break,
            // and rl6 through tvClassCurrBudget are never searched.
            id = R.id.rl0;
            RelativeLayout rl0 = rootView.findViewById(id);
            if (rl0 == null) {
                break missingId;
            }
            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }
            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }
            id = R.id.rl3;
            RelativeLayout rl3 = rootView.findViewById(id);
            if (rl3 == null) {
                break missingId;
            }
            id = R.id.rl4;
            RelativeLayout rl4 = rootView.findViewById(id);
            if (rl4 == null) {
                break missingId;
            }
            id = R.id.rl5;
            RelativeLayout rl5 = rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }
            id = R.id.rl6;
            RelativeLayout rl6 = rootView.findViewById(id);
            if (rl6 == null) {
                break missingId;
            }
            id = R.id.rl7;
            RelativeLayout rl7 = rootView.findViewById(id);
            if (rl7 == null) {
                break missingId;
            }
            id = R.id.rl8;
            RelativeLayout rl8 = rootView.findViewById(id);
            if (rl8 == null) {
                break missingId;
            }
            id = R.id.rl9;
            RelativeLayout rl9 = rootView.findViewById(id);
            if (rl9 == null) {
                break missingId;
            }
            // Lookups continue in field order, so this block runs only after all ten numbered
            // RelativeLayouts have been found.
            id = R.id.rlAdd;
            RelativeLayout rlAdd = rootView.findViewById(id);
            if (rlAdd == null) {
                break missingId;
            }
            id = R.id.rlClear;
            RelativeLayout rlClear = rootView.findViewById(id);
            if (rlClear == null) {
                break missingId;
            }
            id = R.id.rlDel;
            RelativeLayout rlDel = rootView.findViewById(id);
            if (rlDel == null) {
                break missingId;
            }
            id = R.id.rlFinish;
            RelativeLayout rlFinish = rootView.findViewById(id);
            if (rlFinish == null) {
                break missingId;
            }
            id = R.id.rlPoint;
            RelativeLayout rlPoint = rootView.findViewById(id);
            if (rlPoint == null) {
                break missingId;
            }
            id = R.id.rlReduce;
            RelativeLayout rlReduce = rootView.findViewById(id);
            if (rlReduce == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvClassCurrBudget;
            TextView tvClassCurrBudget = rootView.findViewById(id);
            if (tvClassCurrBudget == null) {
                break missingId;
            }
            // Only reached after all twenty searches succeed; the cast requires the root to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new BudgetKeyboardBinding((RelativeLayout) rootView, ll1, llContain,
                    rl0, rl1, rl2, rl3, rl4,
                    rl5, rl6, rl7, rl8,
                    rl9, rlAdd, rlClear, rlDel,
                    rlFinish, rlPoint, rlReduce, tvAmount,
                    tvClassCurrBudget);
        }
        // A NullPointerException carrying the resolved resource name, such as the rl5 entry in the
        // example above, reports which id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

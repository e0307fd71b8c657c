/*
 * Binds item_budget_class: a LinearLayout root with two plain Views, an ImageView and five
 * TextViews. inflate builds the tree and forwards its root to bind. bind resolves the eight
 * children in field order and stops at the first missing one, throwing with its resource name;
 * otherwise it passes them all to the private constructor. The instance only holds references, and
 * filling the views is up to the caller.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class ItemBudgetClassBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts any widget with this id, and only View methods
     * are available without a cast.
     */
    public final View frontFull;

    public final View frontPercent;

    public final ImageView ivImg;

    public final TextView tvAmountPre;

    public final TextView tvBudget;

    public final TextView tvClassName;

    public final TextView tvCurrAmount;

    public final TextView tvPayAmountAndCount;

    /**
     * Parameter order follows field order; several parameters are TextViews, so a swapped argument
     * would compile and bind the wrong widget.
     */
    private ItemBudgetClassBinding(LinearLayout rootView, View frontFull, View frontPercent,
            ImageView ivImg, TextView tvAmountPre, TextView tvBudget, TextView tvClassName,
            TextView tvCurrAmount, TextView tvPayAmountAndCount) {
        this.rootView = rootView;
        this.frontFull = frontFull;
        this.frontPercent = frontPercent;
        this.ivImg = ivImg;
        this.tvAmountPre = tvAmountPre;
        this.tvBudget = tvBudget;
        this.tvClassName = tvClassName;
        this.tvCurrAmount = tvCurrAmount;
        this.tvPayAmountAndCount = tvPayAmountAndCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBudgetClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the item root, not parent, reaches bind; attaching is a
     * separate addView, which needs a non-null parent.
     */
    public static ItemBudgetClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_budget_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if frontPercent is missing, frontFull is found, id becomes R.id.frontPercent,
     * the lookup returns null and the exception names frontPercent; the later children are never
     * searched.
     */
    public static ItemBudgetClassBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frontFull;
            View frontFull = rootView.findViewById(R.id.frontFull);
            if (frontFull == null) {
                break missingId;
            }
            id = R.id.frontPercent;
            View frontPercent = rootView.findViewById(R.id.frontPercent);
            if (frontPercent == null) {
                break missingId;
            }
            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(R.id.ivImg);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.tvAmountPre;
            TextView tvAmountPre = rootView.findViewById(R.id.tvAmountPre);
            if (tvAmountPre == null) {
                break missingId;
            }
            id = R.id.tvBudget;
            TextView tvBudget = rootView.findViewById(R.id.tvBudget);
            if (tvBudget == null) {
                break missingId;
            }
            id = R.id.tvClassName;
            TextView tvClassName = rootView.findViewById(R.id.tvClassName);
            if (tvClassName == null) {
                break missingId;
            }
            id = R.id.tvCurrAmount;
            TextView tvCurrAmount = rootView.findViewById(R.id.tvCurrAmount);
            if (tvCurrAmount == null) {
                break missingId;
            }
            id = R.id.tvPayAmountAndCount;
            TextView tvPayAmountAndCount = rootView.findViewById(R.id.tvPayAmountAndCount);
            if (tvPayAmountAndCount == null) {
                break missingId;
            }
            // Reached only when all eight views were found; the root must be a LinearLayout for
            // the cast to succeed.
            return new ItemBudgetClassBinding((LinearLayout) rootView, frontFull, frontPercent,
                    ivImg, tvAmountPre, tvBudget, tvClassName, tvCurrAmount, tvPayAmountAndCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

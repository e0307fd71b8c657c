/*
 * Binds the twelve required views of the budget-switch layout,
 * R.layout.activity_budget_setting_switch, including a PercentKeyboardView and a nested
 * ScanItemBinding for the title. inflate inflates the layout, optionally attaches it, and passes
 * the root to bind. bind looks each id up in a fixed order and constructs the binding only when
 * every lookup succeeds. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that resource.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.PercentKeyboardView;

/**
 * 预算开关设置
 */
public final class BudgetSettingSwitchBinding implements ViewBinding {
    /**
     * Root of the hierarchy. bind casts it to RelativeLayout, so a root of another class cannot be
     * bound.
     */
    private final RelativeLayout rootView;

    public final ImageView ivSwitchCarryOver;

    public final ImageView ivSwitchCopy;

    public final ImageView ivSwitchRemind;

    /**
     * Typed as PercentKeyboardView, so the view with this id must be that class or a subclass, or
     * the lookup's cast throws ClassCastException.
     */
    public final PercentKeyboardView keyboard;

    public final RelativeLayout rlCarryOver;

    public final RelativeLayout rlCopyBudget;

    public final RelativeLayout rlRemind;

    public final RelativeLayout rlRemindPercent;

    /**
     * Nested binding wrapping the title view. It is created only once that view has been found.
     */
    public final ScanItemBinding title;

    public final TextView tvRemainingPercent;

    public final TextView tvRemainingTip;

    public final TextView tvSave;

    /**
     * Private constructor used only by bind, which passes no null argument.
     */
    private BudgetSettingSwitchBinding(RelativeLayout rootView,
            ImageView ivSwitchCarryOver, ImageView ivSwitchCopy,
            ImageView ivSwitchRemind, PercentKeyboardView keyboard,
            RelativeLayout rlCarryOver, RelativeLayout rlCopyBudget,
            RelativeLayout rlRemind, RelativeLayout rlRemindPercent,
            ScanItemBinding title, TextView tvRemainingPercent,
            TextView tvRemainingTip, TextView tvSave) {
        this.rootView = rootView;
        this.ivSwitchCarryOver = ivSwitchCarryOver;
        this.ivSwitchCopy = ivSwitchCopy;
        this.ivSwitchRemind = ivSwitchRemind;
        this.keyboard = keyboard;
        this.rlCarryOver = rlCarryOver;
        this.rlCopyBudget = rlCopyBudget;
        this.rlRemind = rlRemind;
        this.rlRemindPercent = rlRemindPercent;
        this.title = title;
        this.tvRemainingPercent = tvRemainingPercent;
        this.tvRemainingTip = tvRemainingTip;
        this.tvSave = tvSave;
    }

    /**
     * Same object as getRootLayout, exposed as View for ViewBinding.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static BudgetSettingSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BudgetSettingSwitchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is passed as false and handled by the addView below. A non-null parent still
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.activity_budget_setting_switch, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to its local's type, so the wrong view class at a required
     * id throws ClassCastException instead of the missing-id error.
     */
    public static BudgetSettingSwitchBinding bind(View rootView) {
        int id;
        // Every failed check breaks out of this block with id still naming the absent view. The
        // return is reached only after all twelve lookups succeed.
        missingId: {
            id = R.id.ivSwitchCarryOver;
            ImageView ivSwitchCarryOver = rootView.findViewById(id);
            if (ivSwitchCarryOver == null) {
                break missingId;
            }

            id = R.id.ivSwitchCopy;
            ImageView ivSwitchCopy = rootView.findViewById(id);
            if (ivSwitchCopy == null) {
                break missingId;
            }

            id = R.id.ivSwitchRemind;
            ImageView ivSwitchRemind = rootView.findViewById(id);
            if (ivSwitchRemind == null) {
                break missingId;
            }

            id = R.id.keyboard;
            PercentKeyboardView keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.rlCarryOver;
            RelativeLayout rlCarryOver = rootView.findViewById(id);
            if (rlCarryOver == null) {
                break missingId;
            }

            id = R.id.rlCopyBudget;
            RelativeLayout rlCopyBudget = rootView.findViewById(id);
            if (rlCopyBudget == null) {
                break missingId;
            }

            id = R.id.rlRemind;
            RelativeLayout rlRemind = rootView.findViewById(id);
            if (rlRemind == null) {
                break missingId;
            }

            id = R.id.rlRemindPercent;
            RelativeLayout rlRemindPercent = rootView.findViewById(id);
            if (rlRemindPercent == null) {
                break missingId;
            }

            // The title id is drawn from a different R class than the other ids, and it is looked
            // up in the same hierarchy.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            ScanItemBinding binding_title = ScanItemBinding.bind(title);

            id = R.id.tvRemainingPercent;
            TextView tvRemainingPercent = rootView.findViewById(id);
            if (tvRemainingPercent == null) {
                break missingId;
            }

            id = R.id.tvRemainingTip;
            TextView tvRemainingTip = rootView.findViewById(id);
            if (tvRemainingTip == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires the root handed to bind to be a RelativeLayout.
            return new BudgetSettingSwitchBinding((RelativeLayout) rootView, ivSwitchCarryOver,
                    ivSwitchCopy, ivSwitchRemind, keyboard, rlCarryOver, rlCopyBudget, rlRemind,
                    rlRemindPercent, binding_title, tvRemainingPercent, tvRemainingTip, tvSave);
        }
        // Produces a name of the form package:id/keyboard if the keyboard view were the first
        // absent one. Later absent views are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

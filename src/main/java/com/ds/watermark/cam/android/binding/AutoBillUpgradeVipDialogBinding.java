/*
 * Binds the dialog_auto_bill_upgrade_vip layout to the same four views, with the same types and
 * lookup order, as AccountUpgradeVipDialogBinding, differing only in the layout it inflates. bind
 * finds ivClose, llContain, tvContent and tvUpgrade by id and returns a binding only when all are
 * present.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class AutoBillUpgradeVipDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView ivClose;

    public final LinearLayout llContain;

    private final RelativeLayout root;

    public final TextView tvContent;

    public final TextView tvUpgrade;

    /**
     * Receives views bind has already verified; keep the argument order in step with the call in
     * bind, since the two TextView arguments could be swapped without a compile error.
     */
    private AutoBillUpgradeVipDialogBinding(RelativeLayout root, ImageView ivClose,
            LinearLayout llContain, TextView tvContent, TextView tvUpgrade) {
        this.root = root;
        this.ivClose = ivClose;
        this.llContain = llContain;
        this.tvContent = tvContent;
        this.tvUpgrade = tvUpgrade;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AutoBillUpgradeVipDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AutoBillUpgradeVipDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_auto_bill_upgrade_vip, parent, false);
        // attachToParent true needs a non-null parent; the one-argument inflate passes null with
        // false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AutoBillUpgradeVipDialogBinding bind(View rootView) {
        int id;
        // Example: if only tvUpgrade is absent, three lookups succeed, id ends as R.id.tvUpgrade,
        // and the exception names that view.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvUpgrade;
            TextView tvUpgrade = rootView.findViewById(id);
            if (tvUpgrade == null) {
                break missingId;
            }
            // Casting rootView fails with ClassCastException if the layout root is not a
            // RelativeLayout.
            return new AutoBillUpgradeVipDialogBinding((RelativeLayout) rootView, ivClose,
                    llContain, tvContent, tvUpgrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

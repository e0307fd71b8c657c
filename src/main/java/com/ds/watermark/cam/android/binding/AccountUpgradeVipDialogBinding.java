/*
 * Binds the dialog_account_upgrade_vip layout, exposing the close image, the llContain layout and
 * the two text views as final fields. inflate turns the layout into views and bind checks four ids
 * in field order, either returning a complete binding or throwing for the first one not found.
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

public final class AccountUpgradeVipDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView ivClose;

    public final LinearLayout llContain;

    private final RelativeLayout root;

    public final TextView tvContent;

    public final TextView tvUpgrade;

    /**
     * Private so that instances come only from bind, after every view has been checked non-null.
     */
    private AccountUpgradeVipDialogBinding(RelativeLayout root, ImageView ivClose,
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

    public static AccountUpgradeVipDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so LayoutInflater drops the root's layout_ attributes from XML,
        // since it needs a parent to build layout parameters.
        return inflate(inflater, null, false);
    }

    public static AccountUpgradeVipDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_account_upgrade_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountUpgradeVipDialogBinding bind(View rootView) {
        int id;
        // Example: with ivClose and llContain present and tvContent absent, id holds
        // R.id.tvContent at the break and tvUpgrade is never searched.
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
            return new AccountUpgradeVipDialogBinding((RelativeLayout) rootView, ivClose,
                    llContain, tvContent, tvUpgrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning a binding with a null field, surfaces a mismatch
        // between layout and binding at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

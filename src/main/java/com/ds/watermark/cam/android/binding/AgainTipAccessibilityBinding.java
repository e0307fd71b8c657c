/*
 * Binds the dialog_again_tip_accessibility layout, whose root must be a RelativeLayout, to five
 * typed fields: the llContain layout and four text views. bind searches the ids in the order the
 * fields are declared, so both the stored fields and any reported missing id follow that order;
 * inflate only builds views and delegates to bind.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class AgainTipAccessibilityBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout llContain;

    private final RelativeLayout root;

    public final TextView tvContent;

    public final TextView tvLeft;

    public final TextView tvRight;

    public final TextView tvTitle;

    /**
     * Takes views already checked by bind; four arguments share the TextView type, so swapping two
     * would still compile yet bind the wrong views.
     */
    private AgainTipAccessibilityBinding(RelativeLayout root, LinearLayout llContain,
            TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
        this.root = root;
        this.llContain = llContain;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AgainTipAccessibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgainTipAccessibilityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is always false because inflating with attach true would return the
        // parent; attaching below instead means bind always receives the layout root.
        View root = inflater.inflate(R.layout.dialog_again_tip_accessibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AgainTipAccessibilityBinding bind(View rootView) {
        int id;
        // After each lookup, a null result breaks here; with tvLeft missing, for instance, id
        // names tvLeft, and tvRight and tvTitle are skipped.
        missingId: {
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
            id = R.id.tvLeft;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            return new AgainTipAccessibilityBinding((RelativeLayout) rootView, llContain,
                    tvContent, tvLeft, tvRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

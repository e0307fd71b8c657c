/*
 * Collects the eleven child views of the dialog_asset_delete layout into public final fields and
 * keeps the RelativeLayout root private behind getRoot. inflate produces the views, and bind
 * fetches each id in turn, in alphabetical field order, building the binding only once all eleven
 * have been found. Callers then read views straight from the fields with no further searching.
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

public final class AssetDeleteDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView iv1;

    public final ImageView iv2;

    public final LinearLayout llContain;

    /**
     * rlDelete1 and rlDelete2 are separate RelativeLayout children, distinct from the root, which
     * needs no id lookup because it is the view passed to bind.
     */
    public final RelativeLayout rlDelete1;

    public final RelativeLayout rlDelete2;

    private final RelativeLayout root;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvContent;

    public final TextView tvDelete;

    public final TextView tvThink;

    public final TextView tvTitle;

    /**
     * The parameter list follows field order; because many arguments share a type, any reordering
     * here must be matched in the call inside bind or views end up in the wrong fields.
     */
    private AssetDeleteDialogBinding(RelativeLayout root, ImageView iv1, ImageView iv2,
            LinearLayout llContain, RelativeLayout rlDelete1, RelativeLayout rlDelete2,
            TextView tv1, TextView tv2, TextView tvContent, TextView tvDelete, TextView tvThink,
            TextView tvTitle) {
        this.root = root;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.llContain = llContain;
        this.rlDelete1 = rlDelete1;
        this.rlDelete2 = rlDelete2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvThink = tvThink;
        this.tvTitle = tvTitle;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AssetDeleteDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static AssetDeleteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_asset_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AssetDeleteDialogBinding bind(View rootView) {
        int id;
        // Eleven lookups run iv1 through tvTitle; each assigns id first, so a break leaves it on
        // the absent view. If tv2 is missing, for example, the first six succeed and the message
        // names tv2.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }
            id = R.id.rlDelete1;
            RelativeLayout rlDelete1 = rootView.findViewById(id);
            if (rlDelete1 == null) {
                break missingId;
            }
            id = R.id.rlDelete2;
            RelativeLayout rlDelete2 = rootView.findViewById(id);
            if (rlDelete2 == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvThink;
            TextView tvThink = rootView.findViewById(id);
            if (tvThink == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all eleven searches returned views, so no argument is null; the
            // cast still needs a RelativeLayout root.
            return new AssetDeleteDialogBinding((RelativeLayout) rootView, iv1, iv2, llContain,
                    rlDelete1, rlDelete2, tv1, tv2, tvContent,
                    tvDelete, tvThink, tvTitle);
        }
        // Runs only after a break; getResourceName maps the stored id to its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

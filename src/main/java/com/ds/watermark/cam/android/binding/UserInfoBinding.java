/*
 * Binds the activity_user_info layout to typed view references. The inflate overloads create the
 * tree and then defer to bind, which looks up ten required views one at a time and turns the title
 * view into a ScanItemBinding on the way. Only after every lookup succeeds is the holder built
 * around the LinearLayout root. The first absent ID ends the process with an exception that names
 * it.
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

/**
 * Every reference is final and assigned once, so a holder always points at the tree it was bound
 * to.
 */
public final class UserInfoBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView ivAvatar;
    public final LinearLayout llId;
    public final RelativeLayout rlVisitor;
    /**
     * Wraps the title view, so its children are reached through this nested binding rather than by
     * direct lookup.
     */
    public final ScanItemBinding title;
    public final TextView tvId;
    public final TextView tvLogOut;
    public final TextView tvPhone;
    public final TextView tvRemoveAccount;
    public final TextView tvUserName;
    public final TextView tvWx;

    private UserInfoBinding(LinearLayout root, ImageView ivAvatar, LinearLayout llId, RelativeLayout rlVisitor,
            ScanItemBinding title, TextView tvId, TextView tvLogOut, TextView tvPhone, TextView tvRemoveAccount,
            TextView tvUserName, TextView tvWx) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.llId = llId;
        this.rlVisitor = rlVisitor;
        this.title = title;
        this.tvId = tvId;
        this.tvLogOut = tvLogOut;
        this.tvPhone = tvPhone;
        this.tvRemoveAccount = tvRemoveAccount;
        this.tvUserName = tvUserName;
        this.tvWx = tvWx;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root comes back unattached and without layout parameters
     * from a container.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. If attachment is requested, addView does it right
     * after inflation and before bind runs, so a bind failure leaves the view already in parent; a
     * null parent with attachToParent true throws NullPointerException.
     */
    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in this order: ivAvatar, llId, rlVisitor, title, then tvId, tvLogOut, tvPhone,
     * tvRemoveAccount, tvUserName and tvWx. A later view is never looked up if an earlier one is
     * missing.
     */
    public static UserInfoBinding bind(View rootView) {
        // Kept in step with each lookup so the throw can name the missing view. If only tvWx is
        // absent, id is R.id.tvWx at the throw.
        int id = R.id.ivAvatar;
        ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.ivAvatar);
        if (ivAvatar != null) {
            id = R.id.llId;
            LinearLayout llId = (LinearLayout) rootView.findViewById(R.id.llId);
            if (llId != null) {
                id = R.id.rlVisitor;
                RelativeLayout rlVisitor = (RelativeLayout) rootView.findViewById(R.id.rlVisitor);
                if (rlVisitor != null) {
                    id = com.bun.miitmdid.R.id.title;
                    View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
                    if (title != null) {
                        // Built from the untyped title view, which was found under
                        // com.bun.miitmdid's resource ID.
                        ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                        id = R.id.tvId;
                        TextView tvId = (TextView) rootView.findViewById(R.id.tvId);
                        if (tvId != null) {
                            id = R.id.tvLogOut;
                            TextView tvLogOut = (TextView) rootView.findViewById(R.id.tvLogOut);
                            if (tvLogOut != null) {
                                id = R.id.tvPhone;
                                TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
                                if (tvPhone != null) {
                                    id = R.id.tvRemoveAccount;
                                    TextView tvRemoveAccount = (TextView) rootView.findViewById(R.id.tvRemoveAccount);
                                    if (tvRemoveAccount != null) {
                                        id = R.id.tvUserName;
                                        TextView tvUserName = (TextView) rootView.findViewById(R.id.tvUserName);
                                        if (tvUserName != null) {
                                            id = R.id.tvWx;
                                            TextView tvWx = (TextView) rootView.findViewById(R.id.tvWx);
                                            if (tvWx != null) {
                                                // rootView is cast to LinearLayout only once all
                                                // views are found; any other root type throws
                                                // ClassCastException here.
                                                return new UserInfoBinding((LinearLayout) rootView, ivAvatar, llId, rlVisitor, titleBinding, tvId, tvLogOut, tvPhone, tvRemoveAccount, tvUserName, tvWx);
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
        // Single failure exit. It converts the numeric id to its resource name for the
        // NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

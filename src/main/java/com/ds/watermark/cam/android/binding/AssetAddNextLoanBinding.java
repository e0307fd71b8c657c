/*
 * Collects typed references to the widgets of one inflated layout, so a screen can reach them
 * through fields instead of repeated findViewById calls. Callers either go through an inflate
 * overload, which inflates and then delegates to bind, or call bind on a tree they already have.
 * bind checks seventeen child ids one after another and nests a ScanItemBinding for the title
 * view. It constructs the binding only when none of the views is missing, and otherwise throws a
 * NullPointerException naming the first absent one.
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

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView;

/**
 * View binding for the activity_asset_add_next_loan layout.
 */
public final class AssetAddNextLoanBinding implements ViewBinding {
    /**
     * Private and returned by getRoot and getRootLayout. bind's cast requires it to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editRemark;

    @NonNull
    public final ImageView img;

    /**
     * Looked up by R.id.ivSwitch, not by an id matching the field name.
     */
    @NonNull
    public final ImageView toggle;

    @NonNull
    public final SimpleKeyboardView keyboard;

    @NonNull
    public final LinearLayout contain;

    /**
     * Created by passing the view with the title id to ScanItemBinding.bind, so this field is a
     * nested binding rather than a View.
     */
    @NonNull
    public final ScanItemBinding titleBinding;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView assetName;

    @NonNull
    public final TextView borrowDate;

    @NonNull
    public final TextView handleAsset;

    @NonNull
    public final TextView handleAssetName;

    @NonNull
    public final TextView lendDate;

    /**
     * Only bind calls this constructor, and it does so after every lookup has returned non-null.
     */
    private AssetAddNextLoanBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
                                    @NonNull EditText editRemark, @NonNull ImageView img, @NonNull ImageView toggle,
                                    @NonNull SimpleKeyboardView keyboard, @NonNull LinearLayout contain,
                                    @NonNull ScanItemBinding titleBinding, @NonNull TextView text1, @NonNull TextView text2,
                                    @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView amount,
                                    @NonNull TextView assetName, @NonNull TextView borrowDate, @NonNull TextView handleAsset,
                                    @NonNull TextView handleAssetName, @NonNull TextView lendDate) {
        this.rootView = rootView;
        this.editName = editName;
        this.editRemark = editRemark;
        this.img = img;
        this.toggle = toggle;
        this.keyboard = keyboard;
        this.contain = contain;
        this.titleBinding = titleBinding;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.amount = amount;
        this.assetName = assetName;
        this.borrowDate = borrowDate;
        this.handleAsset = handleAsset;
        this.handleAssetName = handleAssetName;
        this.lendDate = lendDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same RelativeLayout that getRootLayout returns, typed as View to meet the
        // ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AssetAddNextLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent together with false yields a detached root without parent-derived layout
        // params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AssetAddNextLoanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @SuppressWarnings("NullableProblems") ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is fixed to false, so root is always the layout's
        // top view. When parent is non-null, it is still used to create root's layout params, and
        // addView below applies them.
        View root = inflater.inflate(R.layout.activity_asset_add_next_loan, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true would fail at this call, so callers
            // must supply a parent in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetAddNextLoanBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so that after a break it identifies the view that was
        // missing.
        int id;
        // Breaking out of this block skips construction and leads straight to the exception.
        missingId:
        {
            id = R.id.etName;
            EditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText editRemark = rootView.findViewById(id);
            if (editRemark == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView toggle = rootView.findViewById(id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.keyboard;
            SimpleKeyboardView keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.llContain;
            LinearLayout contain = rootView.findViewById(id);
            if (contain == null) {
                break missingId;
            }

            // Unlike the others, this id is read from a different R class.
            id = com.bun.miitmdid.R.id.title;
            View titleBinding = rootView.findViewById(id);
            if (titleBinding == null) {
                break missingId;
            }
            // Runs immediately after the title view is found, before the remaining text views are
            // checked.
            ScanItemBinding binding3 = ScanItemBinding.bind(titleBinding);

            id = R.id.tv1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView assetName = rootView.findViewById(id);
            if (assetName == null) {
                break missingId;
            }

            id = R.id.tvBorrowDate;
            TextView borrowDate = rootView.findViewById(id);
            if (borrowDate == null) {
                break missingId;
            }

            id = R.id.tvHandleAsset;
            TextView handleAsset = rootView.findViewById(id);
            if (handleAsset == null) {
                break missingId;
            }

            id = R.id.tvHandleAssetName;
            TextView handleAssetName = rootView.findViewById(id);
            if (handleAssetName == null) {
                break missingId;
            }

            id = R.id.tvLendDate;
            TextView lendDate = rootView.findViewById(id);
            if (lendDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a RelativeLayout. This
            // is only reached once every lookup has succeeded.
            return new AssetAddNextLoanBinding((RelativeLayout) rootView, editName, editRemark, img,
                    toggle, keyboard, contain, binding3, text1, text2, text3, text4, amount,
                    assetName, borrowDate, handleAsset, handleAssetName, lendDate);
        }
        // Only reachable by a break. For example, if ivImg exists but ivSwitch does not, id is
        // R.id.ivSwitch when this line runs, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

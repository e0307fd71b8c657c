/*
 * Holds typed, final references to every required widget in one inflated layout, so screen code
 * can reach them without repeated id lookups. Callers either use an inflate overload, which builds
 * the view tree and passes it to bind, or hand an already inflated tree straight to bind. bind
 * searches for each view by id in a fixed order and wraps the title view in a ScanItemBinding. It
 * calls the private constructor only after all twenty child lookups succeed. The first view that
 * is not found ends the search with a NullPointerException naming that view's resource.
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
 * View binding for the activity_asset_add_next_credit layout.
 */
public final class AssetAddNextCreditBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot and getRootLayout. It must be a RelativeLayout,
     * because bind casts the view it receives to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editRemark;

    @NonNull
    public final ImageView calcSwitch;

    @NonNull
    public final ImageView continueSwitch;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView repaymentNotiSwitch;

    @NonNull
    public final SimpleKeyboardView keyboard;

    @NonNull
    public final LinearLayout contain;

    @NonNull
    public final View spaceView;

    /**
     * A nested binding built over the view with the title id, rather than a raw View, so the
     * title's own children are reached through it.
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
    public final TextView text5;

    @NonNull
    public final TextView assetName;

    @NonNull
    public final TextView billTime;

    @NonNull
    public final TextView creditAmount;

    @NonNull
    public final TextView debtAmount;

    @NonNull
    public final TextView repaymentTime;

    private AssetAddNextCreditBinding(@NonNull RelativeLayout rootView, @NonNull EditText editName,
                                      @NonNull EditText editRemark, @NonNull ImageView calcSwitch, @NonNull ImageView continueSwitch,
                                      @NonNull ImageView img, @NonNull ImageView repaymentNotiSwitch, @NonNull SimpleKeyboardView keyboard,
                                      @NonNull LinearLayout contain, @NonNull View spaceView, @NonNull ScanItemBinding titleBinding,
                                      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
                                      @NonNull TextView text5, @NonNull TextView assetName, @NonNull TextView billTime,
                                      @NonNull TextView creditAmount, @NonNull TextView debtAmount, @NonNull TextView repaymentTime) {
        this.rootView = rootView;
        this.editName = editName;
        this.editRemark = editRemark;
        this.calcSwitch = calcSwitch;
        this.continueSwitch = continueSwitch;
        this.img = img;
        this.repaymentNotiSwitch = repaymentNotiSwitch;
        this.keyboard = keyboard;
        this.contain = contain;
        this.spaceView = spaceView;
        this.titleBinding = titleBinding;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.assetName = assetName;
        this.billTime = billTime;
        this.creditAmount = creditAmount;
        this.debtAmount = debtAmount;
        this.repaymentTime = repaymentTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View to satisfy the ViewBinding
        // contract.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AssetAddNextCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, no parent layout params are generated for the root, and
        // the tree is left detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AssetAddNextCreditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @SuppressWarnings("NullableProblems") ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned root is the layout's own top
        // view. Passing true would make the inflater return the parent instead. A non-null parent
        // still supplies the layout params that addView then keeps.
        View root = inflater.inflate(R.layout.activity_asset_add_next_credit, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, because addView is
            // called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetAddNextCreditBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress. After a break, it therefore still names
        // the view that was not found.
        int id;
        // A labelled block: any break skips construction and falls through to the exception below.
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

            id = R.id.ivCalcSwitch;
            ImageView calcSwitch = rootView.findViewById(id);
            if (calcSwitch == null) {
                break missingId;
            }

            id = R.id.ivContinueSwitch;
            ImageView continueSwitch = rootView.findViewById(id);
            if (continueSwitch == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivRepaymentNotiSwitch;
            ImageView repaymentNotiSwitch = rootView.findViewById(id);
            if (repaymentNotiSwitch == null) {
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

            id = R.id.space;
            View spaceView = rootView.findViewById(id);
            if (spaceView == null) {
                break missingId;
            }

            // This id comes from a different R class than the other ids in this method.
            id = com.bun.miitmdid.R.id.title;
            View titleBinding = rootView.findViewById(id);
            if (titleBinding == null) {
                break missingId;
            }
            // Runs as soon as the title view is found, before any of the text views are checked.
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

            id = R.id.tv5;
            TextView text5 = rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView assetName = rootView.findViewById(id);
            if (assetName == null) {
                break missingId;
            }

            id = R.id.tvBillTime;
            TextView billTime = rootView.findViewById(id);
            if (billTime == null) {
                break missingId;
            }

            id = R.id.tvCreditAmount;
            TextView creditAmount = rootView.findViewById(id);
            if (creditAmount == null) {
                break missingId;
            }

            id = R.id.tvDebtAmount;
            TextView debtAmount = rootView.findViewById(id);
            if (debtAmount == null) {
                break missingId;
            }

            id = R.id.tvRepaymentTime;
            TextView repaymentTime = rootView.findViewById(id);
            if (repaymentTime == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown here. This happens after all lookups have succeeded.
            return new AssetAddNextCreditBinding((RelativeLayout) rootView, editName, editRemark,
                    calcSwitch, continueSwitch, img, repaymentNotiSwitch, keyboard, contain,
                    spaceView, binding3, text1, text2, text3, text4, text5, assetName, billTime,
                    creditAmount, debtAmount, repaymentTime);
        }
        // Reached only through a break. For example, if etName is found but etRemark is not, id
        // still equals R.id.etRemark, and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_bill layout: a RelativeLayout root and twenty-one required children, among
 * them a custom AccountBookSelectView, are found once and kept in final public fields. inflate
 * creates the view tree and hands it to bind, and bind may also be called on a tree inflated
 * elsewhere. Lookups run one at a time in a fixed order. The first child not found ends binding
 * with a NullPointerException whose message carries that child's resource name, so a returned
 * holder always has every field set.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView;

public final class BillBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private to keep the root type fixed. getRoot returns it as a RelativeLayout, matching the
     * cast bind applies to the bound view.
     */
    private final RelativeLayout root;

    /**
     * Custom view class. LayoutInflater constructs it while inflating, so its own construction
     * code has already run by the time bind looks it up.
     */
    public final AccountBookSelectView accountBookSelectView;

    public final FrameLayout contain;

    public final ImageView iv1;

    public final ImageView iv111;

    public final ImageView iv222;

    public final ImageView ivAvatar;

    public final ImageView ivCalendar;

    public final ImageView ivSearch;

    public final ImageView ivStream;

    public final LinearLayout llAccountBook;

    public final LinearLayout llAccountBookTop;

    public final LinearLayout llLineContain;

    public final LinearLayout llTop;

    public final LinearLayout llYearMonth;

    public final RelativeLayout rlAccountCalendar;

    public final RelativeLayout rlBlur;

    public final RelativeLayout rlContain;

    public final TextView tvAccountBookName;

    public final TextView tvAccountBookNameTop;

    public final TextView tvBuy;

    public final TextView tvYearMonth;

    /**
     * Receives views only from bind, which has already checked each for null. The compiler cannot
     * catch swapped positions among same-typed parameters such as the seven ImageViews, so the
     * call in bind must keep this exact order.
     */
    private BillBinding(RelativeLayout root,
        AccountBookSelectView accountBookSelectView, FrameLayout contain,
        ImageView iv1, ImageView iv111, ImageView iv222,
        ImageView ivAvatar, ImageView ivCalendar, ImageView ivSearch,
        ImageView ivStream, LinearLayout llAccountBook,
        LinearLayout llAccountBookTop, LinearLayout llLineContain,
        LinearLayout llTop, LinearLayout llYearMonth,
        RelativeLayout rlAccountCalendar, RelativeLayout rlBlur,
        RelativeLayout rlContain, TextView tvAccountBookName,
        TextView tvAccountBookNameTop, TextView tvBuy,
        TextView tvYearMonth) {
        this.root = root;
        this.accountBookSelectView = accountBookSelectView;
        this.contain = contain;
        this.iv1 = iv1;
        this.iv111 = iv111;
        this.iv222 = iv222;
        this.ivAvatar = ivAvatar;
        this.ivCalendar = ivCalendar;
        this.ivSearch = ivSearch;
        this.ivStream = ivStream;
        this.llAccountBook = llAccountBook;
        this.llAccountBookTop = llAccountBookTop;
        this.llLineContain = llLineContain;
        this.llTop = llTop;
        this.llYearMonth = llYearMonth;
        this.rlAccountCalendar = rlAccountCalendar;
        this.rlBlur = rlBlur;
        this.rlContain = rlContain;
        this.tvAccountBookName = tvAccountBookName;
        this.tvAccountBookNameTop = tvAccountBookNameTop;
        this.tvBuy = tvBuy;
        this.tvYearMonth = tvYearMonth;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with parent as the layout-params source but without attaching, then calls addView
     * only when attachToParent is true. That path needs a non-null parent.
     */
    public static BillBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The returned root has no parent
     * until the caller adds it.
     */
    public static BillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * findViewById checks rootView itself and then its descendants in order, returning the first
     * match. If two views share an ID, the earlier one in the tree is bound.
     */
    public static BillBinding bind(View rootView) {
        int id;
        // Worked case: if iv111 is absent, the lookups for accountBookSelectView, contain and iv1
        // succeed and id is set to R.id.iv111. The null check then breaks here, the throw below
        // reports that ID, and later fields are never searched.
        missingId: {
            id = R.id.accountBookSelectView;
            // A view under this ID that is not an AccountBookSelectView fails the cast with
            // ClassCastException rather than the missing-ID exception. The same holds for every
            // typed lookup below.
            AccountBookSelectView accountBookSelectView = (AccountBookSelectView) rootView.findViewById(id);
            if (accountBookSelectView == null) {
                break missingId;
            }

            id = R.id.contain;
            FrameLayout contain = (FrameLayout) rootView.findViewById(id);
            if (contain == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = (ImageView) rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv111;
            ImageView iv111 = (ImageView) rootView.findViewById(id);
            if (iv111 == null) {
                break missingId;
            }

            id = R.id.iv222;
            ImageView iv222 = (ImageView) rootView.findViewById(id);
            if (iv222 == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = (ImageView) rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivStream;
            ImageView ivStream = (ImageView) rootView.findViewById(id);
            if (ivStream == null) {
                break missingId;
            }

            id = R.id.llAccountBook;
            LinearLayout llAccountBook = (LinearLayout) rootView.findViewById(id);
            if (llAccountBook == null) {
                break missingId;
            }

            id = R.id.llAccountBookTop;
            LinearLayout llAccountBookTop = (LinearLayout) rootView.findViewById(id);
            if (llAccountBookTop == null) {
                break missingId;
            }

            id = R.id.llLineContain;
            LinearLayout llLineContain = (LinearLayout) rootView.findViewById(id);
            if (llLineContain == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llYearMonth;
            LinearLayout llYearMonth = (LinearLayout) rootView.findViewById(id);
            if (llYearMonth == null) {
                break missingId;
            }

            id = R.id.rlAccountCalendar;
            RelativeLayout rlAccountCalendar = (RelativeLayout) rootView.findViewById(id);
            if (rlAccountCalendar == null) {
                break missingId;
            }

            id = R.id.rlBlur;
            RelativeLayout rlBlur = (RelativeLayout) rootView.findViewById(id);
            if (rlBlur == null) {
                break missingId;
            }

            id = R.id.rlContain;
            RelativeLayout rlContain = (RelativeLayout) rootView.findViewById(id);
            if (rlContain == null) {
                break missingId;
            }

            id = R.id.tvAccountBookName;
            TextView tvAccountBookName = (TextView) rootView.findViewById(id);
            if (tvAccountBookName == null) {
                break missingId;
            }

            id = R.id.tvAccountBookNameTop;
            TextView tvAccountBookNameTop = (TextView) rootView.findViewById(id);
            if (tvAccountBookNameTop == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = (TextView) rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvYearMonth;
            TextView tvYearMonth = (TextView) rootView.findViewById(id);
            if (tvYearMonth == null) {
                break missingId;
            }

            // The bound view is cast only here, after all twenty-one children are found.
            return new BillBinding((RelativeLayout) rootView, accountBookSelectView, contain, iv1,
                iv111, iv222, ivAvatar, ivCalendar, ivSearch, ivStream, llAccountBook,
                llAccountBookTop, llLineContain, llTop, llYearMonth, rlAccountCalendar, rlBlur,
                rlContain, tvAccountBookName, tvAccountBookNameTop, tvBuy, tvYearMonth);
        }
        // The ID's resource name, not its number, goes into the message, so the failing view is
        // readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

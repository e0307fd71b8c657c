/*
 * Holds typed references to the views of the fragment_statistics_rank layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up all twenty-one
 * child ids in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final public fields. A missing id stops the lookups and
 * raises a NullPointerException naming that id, so no instance exists with an empty field.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.pie.MyPie;

public final class StatisticsRankBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRootLayout or getRoot. It is the same object
     * bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomPoint;

    @NonNull
    public final View incomeLine;

    @NonNull
    public final ImageView ivAddBillImport;

    @NonNull
    public final ImageView ivAddTransaction;

    @NonNull
    public final LinearLayout llDetailList;

    @NonNull
    public final LinearLayout llNoResult;

    @NonNull
    public final LinearLayout llPieColorList;

    @NonNull
    public final LinearLayout llRankClassList;

    /**
     * findViewById is generic, so the assignment in bind casts to MyPie. If the view under
     * R.id.myPie is another class, bind fails with a ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final MyPie myPie;

    @NonNull
    public final View payLine;

    @NonNull
    public final RelativeLayout rlIncome;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView tvBottomClassName;

    @NonNull
    public final TextView tvDetailMore;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvRankMore;

    @NonNull
    public final TextView tvSelectClassName;

    @NonNull
    public final TextView tvSelectClassPrice;

    @NonNull
    public final TextView tvTypeName;

    /**
     * The constructor is private, so bind is the only way to get an instance. Its argument order
     * must match the call at the end of bind exactly, because several neighbouring parameters
     * share a type and a swap would still compile.
     */
    private StatisticsRankBinding(@NonNull LinearLayout rootView, @NonNull View bottomPoint,
            @NonNull View incomeLine, @NonNull ImageView ivAddBillImport,
            @NonNull ImageView ivAddTransaction, @NonNull LinearLayout llDetailList,
            @NonNull LinearLayout llNoResult, @NonNull LinearLayout llPieColorList,
            @NonNull LinearLayout llRankClassList, @NonNull MyPie myPie, @NonNull View payLine,
            @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlPay, @NonNull ScrollView scroll,
            @NonNull TextView tvBottomClassName, @NonNull TextView tvDetailMore,
            @NonNull TextView tvIncome, @NonNull TextView tvPay, @NonNull TextView tvRankMore,
            @NonNull TextView tvSelectClassName, @NonNull TextView tvSelectClassPrice,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.bottomPoint = bottomPoint;
        this.incomeLine = incomeLine;
        this.ivAddBillImport = ivAddBillImport;
        this.ivAddTransaction = ivAddTransaction;
        this.llDetailList = llDetailList;
        this.llNoResult = llNoResult;
        this.llPieColorList = llPieColorList;
        this.llRankClassList = llRankClassList;
        this.myPie = myPie;
        this.payLine = payLine;
        this.rlIncome = rlIncome;
        this.rlPay = rlPay;
        this.scroll = scroll;
        this.tvBottomClassName = tvBottomClassName;
        this.tvDetailMore = tvDetailMore;
        this.tvIncome = tvIncome;
        this.tvPay = tvPay;
        this.tvRankMore = tvRankMore;
        this.tvSelectClassName = tvSelectClassName;
        this.tvSelectClassPrice = tvSelectClassPrice;
        this.tvTypeName = tvTypeName;
    }

    /**
     * Satisfies ViewBinding by handing back the same LinearLayout that getRootLayout returns,
     * typed only as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The new root therefore gets no layout params from
     * a container, and the caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static StatisticsRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticsRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params suited to that container, and attaching is then done by hand below. When
        // attachToParent is true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_statistics_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, not on parent, so the lookups search only this layout's
        // own tree.
        return bind(root);
    }

    /**
     * Usable on any view already inflated from fragment_statistics_rank, for example a fragment's
     * existing view. The root must be a LinearLayout containing every listed id somewhere beneath
     * it.
     */
    @NonNull
    public static StatisticsRankBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed. The
        // success path returns from inside the block, so the lines after it run only on failure.
        // Example: if tvPay is absent, the lookups from bottomPoint through tvIncome succeed, id
        // becomes R.id.tvPay, the break fires, and the ids after it are never checked.
        missingId: {
            id = R.id.bottomPoint;
            View bottomPoint = rootView.findViewById(id);
            if (bottomPoint == null) {
                break missingId;
            }

            id = R.id.incomeLine;
            View incomeLine = rootView.findViewById(id);
            if (incomeLine == null) {
                break missingId;
            }

            id = R.id.ivAddBillImport;
            ImageView ivAddBillImport = rootView.findViewById(id);
            if (ivAddBillImport == null) {
                break missingId;
            }

            id = R.id.ivAddTransaction;
            ImageView ivAddTransaction = rootView.findViewById(id);
            if (ivAddTransaction == null) {
                break missingId;
            }

            id = R.id.llDetailList;
            LinearLayout llDetailList = rootView.findViewById(id);
            if (llDetailList == null) {
                break missingId;
            }

            id = R.id.llNoResult;
            LinearLayout llNoResult = rootView.findViewById(id);
            if (llNoResult == null) {
                break missingId;
            }

            id = R.id.llPieColorList;
            LinearLayout llPieColorList = rootView.findViewById(id);
            if (llPieColorList == null) {
                break missingId;
            }

            id = R.id.llRankClassList;
            LinearLayout llRankClassList = rootView.findViewById(id);
            if (llRankClassList == null) {
                break missingId;
            }

            id = R.id.myPie;
            MyPie myPie = rootView.findViewById(id);
            if (myPie == null) {
                break missingId;
            }

            id = R.id.payLine;
            View payLine = rootView.findViewById(id);
            if (payLine == null) {
                break missingId;
            }

            id = R.id.rlIncome;
            RelativeLayout rlIncome = rootView.findViewById(id);
            if (rlIncome == null) {
                break missingId;
            }

            id = R.id.rlPay;
            RelativeLayout rlPay = rootView.findViewById(id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tvBottomClassName;
            TextView tvBottomClassName = rootView.findViewById(id);
            if (tvBottomClassName == null) {
                break missingId;
            }

            id = R.id.tvDetailMore;
            TextView tvDetailMore = rootView.findViewById(id);
            if (tvDetailMore == null) {
                break missingId;
            }

            id = R.id.tvIncome;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvRankMore;
            TextView tvRankMore = rootView.findViewById(id);
            if (tvRankMore == null) {
                break missingId;
            }

            id = R.id.tvSelectClassName;
            TextView tvSelectClassName = rootView.findViewById(id);
            if (tvSelectClassName == null) {
                break missingId;
            }

            id = R.id.tvSelectClassPrice;
            TextView tvSelectClassPrice = rootView.findViewById(id);
            if (tvSelectClassPrice == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new StatisticsRankBinding((LinearLayout) rootView, bottomPoint, incomeLine,
                    ivAddBillImport, ivAddTransaction, llDetailList, llNoResult, llPieColorList,
                    llRankClassList, myPie, payLine, rlIncome, rlPay, scroll, tvBottomClassName,
                    tvDetailMore, tvIncome, tvPay, tvRankMore, tvSelectClassName, tvSelectClassPrice,
                    tvTypeName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view by the name used in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

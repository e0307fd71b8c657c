/*
 * Binds the my_line_chart layout: a LinearLayout root holding a DrawLineView chart plus nine
 * further required children. bind resolves each child in a fixed order and passes them all into
 * the private constructor. The constructor's parameter order differs from the field order, so its
 * body maps each argument to its field by position. Any missing child stops binding with a
 * NullPointerException naming that child's resource.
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
import com.ds.watermark.cam.android.ui.view.linechart.DrawLineView;

public final class MyLineChartBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final ImageView arrow;
    public final RelativeLayout contentContainer;
    public final LinearLayout dayContainer;
    /**
     * The custom chart view. bind checks it first, so a layout without drawLineView fails before
     * any other child is checked.
     */
    public final DrawLineView lineChart;
    /**
     * Typed only as View, and bind applies no cast to it, so the divider may be any view class in
     * the layout.
     */
    public final View lineDivider;
    public final LinearLayout lineContainer;
    public final TextView monthDay;
    public final LinearLayout pointContainer;
    public final TextView amount;
    public final RelativeLayout topInfo;

    /**
     * Parameter order is chart, arrow, divider, three LinearLayouts, two RelativeLayouts, then two
     * TextViews. Several parameters share a type, so a swapped argument would compile without
     * error; callers must keep this order.
     */
    private MyLineChartBinding(LinearLayout linearLayout, DrawLineView drawLineView, ImageView imageView, View view, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.lineChart = drawLineView;
        this.arrow = imageView;
        this.lineDivider = view;
        this.dayContainer = linearLayout2;
        this.lineContainer = linearLayout3;
        this.pointContainer = linearLayout4;
        this.contentContainer = relativeLayout;
        this.topInfo = relativeLayout2;
        this.amount = textView;
        this.monthDay = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MyLineChartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MyLineChartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_line_chart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MyLineChartBinding bind(View view) {
        // Declared outside the chain because it is assigned inside the compound condition below.
        View findViewById;
        // missingId always holds the ID being checked, so when a lookup returns null the throw
        // below reports that exact ID. For example, if ivArrow is absent, missingId is
        // R.id.ivArrow when control falls through.
        int missingId = R.id.drawLineView;
        DrawLineView drawLineView = (DrawLineView) view.findViewById(R.id.drawLineView);
        if (drawLineView != null) {
            missingId = R.id.ivArrow;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivArrow);
            // The order of the && operands matters: the divider lookup and its missingId update
            // run only after the arrow is found, so a missing arrow is still reported as ivArrow.
            // The divider's ID comes from another package's R class, not the app's.
            if (imageView != null && (findViewById = view.findViewById((missingId = com.alicom.fusion.auth.R.id.line))) != null) {
                missingId = R.id.llDayContain;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llDayContain);
                if (linearLayout != null) {
                    missingId = R.id.llLineContain;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.llLineContain);
                    if (linearLayout2 != null) {
                        missingId = R.id.llPointContain;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.llPointContain);
                        if (linearLayout3 != null) {
                            missingId = R.id.rlContain;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlContain);
                            if (relativeLayout != null) {
                                missingId = R.id.rlTopInfo;
                                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rlTopInfo);
                                if (relativeLayout2 != null) {
                                    missingId = R.id.tvAmount;
                                    TextView textView = (TextView) view.findViewById(R.id.tvAmount);
                                    if (textView != null) {
                                        missingId = R.id.tvMonthDay;
                                        TextView textView2 = (TextView) view.findViewById(R.id.tvMonthDay);
                                        if (textView2 != null) {
                                            // Reached only when all ten children are non-null. The
                                            // root is cast to LinearLayout here, so a root of
                                            // another type throws ClassCastException.
                                            return new MyLineChartBinding((LinearLayout) view, drawLineView, imageView, findViewById, linearLayout, linearLayout2, linearLayout3, relativeLayout, relativeLayout2, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through the nested ifs to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

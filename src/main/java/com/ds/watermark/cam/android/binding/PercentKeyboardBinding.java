/*
 * Binds the percent_keyboard layout: a RelativeLayout root with a LinearLayout container, ten keys
 * bound from rl0 to rl9, a delete key, a point key and two text views. bind checks fifteen
 * children one after another, with one nested null check per child, and builds the binding only
 * when all are present. The first absent child is the one named in the thrown exception. The
 * constructor then assigns each argument to its field by position, so the lookup order in bind and
 * the constructor's parameter order must stay aligned.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class PercentKeyboardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout container;
    public final RelativeLayout deleteKey;
    /**
     * key0 through key9 are bound from rl0 through rl9 in matching order, so keyN always holds the
     * view with ID rlN.
     */
    public final RelativeLayout key0;
    public final RelativeLayout key1;
    public final RelativeLayout key2;
    public final RelativeLayout key3;
    public final RelativeLayout key4;
    public final RelativeLayout key5;
    public final RelativeLayout key6;
    public final RelativeLayout key7;
    public final RelativeLayout key8;
    public final RelativeLayout key9;
    /**
     * Bound from rlPoint; deleteKey above comes from rlDel.
     */
    public final RelativeLayout pointKey;
    public final TextView percentSymbol;
    public final TextView percentValue;
    /**
     * The root is declared last but is the first constructor parameter.
     */
    private final RelativeLayout rootView;

    /**
     * Fifteen positional parameters follow the root, twelve of them RelativeLayout. The type
     * system cannot catch a swapped key, so this order must match both the assignments below and
     * the call in bind.
     */
    private PercentKeyboardBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.container = linearLayout;
        this.key0 = relativeLayout2;
        this.key1 = relativeLayout3;
        this.key2 = relativeLayout4;
        this.key3 = relativeLayout5;
        this.key4 = relativeLayout6;
        this.key5 = relativeLayout7;
        this.key6 = relativeLayout8;
        this.key7 = relativeLayout9;
        this.key8 = relativeLayout10;
        this.key9 = relativeLayout11;
        this.deleteKey = relativeLayout12;
        this.pointKey = relativeLayout13;
        this.percentSymbol = textView;
        this.percentValue = textView2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PercentKeyboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PercentKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.percent_keyboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PercentKeyboardBinding bind(View view) {
        // missingId tracks the child currently being looked up. Each step updates it before the
        // lookup, so falling out of any nested if leaves the failing ID in place.
        int missingId = R.id.llContain;
        // The container is checked first, so a layout missing both llContain and rl5 reports
        // llContain.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llContain);
        if (linearLayout != null) {
            missingId = R.id.rl0;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl0);
            if (relativeLayout != null) {
                missingId = R.id.rl1;
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl1);
                if (relativeLayout2 != null) {
                    missingId = R.id.rl2;
                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rl2);
                    if (relativeLayout3 != null) {
                        missingId = R.id.rl3;
                        RelativeLayout relativeLayout4 = (RelativeLayout) view.findViewById(R.id.rl3);
                        if (relativeLayout4 != null) {
                            missingId = R.id.rl4;
                            RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.rl4);
                            if (relativeLayout5 != null) {
                                missingId = R.id.rl5;
                                RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(R.id.rl5);
                                if (relativeLayout6 != null) {
                                    missingId = R.id.rl6;
                                    RelativeLayout relativeLayout7 = (RelativeLayout) view.findViewById(R.id.rl6);
                                    if (relativeLayout7 != null) {
                                        missingId = R.id.rl7;
                                        RelativeLayout relativeLayout8 = (RelativeLayout) view.findViewById(R.id.rl7);
                                        if (relativeLayout8 != null) {
                                            missingId = R.id.rl8;
                                            RelativeLayout relativeLayout9 = (RelativeLayout) view.findViewById(R.id.rl8);
                                            if (relativeLayout9 != null) {
                                                missingId = R.id.rl9;
                                                RelativeLayout relativeLayout10 = (RelativeLayout) view.findViewById(R.id.rl9);
                                                if (relativeLayout10 != null) {
                                                    missingId = R.id.rlDel;
                                                    // Local variable numbering runs one behind the key
                                                    // number: relativeLayout holds rl0, relativeLayout10
                                                    // holds rl9, and relativeLayout11 holds rlDel.
                                                    RelativeLayout relativeLayout11 = (RelativeLayout) view.findViewById(R.id.rlDel);
                                                    if (relativeLayout11 != null) {
                                                        missingId = R.id.rlPoint;
                                                        RelativeLayout relativeLayout12 = (RelativeLayout) view.findViewById(R.id.rlPoint);
                                                        if (relativeLayout12 != null) {
                                                            missingId = R.id.tvPercentSymbol;
                                                            TextView textView = (TextView) view.findViewById(R.id.tvPercentSymbol);
                                                            if (textView != null) {
                                                                missingId = R.id.tvPercentValue;
                                                                TextView textView2 = (TextView) view.findViewById(R.id.tvPercentValue);
                                                                if (textView2 != null) {
                                                                    // Argument order is root, container, rl0 to rl9,
                                                                    // rlDel, rlPoint, then the symbol and value texts,
                                                                    // matching the constructor parameters one for one.
                                                                    return new PercentKeyboardBinding((RelativeLayout) view, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, relativeLayout12, textView, textView2);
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
                        }
                    }
                }
            }
        }
        // One throw serves all fifteen checks. getResourceName turns the integer ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Binds the noti layout, a RelativeLayout holding an icon and four text views, into public fields.
 * bind resolves the children in a fixed order and stops at the first one missing. The root is also
 * exposed as container, so those two fields refer to one view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class NotiBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as rootView: bind passes the root for both parameters, so container is not a
     * separate child, and changes to it affect the root.
     */
    public final RelativeLayout container;
    public final ImageView icon;
    private final RelativeLayout rootView;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView openText;

    private NotiBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.container = relativeLayout2;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.openText = textView4;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static NotiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NotiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.noti, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static NotiBinding bind(View view) {
        // Starts at the first child checked, so a missing icon is reported as iv1.
        int missingId = R.id.iv1;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv1);
        if (imageView != null) {
            // The root cast happens once the icon is found and before the text views are looked
            // up. A root that is not a RelativeLayout therefore throws ClassCastException even if
            // later children are missing.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            missingId = R.id.tv1;
            TextView textView = (TextView) view.findViewById(R.id.tv1);
            if (textView != null) {
                missingId = R.id.tv2;
                TextView textView2 = (TextView) view.findViewById(R.id.tv2);
                if (textView2 != null) {
                    missingId = R.id.tv3;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv3);
                    if (textView3 != null) {
                        missingId = R.id.tvOpen;
                        TextView textView4 = (TextView) view.findViewById(R.id.tvOpen);
                        if (textView4 != null) {
                            // relativeLayout is passed twice, filling both the root and the
                            // container slots.
                            return new NotiBinding(relativeLayout, imageView, relativeLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // For example, with iv1 and tv1 present but tv2 absent, missingId is R.id.tv2 here and the
        // message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

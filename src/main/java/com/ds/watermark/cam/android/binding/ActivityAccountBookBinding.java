/*
 * Wraps the inflated account book layout and holds typed references to its title, dot container,
 * add text and page view, so callers avoid repeated lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or they call bind directly on a root they
 * already have. bind resolves each required child by id. It either builds the binding or throws
 * with the name of the first id it could not find. Each view is found once, and every field then
 * points at a view inside the same root.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * 账本界面
 */
public final class ActivityAccountBookBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final LinearLayout rootView;

    /**
     * 引入的标题
     */
    public final ScanItemBinding titleBinding;

    /**
     * 点的容器
     */
    public final LinearLayout pointContainLayout;

    /**
     * 添加
     */
    public final TextView addText;

    /**
     * 内容视图
     */
    public final ViewPager2 viewPager;

    /**
     * Returns the LinearLayout that bind cast the root to, as the ViewBinding contract requires.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityAccountBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pointContainLayout, @NonNull ScanItemBinding titleBinding, @NonNull TextView addText, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.pointContainLayout = pointContainLayout;
        this.titleBinding = titleBinding;
        this.addText = addText;
        this.viewPager = viewPager;
    }

    /**
     * Shortcut for a detached root, with no parent and no attaching.
     */
    public static ActivityAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAccountBookBinding.inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so the parent only supplies layout
     * params, and the root is then added by hand. parent must be non-null when attachToParent is
     * true, since addView is called on it.
     */
    public static ActivityAccountBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_account_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityAccountBookBinding.bind(root);
    }

    /**
     * Looks up views in a fixed order, and the id variable always holds the id being searched. A
     * break out of the labelled block therefore reports exactly the view that was missing. For
     * example, if llPointContain is found but title is not, id holds the title id when the message
     * is built.
     */
    public static ActivityAccountBookBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.llPointContain;
            LinearLayout pointContainLayout = rootView.findViewById(id);
            if (pointContainLayout == null) {
                break missingId;
            }

            // The title id is read from com.bun.miitmdid.R rather than from the R class imported
            // at the top. The view found is wrapped by ScanItemBinding.bind before the next
            // lookup.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            ScanItemBinding titleBinding = ScanItemBinding.bind(title);

            id = R.id.tvAdd;
            TextView addText = rootView.findViewById(id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager != null) {
                // Reached only when all four views were found. The cast throws ClassCastException
                // if the root is not a LinearLayout.
                return new ActivityAccountBookBinding((LinearLayout) rootView, pointContainLayout, titleBinding, addText, viewPager);
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the missing view is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds final typed references to the eight required views of the add-category layout,
 * R.layout.activity_class_add, including a ViewPager2 and a nested ScanItemBinding for the title.
 * inflate inflates the layout, attaches it only on request, and hands the root to bind. bind
 * resolves the ids in order and builds the binding only if all are found. Otherwise it throws with
 * the first unresolved id's resource name.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * 添加分类
 */
public final class ClassAddBinding implements ViewBinding {
    /**
     * Root of the hierarchy, cast by bind to RelativeLayout, so a root of any other class fails
     * before a binding is made.
     */
    private final RelativeLayout rootView;

    public final EditText etInput;

    public final LinearLayout llPointContain;

    public final RelativeLayout rl1;

    public final RelativeLayout rl2;

    public final RelativeLayout rlContain;

    /**
     * Nested binding built from the title view after its null check.
     */
    public final ScanItemBinding title;

    public final TextView tvConfirm;

    /**
     * Typed as ViewPager2, so the view with this id must be a ViewPager2, or the lookup's cast
     * throws ClassCastException.
     */
    public final ViewPager2 viewpager;

    private ClassAddBinding(RelativeLayout rootView, EditText etInput,
            LinearLayout llPointContain, RelativeLayout rl1,
            RelativeLayout rl2, RelativeLayout rlContain,
            ScanItemBinding title, TextView tvConfirm,
            ViewPager2 viewpager) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.llPointContain = llPointContain;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rlContain = rlContain;
        this.title = title;
        this.tvConfirm = tvConfirm;
        this.viewpager = viewpager;
    }

    /**
     * Returns the same root as getRootLayout, widened to View.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ClassAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClassAddBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag leaves attachment to addView. A non-null parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.activity_class_add, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup's result is cast to the declared type, so an id found on a view of the wrong
     * class throws ClassCastException rather than reaching the missing-id error.
     */
    public static ClassAddBinding bind(View rootView) {
        int id;
        // A failed check breaks out with id naming the absent view, and only a full pass reaches
        // the return.
        missingId: {
            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.llPointContain;
            LinearLayout llPointContain = rootView.findViewById(id);
            if (llPointContain == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rlContain;
            RelativeLayout rlContain = rootView.findViewById(id);
            if (rlContain == null) {
                break missingId;
            }

            // This id is taken from a different R class than the others and is searched for in the
            // same hierarchy.
            id = com.bun.miitmdid.R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            ScanItemBinding binding_title = ScanItemBinding.bind(title);

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ClassAddBinding((RelativeLayout) rootView, etInput, llPointContain, rl1, rl2,
                    rlContain, binding_title, tvConfirm, viewpager);
        }
        // Resolves the id to a name of the form package:id/viewpager if the pager were the first
        // absent view. Only that one id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated default-point layout in a FrameLayout so the chart can treat it as one view;
 * MyLineChart shows one for every day slot.
 */
package com.ds.watermark.cam.android.ui.view.linechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ds.watermark.cam.android.binding.MyDefaultPointBinding;

public class DefaultPointView extends FrameLayout {

    public DefaultPointView(Context context) {
        this(context, null);
    }

    public DefaultPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent, the root has no layout params of its own, so addView gives it
        // the FrameLayout's default params.
        View root = MyDefaultPointBinding.inflate(LayoutInflater.from(context)).getRoot();
        addView(root);
    }
}

/*
 * Shows a fixed upgrade card whose buy button, wired once in the constructor, logs a click event
 * and then opens the VIP screen with a source label.
 */
package com.ds.watermark.cam.android.ui.view.invoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.common.util.MyEvent;
import com.ds.watermark.cam.android.binding.ItemInvoiceVipBinding;
import com.ds.watermark.cam.android.ui.activity.VipActivity;

public class InvoiceVipView extends FrameLayout {
    private ItemInvoiceVipBinding binding;

    public InvoiceVipView(Context context) {
        this(context, null);
    }

    public InvoiceVipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemInvoiceVipBinding.inflate(LayoutInflater.from(context));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(binding.getRootLayout(), layoutParams);

        binding.buy.setOnClickListener(v -> onBuyClick(v));
    }

    /**
     * Static because it uses no view state. The event is logged before the screen opens.
     */
    private static void onBuyClick(View v) {
        MyEvent.event("ticket_limit_click");
        VipActivity.Companion.show("小票机");
    }
}

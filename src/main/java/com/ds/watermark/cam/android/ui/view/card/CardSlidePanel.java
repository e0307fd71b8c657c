package com.ds.watermark.cam.android.ui.view.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardSlidePanel extends FrameLayout {

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCardMoved(CardItemView changedView) {
        invalidate();
    }
}

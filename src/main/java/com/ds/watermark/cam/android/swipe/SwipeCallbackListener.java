package com.ds.watermark.cam.android.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchCallback forwards move, select and clear events here. It never calls onSwiped.
 */
public interface SwipeCallbackListener {
    void onSwiped(RecyclerView.y drag);

    void onMoved(RecyclerView.y drag, RecyclerView.y target);

    void onSelected(RecyclerView.y drag);

    void onCleared(RecyclerView.y drag);
}

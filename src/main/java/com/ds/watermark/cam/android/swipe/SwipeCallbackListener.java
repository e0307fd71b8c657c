/*
 * Receives the drag events that ItemTouchCallback forwards: a move between two holders, selection
 * when an action starts, and clearing when it ends.
 */
package com.ds.watermark.cam.android.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallbackListener {
    void onSwiped(RecyclerView.ViewHolder drag);

    void onMoved(RecyclerView.ViewHolder drag, RecyclerView.ViewHolder target);

    void onSelected(RecyclerView.ViewHolder drag);

    void onCleared(RecyclerView.ViewHolder drag);
}

package com.ds.watermark.cam.android.swipe;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Construct with a listener whenever drags can happen, because the callbacks below call it
 * directly.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private SwipeCallbackListener listener;

    /**
     * With the default of 0, no non-negative position passes isLongPressDragEnabled(). With 3, positions 0 to 2 pass.
     */
    private int dragFlagsOverride = 0;
    private int adapterPosition = 0;

    public ItemTouchCallback() {
    }

    public ItemTouchCallback(SwipeCallbackListener onItemTouchListener) {
        listener = onItemTouchListener;
    }

    public void setDragFlagsOverride(int dragFlagsOverride) {
        this.dragFlagsOverride = dragFlagsOverride;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // This stores a value that isLongPressDragEnabled() reads. It compares against the position recorded by the
        // latest call here.
        adapterPosition = viewHolder.getBindingAdapterPosition();
        return makeMovementFlags(3, 0);
    }

    // Only items positioned before the configured limit can be dragged.
    @Override
    public boolean isLongPressDragEnabled() {
        return adapterPosition < dragFlagsOverride;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onMoved(viewHolder, target);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != 0) {
            listener.onSelected(viewHolder);
        }
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onCleared is skipped while the RecyclerView is computing layout, so a listener cannot
        // rely on it for every clear.
        if (!recyclerView.isComputingLayout()) {
            listener.onCleared(viewHolder);
        }
    }
}

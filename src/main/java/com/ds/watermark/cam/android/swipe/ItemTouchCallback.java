package com.ds.watermark.cam.android.swipe;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

/**
 * Construct with a listener whenever drags can happen, because the callbacks below call it
 * directly.
 */
public class ItemTouchCallback extends o.a_2 {

    private SwipeCallbackListener listener;

    /**
     * With the default of 0, no non-negative position passes b(). With 3, positions 0 to 2 pass.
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
    public boolean c() {
        return false;
    }

    @Override
    public void a(RecyclerView.y viewHolder, int direction) {

    }

    @Override
    public int a(RecyclerView recyclerView, RecyclerView.y viewHolder) {
        // This stores a value that b() reads. b() compares against the position recorded by the
        // latest call here.
        adapterPosition = viewHolder.getBindingAdapterPosition();
        return b(3, 0);
    }

    // Only items positioned before the configured limit can be dragged.
    @Override
    public boolean b() {
        return adapterPosition < dragFlagsOverride;
    }

    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.y viewHolder, RecyclerView.y target) {
        listener.onMoved(viewHolder, target);
        return true;
    }

    @Override
    public void b(RecyclerView.y viewHolder, int actionState) {
        super.b(viewHolder, actionState);
        if (actionState != 0) {
            listener.onSelected(viewHolder);
        }
    }


    @Override
    public void e(RecyclerView recyclerView, RecyclerView.y viewHolder) {
        super.e(recyclerView, viewHolder);
        // onCleared is skipped while the RecyclerView is computing layout, so a listener cannot
        // rely on it for every clear.
        if (!recyclerView.isComputingLayout()) {
            listener.onCleared(viewHolder);
        }
    }
}

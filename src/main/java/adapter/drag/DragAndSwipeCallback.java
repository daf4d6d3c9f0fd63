/*
 * ItemTouchHelper callback that reorders or removes entries in the data list of a
 * DraggableAdapter's adapter when a row is dragged or swiped, then notifies that adapter. Rows
 * with one of four reserved view types get no movement flags, so they never move. Selecting a row
 * for drag or swipe marks its item view with a Boolean tag, and clearView resets that tag when the
 * gesture ends. Neither a long press nor a touch starts a gesture here, so the caller must start
 * drags and swipes itself.
 */
package adapter.drag;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.module.DraggableAdapter;

import com.chad.library.R;

import java.util.Collections;

public class DragAndSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * May be null; onMoved and onSwiped then leave the data unchanged.
     */
    public DraggableAdapter draggable;

    public DragAndSwipeCallback(DraggableAdapter draggableAdapter) {
        this.draggable = draggableAdapter;
    }

    /**
     * False means a long press does not begin a drag; drags must be started through
     * ItemTouchHelper.startDrag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Swipes likewise need ItemTouchHelper.startSwipe, since touching the view does not begin one.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return 0.1f;
    }

    /**
     * A row counts as swiped only after moving 70% of its size in the swipe direction.
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return 0.7f;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Zero flags means these rows can be neither dragged nor swiped.
        if (isHeaderOrFooter(viewHolder)) {
            return 0;
        }
        // drag in all four directions, swipe towards the end
        return 991279;
    }

    /**
     * True for exactly four view type values; used to exclude those rows from movement flags,
     * tagging, swipe removal and drawing.
     */
    public final boolean isHeaderOrFooter(RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        return itemViewType == 268435729 || itemViewType == 268436002 || itemViewType == 268436275 || itemViewType == 268436821;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        // State 2 is ItemTouchHelper.ACTION_STATE_DRAG and 1 is ACTION_STATE_SWIPE; testing the
        // state first keeps isHeaderOrFooter from receiving the null holder passed for the idle
        // state.
        if (i == 2 && !isHeaderOrFooter(viewHolder)) {
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, Boolean.TRUE);
        } else if (i == 1 && !isHeaderOrFooter(viewHolder)) {
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, Boolean.TRUE);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (isHeaderOrFooter(viewHolder)) {
            return;
        }
        // The null check avoids unboxing a missing tag, and the tag is reset only while it is
        // TRUE.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null
                && (Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, Boolean.FALSE);
        }
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null
                && (Boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, Boolean.FALSE);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Returning true lets ItemTouchHelper go on to call onMoved, so rows only trade places
        // with rows of the same view type.
        return viewHolder.getItemViewType() == viewHolder2.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder2, int i2, int i3, int i4) {
        super.onMoved(recyclerView, viewHolder, i, viewHolder2, i2, i3, i4);
        DraggableAdapter draggableAdapter = this.draggable;
        if (draggableAdapter != null) {
            final int viewHolderPosition = draggableAdapter.getViewHolderPosition(viewHolder);
            final int viewHolderPosition2 = draggableAdapter.getViewHolderPosition(viewHolder2);
            if (draggableAdapter.isPositionValid(viewHolderPosition) && draggableAdapter.isPositionValid(viewHolderPosition2)) {
                // Adjacent swaps shift the item one slot at a time; moving from 1 to 4 swaps
                // (1,2), (2,3), (3,4), so the item lands at 4 and the old 2..4 shift up by one.
                if (viewHolderPosition < viewHolderPosition2) {
                    for (int i5 = viewHolderPosition; i5 < viewHolderPosition2; i5++) {
                        Collections.swap(draggableAdapter.adapter.getData(), i5, i5 + 1);
                    }
                } else {
                    for (int i6 = viewHolderPosition; i6 > viewHolderPosition2; i6--) {
                        Collections.swap(draggableAdapter.adapter.getData(), i6, i6 - 1);
                    }
                }
                // The notification uses the holders' adapter positions, while the swaps used the
                // indexes from getViewHolderPosition.
                draggableAdapter.adapter.notifyItemMoved(viewHolder.getAdapterPosition(), viewHolder2.getAdapterPosition());
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        if (!isHeaderOrFooter(viewHolder)) {
            DraggableAdapter draggableAdapter = this.draggable;
            if (draggableAdapter != null) {
                int viewHolderPosition = draggableAdapter.getViewHolderPosition(viewHolder);
                if (draggableAdapter.isPositionValid(viewHolderPosition)) {
                    // The entry is removed from the data before notifying, so the adapter's item
                    // count already matches the removal.
                    draggableAdapter.adapter.getData().remove(viewHolderPosition);
                    draggableAdapter.adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                }
            }
        }
    }

    @Override
    public void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        // Only swipes are handled; f is the horizontal offset, positive when the row moves right.
        if (i == 1 && !isHeaderOrFooter(viewHolder)) {
            View view = viewHolder.itemView;
            canvas.save();
            // The clip covers the area the row has uncovered: with left 0 and f 120 it spans
            // 0..120, and with right 1080 and f -120 it spans 960..1080.
            if (f > 0.0f) {
                canvas.clipRect(view.getLeft(), view.getTop(), view.getLeft() + f, view.getBottom());
                canvas.translate(view.getLeft(), view.getTop());
            } else {
                canvas.clipRect(view.getRight() + f, view.getTop(), view.getRight(), view.getBottom());
                canvas.translate(view.getRight() + f, view.getTop());
            }
            // Restoring undoes the clip and translation so later drawing on this canvas is
            // unaffected.
            canvas.restore();
        }
    }
}

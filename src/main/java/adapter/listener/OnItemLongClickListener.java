package adapter.listener;

import android.view.View;

import adapter.BaseQuickAdapter;

public interface OnItemLongClickListener {
    /**
     * Returns a boolean, unlike the plain click listener.
     */
    boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}

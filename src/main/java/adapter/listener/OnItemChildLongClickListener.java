package adapter.listener;

import android.view.View;

import adapter.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    /**
     * Returns a boolean, unlike the plain child click listener.
     */
    boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}

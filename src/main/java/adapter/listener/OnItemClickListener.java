package adapter.listener;

import android.view.View;

import adapter.BaseQuickAdapter;

public interface OnItemClickListener {
    /**
     * Receives the adapter, the clicked view and an int argument.
     */
    void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i);
}

/*
 * Callback receiving the adapter, the clicked child view and an int.
 */
package adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i);
}

/*
 * Long-click callback for adapter items, returning a boolean to its caller.
 */
package adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}

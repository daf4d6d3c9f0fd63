/*
 * Long-click callback for child views of an adapter item, returning a boolean.
 */
package adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}

/*
 * Forwards a click on a filter item to the adapter's current listener, passing the bean and
 * position captured when the item was bound.
 */
package app.ui.filter;

import android.view.View;

/**
 * 筛选菜单Item点击监听器
 */
public class FilterItemClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final FilterBean bean;
    public final int position;

    public FilterItemClickListener(FilterAdapter adapter, FilterBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener field is read at click time, so a listener set after binding
        // still receives clicks.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(bean, position);
        }
    }
}

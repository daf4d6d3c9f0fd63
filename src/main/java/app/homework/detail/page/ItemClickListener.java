/*
 * Handles thumbnail taps. A click only marks the item selected in the thumbnail adapter, and a
 * selection moves the pager to that position.
 */
package app.homework.detail.page;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.filter.FilterAdapter;
import app.ui.filter.FilterBean;

/**
 * 作业页item缩略图单击手势响应
 */
public class ItemClickListener implements FilterAdapter.OnItemClickListener {
    public final HomeDetailFragment fragment;

    public ItemClickListener(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(FilterBean item, int position) {
        fragment.bindingView.viewPager.setCurrentItem(position);
        // Before the first load only the pager moves. After it, the overlay is redrawn for the
        // item's id with status -1, and the thumbnail list scrolls to the item.
        if (fragment.firstLoaded) {
            fragment.bindingView.pageView.drawPageOverlay(item.id, -1, false);
            fragment.layoutManager.smoothScrollToPosition(fragment.bindingView.recyclerView, new RecyclerView.State(), position);
        }
    }

    @Override
    public void onItemClick(FilterBean item, int position) {
        fragment.thumbAdapter.selectItem(position);
    }
}

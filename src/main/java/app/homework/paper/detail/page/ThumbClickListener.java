/*
 * Links the thumbnail strip to the question pager and page view. A click asks the adapter to
 * select the item; a selection moves the pager to that position, highlights that question on the
 * page and smoothly scrolls the strip to it.
 */
package app.homework.paper.detail.page;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.filter.FilterAdapter;
import app.ui.filter.FilterBean;

public class ThumbClickListener implements FilterAdapter.OnItemClickListener {

    public final PaperPageFragment fragment;
    public final ViewPager pager;

    public ThumbClickListener(PaperPageFragment fragment, ViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override public void onItemSelected(FilterBean item, int position) {
        pager.setCurrentItem(position);
        fragment.bindingView.pageView.drawPageOverlay(item.id, -1, false);
        fragment.layoutManager.smoothScrollToPosition(fragment.bindingView.recyclerView, new RecyclerView.State(), position);
    }

    @Override public void onItemClick(FilterBean item, int position) {
        fragment.pageAdapter.selectItem(position);
    }
}

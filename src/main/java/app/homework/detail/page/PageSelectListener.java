/*
 * When the page view reports a tapped page id, selects the matching thumbnail, but only while the
 * fragment's scroll view is showing.
 */
package app.homework.detail.page;

import app.ui.filter.FilterBean;
import app.ui.scroll.listener.PageScrollState;

import java.util.Objects;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;

public final class PageSelectListener implements PageView.PageSelectListener {
    public final HomeDetailFragment fragment;

    public PageSelectListener(HomeDetailFragment homeDetailFragment) {
        this.fragment = homeDetailFragment;
    }

    @Override
    public final void onSelect(String pageId) {
        HomeDetailFragment fragment = this.fragment;
        if (fragment.bindingView.scrollView.isShowing()) {
            int i = 0;
            // A tap also counts as the first load, which enables the overlay redraw and thumbnail
            // scrolling in ItemClickListener.
            if (!fragment.firstLoaded) {
                fragment.firstLoaded = true;
            }
            if (fragment.viewModel.pageIndex.get() != 0 && !fragment.bindingView.scrollView.isShowing()) {
                fragment.bindingView.scrollView.snapTo(PageScrollState.NORMAL);
            }
            // Searches pageItems by id in order. The first match is selected and ends the search,
            // and no match leaves the selection unchanged.
            int count = fragment.pageItems.size();
            while (i < count) {
                FilterBean predicate = fragment.pageItems.get(i);
                if (Objects.equals(predicate.id, pageId)) {
                    fragment.thumbAdapter.selectItem(i);
                    return;
                }
                i++;
            }
        }
    }
}

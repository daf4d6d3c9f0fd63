/*
 * Handles the Boolean posted on bus code 14 for the page fragment. False makes the page
 * interactive and snaps the scroll panel to NORMAL; true calls showPage(false).
 */
package app.homework.paper.detail.page;

import io.reactivex.functions.Consumer;
import app.ui.filter.FilterAdapter;
import app.ui.scroll.listener.PageScrollState;

public final class PageLoadConsumer implements Consumer<Boolean> {

    public final PaperPageFragment fragment;

    public PageLoadConsumer(PaperPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Boolean isBack) {
        if (!isBack) {
            fragment.bindingView.pageView.setAssistantVisible(true);
            fragment.viewModel.isFirstVisible.set(false);
            fragment.bindingView.pageScroll.snapTo(PageScrollState.NORMAL);
            fragment.bindingView.pageView.highlightable = true;
            // default select
            FilterAdapter adapter = fragment.pageAdapter;
            // A value of -1 means no thumbnail is selected yet, so an existing selection is left
            // alone.
            if (adapter.selectedPosition == -1) {
                adapter.selectItem(PaperPageFragment.ZERO_INDEX);
            }
        } else {
            // showPage(false) does not post to code 14, so the true sent by showPage(true) ends
            // here rather than looping.
            fragment.showPage(false);
        }
    }
}

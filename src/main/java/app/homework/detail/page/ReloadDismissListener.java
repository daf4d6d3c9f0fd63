/*
 * Handles scroll states the same way as DismissListener. A DISMISS state from the page scroll
 * panel resets the page view's scroll and then the fragment's page, and every other state is left
 * alone.
 */
package app.homework.detail.page;

import app.databinding.HomeDetailBinding;
import app.ui.scroll.listener.PageScrollState;
import app.ui.scroll.listener.PageScrollStateListener;

public final class ReloadDismissListener implements PageScrollStateListener {
    public final HomeDetailFragment fragment;

    public ReloadDismissListener(HomeDetailFragment homeDetailFragment) {
        this.fragment = homeDetailFragment;
    }

    @Override
    public final void onStateChanged(PageScrollState it2) {
        HomeDetailFragment fragment = this.fragment;
        if (it2 == PageScrollState.DISMISS) {
            HomeDetailBinding filterPanel = fragment.bindingView;
            filterPanel.pageView.resetScroll();
            fragment.resetPage();
        }
    }
}

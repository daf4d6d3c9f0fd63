/*
 * When the page scroll panel reports DISMISS, resets the page view's scroll and then the
 * fragment's page state. Every other scroll state is ignored, so a plain scroll or snap leaves the
 * page untouched.
 */
package app.homework.detail.page;

import app.databinding.HomeDetailBinding;
import app.ui.scroll.listener.PageScrollState;
import app.ui.scroll.listener.PageScrollStateListener;

public final class DismissListener implements PageScrollStateListener {
    public final HomeDetailFragment fragment;

    public DismissListener(HomeDetailFragment homeDetailFragment) {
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

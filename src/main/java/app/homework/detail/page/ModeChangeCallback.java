package app.homework.detail.page;

import app.ui.scroll.listener.PageScrollState;

/**
 * ViewModel页面模式变化，响应UI状态改变
 */
public class ModeChangeCallback extends p.m.h_2.a {
    public final HomeDetailFragment fragment;

    public ModeChangeCallback(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Modes 1 and 2 both enable highlighting, set loading and refresh pages unless typeMode is
     * set. They differ only in the small-panel button and isFinished. Mode 0 only turns off
     * highlighting; other values do nothing.
     */
    @Override
    public void d(p.m.h_2 sender, int propertyId) {
        PageScrollState scrollState = PageScrollState.NORMAL;
        int mode = fragment.viewModel.pageIndex.a;
        if (mode == 1) {
            fragment.bindingView.pageView.highlightable = true;
            fragment.bindingView.filterPanel.setSmallHasButton(true);
            if (!fragment.typeMode) {
                fragment.bindingView.filterPanel.setState(scrollState);
                // pages must be non-null here, because size is read without a check.
                if (fragment.viewModel.pages.size() > 0) {
                    HomeDetailFragment.setupPages(fragment);
                }
            }
            fragment.viewModel.isLoading.b(true);
            fragment.viewModel.isFinished.b(false);
        } else if (mode == 2) {
            fragment.bindingView.pageView.highlightable = true;
            fragment.bindingView.filterPanel.setSmallHasButton(false);
            if (!fragment.typeMode) {
                fragment.bindingView.filterPanel.setState(scrollState);
                if (fragment.viewModel.pages.size() > 0) {
                    HomeDetailFragment.setupPages(fragment);
                }
            }
            fragment.viewModel.isLoading.b(true);
            fragment.viewModel.isFinished.b(true);
        } else if (mode == 0) {
            fragment.bindingView.pageView.highlightable = false;
        }
    }
}

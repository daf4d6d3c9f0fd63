/*
 * Applies the view model's pageIndex mode to the fragment's views on every observed change. Modes
 * 1 and 2 enable page highlighting, snap the scroll view back to NORMAL and rebuild the pages
 * unless typeMode is set, and both raise isLoading. Mode 0 only turns highlighting off, and any
 * other value changes nothing.
 */
package app.homework.detail.page;

import app.ui.scroll.listener.PageScrollState;
import androidx.databinding.Observable;

/**
 * ViewModel页面模式变化，响应UI状态改变
 */
public class ModeChangeCallback extends Observable.OnPropertyChangedCallback {
    public final HomeDetailFragment fragment;

    public ModeChangeCallback(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        PageScrollState scrollState = PageScrollState.NORMAL;
        int mode = fragment.viewModel.pageIndex.get();
        if (mode == 1) {
            fragment.bindingView.pageView.highlightable = true;
            // Mode 1 shows the small button and leaves isFinished false. Mode 2 hides the button
            // and sets isFinished true; these are the only differences between the two modes.
            fragment.bindingView.scrollView.setSmallHasButton(true);
            if (!fragment.typeMode) {
                fragment.bindingView.scrollView.snapTo(scrollState);
                // pages may be null after a load without a quest list, so it is checked first.
                if (fragment.viewModel.pages != null && fragment.viewModel.pages.size() > 0) {
                    HomeDetailFragment.setupPages(fragment);
                }
            }
            fragment.viewModel.isLoading.set(true);
            fragment.viewModel.isFinished.set(false);
        } else if (mode == 2) {
            fragment.bindingView.pageView.highlightable = true;
            fragment.bindingView.scrollView.setSmallHasButton(false);
            if (!fragment.typeMode) {
                fragment.bindingView.scrollView.snapTo(scrollState);
                if (fragment.viewModel.pages != null && fragment.viewModel.pages.size() > 0) {
                    HomeDetailFragment.setupPages(fragment);
                }
            }
            fragment.viewModel.isLoading.set(true);
            fragment.viewModel.isFinished.set(true);
        } else if (mode == 0) {
            // Mode 0 leaves isLoading, isFinished and the scroll view as they were.
            fragment.bindingView.pageView.highlightable = false;
        }
    }
}

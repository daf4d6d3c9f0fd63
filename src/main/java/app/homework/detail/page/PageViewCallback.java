/*
 * Connects page view events to the fragment. The loaded event inflates the page control stub, and
 * the rendered event builds the pages once the view model holds a non-empty page list.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;

/**
 * 作业页记录数据状态处理
 */
public class PageViewCallback implements PageView.PageStateListener {
    public final HomeDetailFragment fragment;

    public PageViewCallback(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        fragment.bindingView.pageControl.getViewStub().inflate();
    }

    @Override
    public void onRendered() {
        if (fragment.viewModel.pages != null && fragment.viewModel.pages.size() > 0) {
            HomeDetailFragment.setupPages(fragment);
        }
    }
}

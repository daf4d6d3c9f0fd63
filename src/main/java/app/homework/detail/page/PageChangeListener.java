/*
 * Keeps the thumbnails and page state in step with the pager. Selecting page i marks the fragment
 * as loaded, selects thumbnail i and applies the status of view model page i.
 */
package app.homework.detail.page;

import androidx.viewpager.widget.ViewPager;

import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;

/**
 * 作业题目分页切换
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeDetailFragment fragment;

    public PageChangeListener(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        if (!fragment.firstLoaded) {
            fragment.firstLoaded = true;
        }

        // Index i must be valid in viewModel.pages, so the pager and the page list need to have
        // the same size.
        HomeworkPageBean bean = fragment.viewModel.pages.get(i);
        fragment.thumbAdapter.selectItem(i);
        fragment.applyBeanStatus(bean);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

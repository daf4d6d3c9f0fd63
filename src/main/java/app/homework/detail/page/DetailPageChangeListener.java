/*
 * Keeps the host homework-detail activity in step with its ViewPager: on each page selection it
 * updates the title, the current detail bean and the binding's position, all keyed by the selected
 * index.
 */
package app.homework.detail.page;

import androidx.viewpager.widget.ViewPager;

import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import java.util.List;

public class DetailPageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeworkDetailActivity activity;
    public final List details;

    public DetailPageChangeListener(HomeworkDetailActivity activity, List details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position must be a valid index into details, so details has to line up one-to-one with
        // the pager's pages.
        activity.setPageTitle(position);
        // Every element of details must be a HomeworkDetailBean, or this cast throws
        // ClassCastException.
        activity.detailBean = (HomeworkDetailBean) details.get(position);
        activity.bindingView.setPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}

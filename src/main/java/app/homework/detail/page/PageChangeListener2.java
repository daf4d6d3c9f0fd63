package app.homework.detail.page;

import androidx.viewpager.widget.ViewPager;

import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import java.util.List;

/**
 * On each page change, updates the activity's title, its current detailBean and the binding
 * position for that index.
 */
public class PageChangeListener2 implements ViewPager.OnPageChangeListener {

    public final HomeworkDetailActivity activity;
    public final List fragments;

    public PageChangeListener2(HomeworkDetailActivity activity, List fragments) {
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.setPageTitle(position);
        // Every element of fragments must be a HomeworkDetailBean, or this cast throws
        // ClassCastException.
        activity.detailBean = (HomeworkDetailBean) fragments.get(position);
        activity.bindingView.setPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}

/*
 * Reacts to the page view's load states for the page fragment. onLoaded sets the result to false,
 * which makes ContrastVisibilityObserver show the failure placeholder. onRendered sets it to true
 * and rebuilds the question pager with one thumbnail and one question fragment per question group.
 * It then links thumbnails and pager in both directions and selects the fragment's starting
 * position.
 */
package app.homework.paper.detail.page;

import androidx.viewpager.widget.ViewPager;

import app.ui.filter.FilterAdapter;
import app.ui.filter.FilterBean;
import app.homework.pager.HomeworkPagerAdapter;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class PageViewListener implements PageView.PageStateListener {

    public final PaperPageFragment fragment;

    public PageViewListener(PaperPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onLoaded() {
        MutableLiveData<Boolean> liveData = fragment.viewModel.resultLiveData;
        Boolean loaded = Boolean.FALSE;
        liveData.setValue(loaded);
        RxBus.getDefault().post(34, loaded);
    }

    @Override
    public void onRendered() {
        fragment.viewModel.resultLiveData.setValue(Boolean.TRUE);
        ViewPager pager = fragment.getView().findViewById(R.id.id_pager);
        PaperPageFragment page = fragment;
        // Views left from an earlier render are removed before the new adapter replaces the old
        // one.
        pager.removeAllViewsInLayout();
        page.thumbs = new ArrayList<>();
        HomeworkPagerAdapter pagerAdapter = new HomeworkPagerAdapter<>(page.getChildFragmentManager());
        // A null question list gives zero groups, so the pager and thumbnail strip end up empty.
        int size = page.viewModel.questList == null ? 0 : page.viewModel.questList.size();
        int i = 0;
        while (i < size) {
            BookListPageBean.QuestList quest = page.viewModel.questList.get(i);
            FilterBean bean = new FilterBean();
            bean.id = quest.getId();
            // The counter is incremented before naming, so labels start at 1: the first group is
            // "1", the second "2".
            i++;
            bean.name = String.valueOf(i);
            page.thumbs.add(bean);
            String url = quest.getQuestWebUrl();
            LookCoachFragment coachFragment = new LookCoachFragment();
            Bundle bundle = new Bundle();
            bundle.putString("questUrl", url);// 加载试题的url
            coachFragment.setArguments(bundle);
            pagerAdapter.addFragment(coachFragment, null);
        }
        // An offscreen limit of count minus one keeps every question fragment loaded; with 5
        // groups the limit is 4.
        pager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        FilterAdapter filterAdapter = page.pageAdapter;
        // thumbs and the pager are built in the same loop, so thumbnail i always matches pager
        // page i.
        filterAdapter.items = page.thumbs;
        filterAdapter.notifyDataSetChanged();
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PagerPageChangeListener(page));
        FilterAdapter thumbAdapter = page.pageAdapter;
        // The click listener is set before selectItem so the starting selection goes through it
        // like a user pick.
        thumbAdapter.listener = new ThumbClickListener(page, pager);
        thumbAdapter.selectItem(page.position);
        RxBus.getDefault().post(34, Boolean.FALSE);
    }
}

/*
 * Turns a loaded homework detail list into pager pages. Each detail gets the activity's child id
 * and, when one is set, its homework id, and is then wrapped as a HomeDetailFragment argument. The
 * adapter, offscreen limit and page-change listener are installed together, and the first detail
 * becomes the current one.
 */
package app.homework.detail.page;

import android.os.Bundle;

import app.homework.pager.HomeDetailPagerAdapter;

import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailListBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class DetailListConsumer implements Observer {
    public final HomeworkDetailActivity activity;

    public DetailListConsumer(HomeworkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        HomeworkDetailActivity activity = this.activity;
        HomeworkDetailListBean info = (HomeworkDetailListBean) result;
        // Scrolling is re-enabled even when the list is null; in that case nothing else changes.
        activity.viewModel.scanScrollEnabled.set(true);
        List detailList = new ArrayList();
        List<HomeworkDetailBean> details = info.getList();
        if (details != null) {
            int length = details.size();
            for (int i = 0; i < length; i++) {
                HomeworkDetailBean e = details.get(i);
                e.setChildId(activity.childId);
                // A homework id of -1 means none was given, so the detail keeps the id it arrived
                // with.
                if (activity.homeworkId != -1) {
                    e.setId(activity.homeworkId);
                }
                HomeworkDetailBean detailBean;
                detailBean = details.get(i);
                HomeDetailFragment homeDetailFragment = new HomeDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("homeworkDetailBean", detailBean);
                homeDetailFragment.setArguments(bundle);
                detailList.add(homeDetailFragment);
            }
            activity.pageAdapter = new HomeDetailPagerAdapter(activity.getSupportFragmentManager(), detailList);
            activity.bindingView.pager.setAdapter(activity.pageAdapter);
            // A limit of size minus one keeps every page alive. With 4 details the limit is 3, so
            // all four page fragments stay retained while swiping.
            activity.bindingView.pager.setOffscreenPageLimit(info.getList().size() - 1);
            activity.bindingView.pager.addOnPageChangeListener(new DetailPageChangeListener(activity, details));
            // Starts on the first item when the list is non-empty.
            if (!details.isEmpty()) {
                activity.detailBean = details.get(0);
                activity.bindingView.pager.setCurrentItem(0);
                activity.bindingView.setPosition(0);
            }
        }
    }
}

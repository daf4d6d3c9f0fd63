/*
 * Reacts to the result of a homework delete. On success it drops the current page from the
 * activity's pager adapter and resyncs the count, title and current detail, and it finishes the
 * activity once no page remains.
 */
package app.homework.detail.page;

import app.homework.pager.HomeDetailPagerAdapter;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import androidx.lifecycle.Observer;

public final class DeletePageConsumer implements Observer {
    public final HomeworkDeleteAction owner;

    public DeletePageConsumer(HomeworkDeleteAction deleteAction) {
        this.owner = deleteAction;
    }

    @Override
    public final void onChanged(Object isSuccess) {
        HomeworkDeleteAction owner = this.owner;
        Boolean b = (Boolean) isSuccess;
        // The bus event is posted whether the delete succeeded or not.
        RxBus.getDefault().post(17, Boolean.TRUE);
        if (b) {
            HomeDetailPagerAdapter pageAdapter = owner.owner.activity.pageAdapter;
            int currentItem = owner.owner.activity.bindingView.pager.getCurrentItem();
            // Removal must come before the empty check, so deleting the only page leaves getCount
            // at 0 and closes the activity.
            pageAdapter.pages.remove(currentItem);
            pageAdapter.notifyDataSetChanged();
            if (owner.owner.activity.pageAdapter.getCount() == 0) {
                owner.owner.activity.finish();
                return;
            }
            HomeworkDetailActivity activity = owner.owner.activity;
            activity.homeworkCount--;
            activity.viewModel.pageCount.set(activity.homeworkCount);
            owner.owner.activity.setPageTitle(owner.owner.activity.bindingView.pager.getCurrentItem());
            // After removal the pager's current index points at a different page, so detailBean is
            // re-read from the adapter.
            owner.owner.activity.detailBean = owner.owner.activity.pageAdapter.getPage(owner.owner.activity.bindingView.pager.getCurrentItem()).detailBean;
        }
    }
}

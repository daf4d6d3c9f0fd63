/*
 * Observer of the paper fragment's raw homework pages. It turns each page into section items
 * through PaperViewModel.buildSessionItems and posts them to the view model's session LiveData.
 */
package app.bag.paper;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.PaperViewModel;

import java.util.List;

import androidx.lifecycle.Observer;

public final class PaperListConsumer implements Observer {
    public final PaperListFragment fragment;
    @Override
    public final void onChanged(Object it) {
        List<HomeworkBean> list = (List)it;
        // Page 1 means a fresh load or refresh. The paper page store is cleared, and sections are
        // built with no previous item to continue from.
        if (fragment.viewModel.mPage == 1) {
            PaperPageStore.INSTANCE.clear();
            List<BaseSession> items = ((PaperViewModel)fragment.viewModel).buildSessionItems(list, null);
            ((PaperViewModel)fragment.viewModel).mSessionData.setValue(items);
        } else {
            // continue the sections after the last item already shown
            BaseSession position = (BaseSession) fragment.adapter.getItemOrNull(fragment.getBaseAdapter().getItemCount()-1);
            // The last adapter item is passed as the starting point. getItemOrNull gives null for
            // an out-of-range index, such as -1 on an empty adapter.
            List<BaseSession> items = ((PaperViewModel)fragment.viewModel).buildSessionItems(list, position);
            ((PaperViewModel)fragment.viewModel).mSessionData.setValue(items);
        }
    }

    public PaperListConsumer(PaperListFragment fragment) {
        this.fragment = fragment;
    }
}

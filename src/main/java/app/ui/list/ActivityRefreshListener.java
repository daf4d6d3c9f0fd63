/*
 * Pull-to-refresh handler for an activity. It resets the view model's page to 1 and then reloads
 * the list data. The list observers then replace the adapter contents instead of appending.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ActivityRefreshListener implements OnRefreshListener {
    public final BaseListModelActivity activity;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((BaseListHttpViewModel) this.activity.viewModel).setPage(1);
        // The reset must come first; otherwise the reload would use the old page, and its result
        // would be appended.
        this.activity.initListData();
    }


    public ActivityRefreshListener(BaseListModelActivity baseListModelActivity) {
        this.activity = baseListModelActivity;
    }

}

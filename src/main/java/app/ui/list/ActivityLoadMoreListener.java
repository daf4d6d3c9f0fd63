/*
 * Load-more handler for an activity's refresh layout. It advances the view model's page by one and
 * then asks the activity to load list data. The list observers then append that page, because the
 * page is no longer 1.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ActivityLoadMoreListener implements OnLoadMoreListener {
    public final BaseListModelActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((BaseListHttpViewModel) this.activity.viewModel).setPage(((BaseListHttpViewModel) this.activity.viewModel).getPage() + 1);
        // The page is bumped before loading, so the request uses the new page; for example, page 3
        // becomes 4 and page 4 is fetched.
        this.activity.initListData();
    }

    public ActivityLoadMoreListener(BaseListModelActivity baseListModelActivity) {
        this.activity = baseListModelActivity;
    }
}

package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;

/**
 * Pull-to-refresh handler: resets paging to the first page and reloads.
 */
public final class ActivityRefreshListener implements b.o.a.b.b.d.f_2 {
    public final BaseListModelActivity activity;

    @Override
    public final void a(b.o.a.b.b.b.f_2 refreshLayout) {
        ((BaseListHttpViewModel) this.activity.viewModel).setPage(1);
        // The page must be set first, because the reload and the list consumer both read it.
        this.activity.initListData();
    }


    public ActivityRefreshListener(BaseListModelActivity baseListModelActivity) {
        this.activity = baseListModelActivity;
    }

}

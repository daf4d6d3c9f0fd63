package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;

/**
 * Pull-to-refresh handler: resets paging to the first page and reloads.
 */
public final class FragmentRefreshListener implements b.o.a.b.b.d.f_2 {
    public final BaseListModelFragment fragment;

    @Override
    public final void a(b.o.a.b.b.b.f_2 refreshLayout) {
        ((BaseListHttpViewModel) this.fragment.viewModel).setPage(1);
        // The page must be set first, because the reload and the list consumer both read it.
        this.fragment.initListData();
    }

    public FragmentRefreshListener(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }
}

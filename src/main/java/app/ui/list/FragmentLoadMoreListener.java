package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;

/**
 * Load-more handler: moves to the next page, then reloads.
 */
public final class FragmentLoadMoreListener implements b.o.a.b.b.d.e_2 {
    public final BaseListModelFragment fragment;

    @Override
    public final void a(b.o.a.b.b.b.f_2 refreshLayout) {
        ((BaseListHttpViewModel) this.fragment.viewModel).setPage(((BaseListHttpViewModel) this.fragment.viewModel).getPage() + 1);
        // Runs after the page increment, so the load requests the new page, for example page 2
        // after page 1.
        this.fragment.initListData();
    }

    public FragmentLoadMoreListener(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }
}

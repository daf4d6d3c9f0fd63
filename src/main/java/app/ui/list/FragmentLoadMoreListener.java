/*
 * Load-more handler for a fragment's refresh layout. It raises the view model's page by one and
 * then asks the fragment to load list data. The list observers then append that page, because it
 * is no longer 1.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class FragmentLoadMoreListener implements OnLoadMoreListener {
    public final BaseListModelFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ((BaseListHttpViewModel) this.fragment.viewModel).setPage(((BaseListHttpViewModel) this.fragment.viewModel).getPage() + 1);
        // The page is bumped before loading, so the request uses the new page; for example, page 2
        // becomes 3 and page 3 is fetched.
        this.fragment.initListData();
    }

    public FragmentLoadMoreListener(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }
}

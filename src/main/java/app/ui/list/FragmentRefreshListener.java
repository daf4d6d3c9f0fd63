/*
 * Pull-to-refresh handler for a fragment. It sets the view model's page back to 1 and then reloads
 * the list data. The list observers then replace the adapter contents rather than append to them.
 */
package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class FragmentRefreshListener implements OnRefreshListener {
    public final BaseListModelFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((BaseListHttpViewModel) this.fragment.viewModel).setPage(1);
        // The reset must happen first; otherwise the reload would use the old page, and its result
        // would be appended.
        this.fragment.initListData();
    }

    public FragmentRefreshListener(BaseListModelFragment baseListModelFragment) {
        this.fragment = baseListModelFragment;
    }
}

/*
 * Paging list fragment for homework papers. The base fragment takes its recycler view, refresh
 * layout, content layout and empty-page layout from the overrides here. initView then sets up the
 * list and connects the view model's raw page data to PaperListConsumer, which builds the
 * sectioned items.
 */
package app.bag.paper;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBinding;
import app.home.adapter.HomeworkSectionAdapter;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.PaperViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PaperListFragment extends BaseListModelFragment<HomeworkBean, PaperViewModel, RefreshListBinding> {

    /**
     * Shared with PaperListConsumer, which reads its last item to continue sections on later
     * pages.
     */
    public HomeworkSectionAdapter adapter;

    @Override
    public int getEmptyView() {
        return R.layout.dx0001_homework_subjob_empty_page;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_common_sm_rv;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Created on first request with no data and reused afterwards, so the base class and the
        // consumer work on the same adapter instance.
        if (adapter == null) {
            return adapter = new HomeworkSectionAdapter(getActivity(), null);
        }
        return adapter;
    }

    @Override
    public void initView() {
        initRecyclerView(true, false, true, 3);
        // The observer is bound to this fragment's lifecycle, so it gets pages only while the
        // fragment is active and is removed when it is destroyed.
        viewModel.mDatas.observe(this, new PaperListConsumer(this));
        initViewObservable();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }
}

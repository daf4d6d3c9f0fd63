/*
 * List fragment that shows homework book entries in a pull-to-refresh RecyclerView. initView reads
 * the type argument, sets up the list, starts the observers and subscribes to bus event 25 through
 * CorrectRefreshConsumer, so another screen can force a reload. The base class supplies the
 * bindingView, and these overrides give it the recycler view, the refresh layout and the adapter.
 */
package app.correct.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.WrongTitleAdapter;
import app.databinding.RefreshListBinding;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.CorrectIndexViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevex.android.dxlampphone.R;

public class CorrectIndexFragment extends BaseListModelFragment<HomeworkBooksListBean,
        CorrectIndexViewModel, RefreshListBinding> {

    public WrongTitleAdapter adapter;
    public int type;

    @Override
    public int setContent() {
        return R.layout.fragment_common_sm_rv;
    }

    @Override
    public void initView() {
        // Defaults to 0 without arguments; it must be set before the first getBaseAdapter call,
        // because the adapter is built only once.
        type = getArguments() != null ? getArguments().getInt("type") : 0;
        initRecyclerView(true, false, false, 3);
        initViewObservable();
        // Refresh the list when event 25 is posted on the bus
        addSubscription(RxBus.getDefault().toObservable(25, Boolean.class)
                .subscribe(new CorrectRefreshConsumer(this)));
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both views come from the binding inflated from the layout returned by setContent.
        return bindingView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Built on first use with null data and cached, so later calls return the same adapter
        // even if type changes.
        if (adapter == null) {
            adapter = new WrongTitleAdapter(getContext(), null, type);
        }
        return adapter;
    }

}

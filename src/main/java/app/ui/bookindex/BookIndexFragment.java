/*
 * Supplies a base list fragment with the adapter, RecyclerView and SmartRefreshLayout it asks for,
 * backed by SchoolBagViewModel and BookIndexAdapter. The list and its observers are then set up in
 * initView.
 */
package app.ui.bookindex;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.RefreshListBinding2;
import app.home.adapter.BookIndexAdapter;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.schoolbag.SchoolBagViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 同步目录
 */
public class BookIndexFragment extends BaseListModelFragment<BookIndexBean, SchoolBagViewModel, RefreshListBinding2> {

    public BookIndexAdapter adapter;

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Created with null data on the first request and reused afterwards, so repeated calls
        // return the same adapter.
        if (adapter == null) {
            adapter = new BookIndexAdapter(activity, null);
        }
        return adapter;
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
    public int setContent() {
        return R.layout.activity_common_sm_rv;
    }

    @Override
    public void initView() {
        // The four arguments are passed to the base class as they stand. Observers are set up only
        // after the list is configured.
        initRecyclerView(true, false, true, 3);
        initViewObservable();
    }
}

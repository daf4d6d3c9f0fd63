/*
 * Shows HomeworkBooksViewModel's books in the same refreshable list layout as the subject tab. The
 * base fragment reaches the adapter, recycler view and refresh layout through these getters, and
 * initView sets up the list before it starts observing.
 */
package lib.lamp.phone.app.ui.main.homework.fragment.teachingaid;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBinding;
import app.home.adapter.HomeworkBooksListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook.HomeworkBooksViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The homework tab of teaching aids: the books the child's homework pages come from, opening a
 * book's pages.
 */
public class TeachingAidFragment extends BaseListModelFragment<HomeworkBooksListBean.ListBean, HomeworkBooksViewModel, RefreshListBinding> {
    public HomeworkBooksListAdapter adapter;

    @Override
    public int setContent() {
        // This is the same layout the subject tab uses, which is why both read recyclerView and
        // refreshLayout from RefreshListBinding.
        return R.layout.fragment_common_sm_rv;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        if (adapter == null) {
            // Created on the first request and reused afterwards, so the base class and this field
            // always refer to one adapter.
            adapter = new HomeworkBooksListAdapter();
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
    public void initView() {
        // Differs from the subject tab only in its arguments: the third flag is true and the last
        // is 3. Observing starts once the list exists.
        initRecyclerView(true, false, true, 3);
        initViewObservable();
    }
}

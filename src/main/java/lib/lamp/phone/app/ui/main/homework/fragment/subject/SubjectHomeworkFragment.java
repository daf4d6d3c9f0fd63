/*
 * Shows HomeworkSubjectViewModel's subjects in the shared refreshable list layout. The base
 * fragment reaches its adapter, recycler view and refresh layout through the overridden getters,
 * and initView sets up the list before it starts observing.
 */
package lib.lamp.phone.app.ui.main.homework.fragment.subject;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBinding;
import app.home.adapter.HomeworkSubjectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkSubjectListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The homework tab of subjects: each subject with its homework count, opening that subject's
 * homework.
 */
public class SubjectHomeworkFragment extends BaseListModelFragment<HomeworkSubjectListBean.ListBean, HomeworkSubjectViewModel, RefreshListBinding> {
    public HomeworkSubjectAdapter adapter;

    @Override
    public int setContent() {
        return R.layout.fragment_common_sm_rv;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // The adapter is created on the first request and then reused, so every caller works with
        // the same instance.
        if (adapter == null) {
            adapter = new HomeworkSubjectAdapter();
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
        // The list must be set up before observing starts. Unlike the teaching-aid tab, the third
        // flag here is false and the last argument is 2; all of them go to the base
        // initRecyclerView.
        initRecyclerView(true, false, false, 2);
        initViewObservable();
    }
}

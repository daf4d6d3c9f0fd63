/*
 * Fragment counterpart of the list base activity, binding a BaseListHttpViewModel to a
 * RecyclerView and a SmartRefreshLayout. initRecyclerView configures the list and the refresh
 * controls and can trigger a first refresh. initViewObservable attaches the Fragment consumers
 * from app.ui.list to the view model's LiveData. onRefresh resets to page 1 and calls
 * initListData, which observes the LiveData from searchDatasApi. Contexts come from getContext, so
 * setup must run while the fragment is attached.
 */
package com.renrevex.android.dxlampphone.base.list;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.FragmentIgnoreIntConsumer;
import app.ui.list.FragmentListConsumer;
import app.ui.list.FragmentListDataConsumer;
import app.ui.list.FragmentLoadMoreListener;
import app.ui.list.FragmentRefreshListener;
import app.ui.list.FragmentRefreshStatusConsumer;
import app.ui.list.FragmentSearchConsumer;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.SpacesItemDecoration;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The generic T is not used in the shown code.
 */
public abstract class BaseListModelFragment<T,VM extends BaseListHttpViewModel,SV extends ViewDataBinding>  extends BaseModelFragment<VM,SV> {

    /**
     * Index of the item decoration removed before the spacing decoration is added.
     */
    public static final int ZERO = 0;
    /**
     * 下拉刷新
     */
    private ClassicsHeader mClassicsHeader;
    /**
     * 上拉刷新
     */
    private ClassicsFooter mClassicsFooter;
    /**
     * rv 适配器
     */
    public abstract BaseQuickAdapter getBaseAdapter();

    /**
     * Null is tolerated only when setting the header and footer; the listener setup below
     * dereferences it.
     */
    public abstract SmartRefreshLayout getRefresh();

    public abstract RecyclerView getRecyclerView();

    /**
     * Default empty layout for this fragment.
     */
    public int getEmptyView() { return R.layout.empty_view; }

    /**
     * 列表数据模型
     */
    public void initListData() { ((BaseListHttpViewModel)viewModel).searchDatasApi().observe(this,new FragmentSearchConsumer(this)); }

    /**
     * 列表加载
     */
    public void initRecyclerView(boolean indictor, boolean fiex, boolean autoFooter, int colum){
        //加载配置
        mClassicsHeader = new ClassicsHeader(getContext());
        // getContext returns null when the fragment is not attached, which would reach these
        // constructors.
        mClassicsFooter  = new ClassicsFooter(getContext());
        //列表
        if (getRecyclerView().getItemDecorationCount() > ZERO) getRecyclerView().removeItemDecorationAt(ZERO);
        // The list size is declared fixed, so adapter changes do not trigger a resize of the
        // RecyclerView itself.
        getRecyclerView().setHasFixedSize(true);
        // A colum of 1 gives a linear list; other values set the grid span count, e.g. 3 for three
        // columns.
        if(colum == 1)
            getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), colum);
            getRecyclerView().setLayoutManager(gridLayoutManager);
        }
        // The spacing decoration is added only when fiex is set.
        if(fiex) {
            getRecyclerView().addItemDecoration(new SpacesItemDecoration(getContext(), 1));
        }
        // The adapter is attached before the refresh listeners, so an automatic refresh has a
        // target.
        getRecyclerView().setAdapter(getBaseAdapter());
        if (getRefresh() != null) {
            getRefresh().setRefreshHeader(mClassicsHeader);
            // The load-more footer appears only when autoFooter is true.
            if(autoFooter)
                getRefresh().setRefreshFooter(mClassicsFooter);
        }
        //关闭刷新布局及其内容包装上的开关
        SmartRefreshLayout refresh = getRefresh();
        // Load-more is not offered while the list is shorter than the screen.
        refresh.setEnableLoadMoreWhenContentNotFull(false);
        //滑动事件
        getRefresh().setOnRefreshListener(new FragmentRefreshListener(this));
        //加载更多
        getRefresh().setOnLoadMoreListener(new FragmentLoadMoreListener(this));
        //首次自动加载
        if(indictor) getRefresh().autoRefresh();
    }


    /**
     * 监听事件初始化
     */
    public void initViewObservable() {

        // Here BRBaseAdapter gets FragmentListConsumer on mDatas, and BRSectionAdapter gets
        // FragmentListDataConsumer on mSessionData.
        if(getBaseAdapter() instanceof BRBaseAdapter)
            ((BaseListHttpViewModel)viewModel).mDatas.observe(this,new FragmentListConsumer(this));
        else if(getBaseAdapter() instanceof BRSectionAdapter)
            ((BaseListHttpViewModel)viewModel).mSessionData.observe(this,new FragmentListDataConsumer(this));


        ((BaseListHttpViewModel)viewModel).mTotal.observe(this,FragmentIgnoreIntConsumer.INSTANCE);
        ((BaseListHttpViewModel)viewModel).uc.refreshStatu.observe(this, new FragmentRefreshStatusConsumer(this));
    }


    /**
     * 刷新监听器
     */
    public void onRefresh(){
        ((BaseListHttpViewModel)viewModel).setPage(1);
        // Page 1 must be set before fetching, because searchDatas uses it to choose refresh
        // statuses.
        initListData();
    }


    /**
     * Enables the first refresh, spacing and footer, with colum as the span count.
     */
    public void initRecyclerView(int colum) {
        initRecyclerView(true,true,true,colum);
    }
}

/*
 * Base activity for a paged list screen that wires a RecyclerView and a SmartRefreshLayout to a
 * BaseListHttpViewModel. onCreate creates the view model before the parent setup runs.
 * initRecyclerView sets the layout manager, spacing, adapter, header and footer, and the refresh
 * and load-more listeners, and can trigger a first refresh. initViewObservable hooks the
 * app.ui.list consumers to the view model's list, total and status LiveData. onRefresh resets the
 * page to 1 and calls initListData, which observes whatever LiveData searchDatasApi returns.
 */
package com.renrevex.android.dxlampphone.base.list;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ActivityIgnoreIntConsumer;
import app.ui.list.ActivityListConsumer;
import app.ui.list.ActivityListDataConsumer;
import app.ui.list.ActivityLoadMoreListener;
import app.ui.list.ActivityRefreshListener;
import app.ui.list.ActivityRefreshStatusConsumer;
import app.ui.list.ActivitySearchConsumer;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.SpacesItemDecoration;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表基类
 */
public abstract class  BaseListModelActivity<T,VM extends BaseListHttpViewModel,SV extends ViewDataBinding> extends BaseModelActivity<VM,SV> {

    /**
     * Index of the item decoration that is removed before the spacing decoration is added again.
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

    //===========>  页面抽象方法

    public abstract SmartRefreshLayout getRefresh();
    public abstract RecyclerView getRecyclerView();
    //===========>  加载配置
    public abstract BaseQuickAdapter getBaseAdapter();

    /**
     * The activity is the lifecycle owner for every observer registered here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewModel exists before the parent onCreate runs, so anything that runs during that call
        // can already reach it.
        initViewModel();
        super.onCreate(savedInstanceState);
    }
    /**
     * 列表数据模型
     */
     public void initListData() {
        ((BaseListHttpViewModel)viewModel).searchDatasApi().observe(this,new ActivitySearchConsumer(this));
     }

    /**
     * 监听事件初始化
     */
    public void initRecyclerView(boolean indictor, boolean fiex,boolean autoFooter, int colum){

        //加载配置
        mClassicsHeader = new ClassicsHeader(this);
        // A new header and footer are built on each call, replacing earlier ones.
        mClassicsFooter  = new ClassicsFooter(this);
        //列表
        if (getRecyclerView().getItemDecorationCount() > ZERO) getRecyclerView().removeItemDecorationAt(ZERO);
        // Nested scrolling is turned off, so the list does not hand scroll events to an enclosing
        // scrolling parent.
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setHasFixedSize(true);
        // A colum of 1 gives a vertical list; any other value gives a grid with that many spans,
        // e.g. 2 gives two columns. GridLayoutManager rejects a span count below 1.
        if(colum == 1)
            getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, colum);
            getRecyclerView().setLayoutManager(gridLayoutManager);
        }
        // The spacing decoration is added only when fiex is set; the earlier removal keeps
        // repeated calls from stacking it at index 0.
        if(fiex) {
            getRecyclerView().addItemDecoration(new SpacesItemDecoration(this, 1));
        }
        getRecyclerView().setAdapter(getBaseAdapter());
        // The footer is attached only when autoFooter is set.
        if (getRefresh() != null) {
            getRefresh().setRefreshHeader(mClassicsHeader);
            if(autoFooter)
                getRefresh().setRefreshFooter(mClassicsFooter);
        }
        //关闭刷新布局及其内容包装上的开关
        SmartRefreshLayout refresh = getRefresh();
        // Load-more stays off while the items do not fill the visible area.
        refresh.setEnableLoadMoreWhenContentNotFull(false);
        //滑动事件
        getRefresh().setOnRefreshListener(new ActivityRefreshListener(this));
        //加载更多
        getRefresh().setOnLoadMoreListener(new ActivityLoadMoreListener(this));
        //首次自动加载
        if(indictor) getRefresh().autoRefresh();
    }


    /**
     * 监听事件初始化
     */
    public void initViewObservable() {

        // Only one list LiveData is observed, chosen by adapter type; an adapter of neither type
        // gets no list observer.
        if(getBaseAdapter() instanceof BRBaseAdapter)
            ((BaseListHttpViewModel)viewModel).mDatas.observe(this,new ActivityListDataConsumer(this));
        else if(getBaseAdapter() instanceof BRSectionAdapter)
            ((BaseListHttpViewModel)viewModel).mSessionData.observe(this,new ActivityListConsumer(this));

        ((BaseListHttpViewModel)viewModel).mTotal.observe(this, ActivityIgnoreIntConsumer.INSTANCE );
        ((BaseListHttpViewModel)viewModel).uc.refreshStatu.observe(this, new ActivityRefreshStatusConsumer(this));
    }



    /**
     * 刷新监听器
     */
    public void onRefresh(){
        ((BaseListHttpViewModel)viewModel).setPage(1);
        // The page is reset first, so searchDatas treats the result as a refresh rather than a
        // load-more.
        initListData();
    }

    //=========================================================统一空处理

    @Override
    public int getErrorView() { return R.layout.error_view; }

    /**
     * Shared empty-state layouts, matching the defaults that RefreshUtils uses.
     */
    @Override
    public int getEmptyView() { return R.layout.empty_view; }

    @Override
    public int getNetErrorView() { return R.layout.net_error_view; }



    /**
     * Shortcut that turns on the first automatic refresh, the spacing decoration and the load-more
     * footer.
     */
    public void initRecyclerView(int colum) {
        initRecyclerView(true,true,true,colum);
    }
}

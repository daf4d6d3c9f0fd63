/*
 * Paged list screen of a child's records. The base list activity drives loading and refreshing
 * through the RecyclerView, refresh layout and adapter returned by the three getters. initView
 * sets the titles from the stored child info, sets up the list and binds two consumers to the view
 * model's raw page response and its data before calling initViewObservable.
 */
package com.renrevex.android.dxlampphone.ui.main.home.childrecord;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.ChildRecordAdapter;
import app.databinding.ListPageBinding;
import app.childrecord.ChildRecordDayConsumer;
import app.childrecord.ChildRecordSessionConsumer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renrevex.android.dxlampphone.R;

public class ChildRecordActivity extends BaseListModelActivity<ChildRecordListBean.ListBean, ChildRecordViewModel, ListPageBinding> {
    public static final int DEFAULT_MODE = 0;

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
        // Created on first request and then reused, so every caller gets the same adapter; it
        // starts with no data.
        if (childRecordAdapter == null) {
            childRecordAdapter = new ChildRecordAdapter(this, null);
        }
        return childRecordAdapter;
    }

    public ChildRecordAdapter childRecordAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_sm_rv);
    }

    @Override
    public void initView() {
        setTitle(R.string.func_child_record);
        // DxStore must already hold child info when this screen opens, or this call has nothing to
        // read the name from.
        bindingView.setSubtitle(DxStore.getChildInfo().getName());
        bindingView.setTitle("0");
        initRecyclerView(true, false, true, 0x3);

        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.mResponseData.observe(this, new ChildRecordDayConsumer(this));
        viewModel.mDatas.observe(this, new ChildRecordSessionConsumer(this));

        initViewObservable();
    }
}

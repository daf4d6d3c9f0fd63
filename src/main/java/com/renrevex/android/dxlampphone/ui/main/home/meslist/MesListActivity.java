package com.renrevex.android.dxlampphone.ui.main.home.meslist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MesListBinding;
import app.home.adapter.MesListAdapter;
import app.home.message.MesListCallback;
import app.home.message.MesListDataConsumer;
import app.home.message.MesListRefreshConsumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 留言: the messages sent to the lamp, by day (a date header, then that day's messages with their
 * photos). The button writes a new one (MesActivity); a sent message (RxBus 23) reloads the list.
 */
public class MesListActivity extends BaseListModelActivity<BaseSession, MesListViewModel, MesListBinding> {
    public MesListAdapter mesAdapter;

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Built once, so repeated calls return the same adapter, and its photo taps already reach
        // MesListCallback.
        if (mesAdapter == null) {
            mesAdapter = new MesListAdapter(this, null);
            mesAdapter.imageClickListener = new MesListCallback(this);
        }
        return mesAdapter;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public void initView() {
        setTitle(R.string.func_message);
        bindingView.setItem(new PlaceholderHandler());
        initRecyclerView(true, false, true, 1);
        initViewObservable();
        // A loaded page becomes date headers and messages before it reaches the adapter.
        viewModel.mDatas.observe(this, new MesListDataConsumer(this));
        addSubscription(RxBus.getDefault().toObservable(23, Boolean.class).subscribe(new MesListRefreshConsumer(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mes_list);
    }

    /** What the list binding's button reads: the screen the new message is written from. */
    public class PlaceholderHandler {
        /**
         * Binding expressions reach public fields by name, so renaming this$0 means changing the
         * layout that reads it.
         */
        public final MesListActivity this$0 = MesListActivity.this;
    }
}

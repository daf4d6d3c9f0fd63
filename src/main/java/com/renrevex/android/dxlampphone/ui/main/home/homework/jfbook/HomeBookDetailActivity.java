/*
 * Lists the entries of one homework book. initView reads the book name, book id and subject id
 * from the intent extras, titles the screen, hands the book id to the view model and sets up the
 * refreshable list. It then watches the view model's list data with BookSessionsConsumer and bus
 * events of code 17 carrying a Boolean with BookRefreshConsumer.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook;

import homework.book.detail.BookSessionsConsumer;
import homework.book.detail.BookRefreshConsumer;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import app.databinding.RefreshListBinding2;
import app.home.adapter.HomeworkBooksDetailAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeBookDetailActivity extends BaseListModelActivity<HomeworkBooksDetailListBean.ListBean,HomeBookDetailViewModel, RefreshListBinding2> {
    public static final int DEFAULT_VALUE = 0;

    public HomeworkBooksDetailAdapter adapter;
    public int subjectId;
    @Override
    public int getEmptyView() {
        return R.layout.view_book_detail_empty;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Built once and then reused. subjectId is fixed when the adapter is constructed, so it
        // must be read from the extras before the first call; initView does this ahead of
        // initRecyclerView.
        if (adapter == null) {
            adapter = new HomeworkBooksDetailAdapter(this,null,subjectId);
        }
        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return  bindingView.refreshLayout;
    }

    @Override
    public void initView() {
        Bundle data =  getIntent().getExtras();
        String name = data.getString("book_name");
        setTitle(name);
        // searchDatasApi sends this id with its request, so it is set before the list is
        // initialised.
        viewModel.bookId = data.getInt("book_id");
        subjectId = data.getInt("subject_Id");
        initRecyclerView(true,false,false,2);
        // 页面事件通知
        viewModel.mDatas.observe(this, new BookSessionsConsumer(this));
        // The subscription is handed to addSubscription rather than kept in a field of this class.
        addSubscription(RxBus.getDefault().toObservable(17,Boolean.class).subscribe(new BookRefreshConsumer(this)));
        initViewObservable();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_sm_rv);
    }

}

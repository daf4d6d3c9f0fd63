/*
 * Lets a parent choose a membership package for a child and order it. initView resolves the child
 * id, sets up the package list and requests the packages for that child. The reply passes through
 * VipSuccessCallback into a LiveData that VipListObserver watches. VipBindingHandler.createOrder
 * sends the checked package and the child id, and hands the result to VipOrderObserver through a
 * second LiveData.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivityVipBinding;
import app.home.adapter.VipListAdapter;
import app.vip.listeners.VipDialogCallback;
import app.vip.listeners.VipListObserver;
import app.vip.listeners.VipOrderObserver;
import app.vip.listeners.VipRepo;
import app.vip.listeners.VipResponseCallback;
import app.vip.listeners.VipSuccessCallback;

import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.R;

import androidx.lifecycle.MutableLiveData;

public class VipActivity extends BaseModelActivity<VipViewModel, ActivityVipBinding> {

    public VipListAdapter adapter;

    public static final int DEFAULT_TYPE = 0x0000;

    public String source = "";

    /**
     * The child that both the package list and the order are for.
     */
    public long childId;


    @Override
    public void initView() {
        setTitle("开通错题视频会员");

        Intent intent = getIntent();
        // With a null intent, childId stays 0 and is sent to the server as 0.
        if (intent != null) {
            childId = intent.getLongExtra("childId", 0L);
            // A missing extra reads as 0; in that case the current child from DxStore.getChildInfo
            // is used instead.
            if (childId == 0L) {
                childId = DxStore.getChildInfo().getChildId();
            }
        }

        bindingView.setHandler(new VipBindingHandler());
        bindingView.vipList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.vipList.setHasFixedSize(true);
        // The adapter starts with no data; the package list only arrives through the observer
        // registered at the end of initView. VipDialogCallback receives this activity as the
        // adapter's listener.
        adapter = new VipListAdapter(this, null);
        adapter.listener = new VipDialogCallback(this);
        bindingView.vipList.setAdapter(adapter);

        VipRepo repo = (VipRepo) viewModel.mRepo;
        // A new LiveData is made for this request. The observer is registered after the request
        // starts, and it still sees an early reply, because LiveData delivers the latest value to
        // a newly active observer.
        MutableLiveData liveData = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getVipList(childId), new VipSuccessCallback(liveData), true, true, true);
        liveData.observe(this,new VipListObserver(this));
    }

    public class VipBindingHandler {
        public final VipActivity activity = VipActivity.this;

        /**
         * Orders the checked package (openQuestVideo); VipOrderObserver then pays the order with
         * Alipay. With no package checked it only asks for one.
         */
        public void createOrder(View view) {
            // checkedPosition -1 means no package is selected, so no request is sent.
            if (adapter.checkedPosition == -1) {
                toast("请选择会员套餐");
                return;
            }
            VipListBean.ListBean item = (VipListBean.ListBean) adapter.getItem(adapter.checkedPosition);
            VipRepo repo = (VipRepo) viewModel.mRepo;
            // Each tap creates a new LiveData and a new observer, so repeated taps send repeated
            // orders, and each one is observed on its own.
            MutableLiveData order = new MutableLiveData<>();
            repo.io2main(HttpRequest.getDxhLampApi().openQuestVideo(item.getId(), childId), new VipResponseCallback(repo, order));
            order.observe(VipActivity.this, new VipOrderObserver(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
    }
}

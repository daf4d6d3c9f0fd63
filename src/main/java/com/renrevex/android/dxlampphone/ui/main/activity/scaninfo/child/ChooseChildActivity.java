/*
 * Lets the user bind a scanned lamp to one child. Children load through the view model into a
 * ChildGradeAdapter, and its pick callback leads to bindChild with the lamp id read from the
 * intent. A child added in AddChildActivity comes back in onActivityResult and is sent to the
 * server first; its success callback takes over from there.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ChooseChildBinding2;
import app.home.adapter.ChildGradeAdapter;
import app.scaninfo.choosechild.callback.BindChildCallback;
import app.scaninfo.choosechild.callback.ChooseChildCallback;
import app.scaninfo.choosechild.callback.ChooseChildListCallback;
import app.scaninfo.choosechild.callback.ChooseChildSuccessCallback;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;

/**
 * 选择孩子: binds the lamp whose QR code was scanned (extra "id") to the child picked from the
 * list, or to a child added here first.
 */
public class ChooseChildActivity extends BaseModelActivity<ChooseChildViewModel, ChooseChildBinding2> {
    /**
     * Matches AddChildActivity.sCode, and onActivityResult reacts only to this code.
     */
    public static final int REQUEST_CODE = 1;
    public ChildGradeAdapter adapter;
    public String lampId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_child);
    }

    @Override
    public void initView() {
        setTitle("选择孩子");
        // Read once here and sent with every bind request.
        lampId = getIntent().getStringExtra("id");
        bindingView.setPresenter(new ChooseChildClickHandler());
        bindingView.setViewModel(viewModel);
        // Starts with no rows; ChooseChildListCallback fills it when the children arrive.
        adapter = new ChildGradeAdapter(this, null);
        adapter.listener = new ChooseChildCallback(this);
        bindingView.childrenList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.childrenList.setAdapter(adapter);
        // Each load returns a new LiveData, so this observer sees only this load's result.
        viewModel.loadChildren().observe(this, new ChooseChildListCallback(this));
    }

    /**
     * The int id widens to long and takes the same path as a direct bindChild call.
     */
    public void selectChild(int childId) {
        bindChild(childId);
    }

    public void bindChild(long childId) {
        // The child id is handed to the callback along with the bind result.
        viewModel.bindChild(childId, lampId).observe(this, new BindChildCallback(this, childId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled add, or a result for another request code, leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Same key AddChildActivity returns the new child under.
            ChildListBean.ListBean bean = (ChildListBean.ListBean) data.getSerializableExtra("key_child_bean");
            viewModel.insertChild(bean).observe(this, new ChooseChildSuccessCallback(this));
        }
    }

    public class ChooseChildClickHandler {
        public final ChooseChildActivity activity = ChooseChildActivity.this;
    }
}

/*
 * Shows one child's lamp and copies its ids into the view model. The renaming and unbinding
 * started from the click handler can then act on that child and lamp. The child bean must be in
 * the intent when the screen opens, since every value shown comes from it.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.device;

import android.os.Bundle;

import app.databinding.DeviceBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;

/**
 * 设备管理: the child's lamp (extra "key_child_bean"): its name (tap to rename), its serial number
 * (tap to copy) and unbinding.
 */
public class DeviceActivity extends BaseModelActivity<DeviceViewModel, DeviceBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
    }

    @Override
    public void initView() {
        setTitle("设备管理");
        // The extra is required; each of the next lines reads from this bean.
        ChildFileListBean.ListBean bean = (ChildFileListBean.ListBean) getIntent().getSerializableExtra("key_child_bean");
        // Only the ids go to the view model; the name and serial go straight into the text views.
        viewModel.childId.set(bean.getChildId());
        viewModel.lampId.set(bean.getLampId());
        bindingView.setClickHandler(new DeviceClickHandler());
        bindingView.nameBar.valueText.setText(bean.getEquipmentName());
        bindingView.copyBar.valueText.setText(bean.getSn());
    }

    /**
     * It is bound into the layout so click expressions reach this screen through activity or
     * getActivity().
     */
    public class DeviceClickHandler {
        public final DeviceActivity activity = DeviceActivity.this;

        public DeviceActivity getActivity() {
            return activity;
        }
    }
}

/*
 * Shows which of the view model's permissions the app currently holds, one title-and-reason row
 * each. refreshPermissions rebuilds the list from scratch in initView and again on every onResume,
 * so coming back from the settings page that the click handler opens shows any changes. When no
 * listed permission is granted, a hint container is shown instead of rows.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.permissions;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PermissionsBinding;
import app.home.adapter.BaseBeanAdapter;

import com.hjq.permissions.XXPermissions;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;

import java.util.Collections;
import java.util.List;
import com.renrevex.android.dxlampphone.R;

/**
 * 权限管理
 */
public class PermissionsActivity extends BaseModelActivity<PermissionsViewModel, PermissionsBinding> {
    public static final int DEFAULT_MODE = 0;

    /**
     * Replaced with a new adapter on every refresh.
     */
    public BaseBeanAdapter permissionAdapter;

    public class PermissionsClickListener {
        /**
         * The button opens this app's page in the system settings, where permissions are granted
         * or taken back; onResume then refreshes the list.
         */
        public void onConfirm() {
            XXPermissions.startPermissionActivity(PermissionsActivity.this, viewModel.permissions, 1025);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_permissions);
    }

    @Override
    public void initView() {
        setTitle("权限管理");
        bindingView.setPermission(new PermissionsClickListener());
        refreshPermissions();
    }

    public final void refreshPermissions() {
        // Cleared first, so repeated refreshes do not pile up duplicate rows.
        viewModel.permissionBeans.clear();
        for (String permission : viewModel.permissions) {
            if (XXPermissions.isGranted(this, permission)) {
                // Only these four permissions produce rows; any other granted permission adds
                // nothing.
                switch (permission) {
                    case Manifest.permission.READ_PHONE_STATE:
                        viewModel.permissionBeans.add(new BaseBean("手机设备信息",
                                "用于保障您的账号安全"));
                        break;
                    case Manifest.permission.CAMERA:
                        viewModel.permissionBeans.add(new BaseBean("相机权限",
                                "用于视频，扫描二维码,拍照上传图片"));
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        viewModel.permissionBeans.add(new BaseBean("存储权限",
                                "用以保存学习资料包括图片和下载文件"));
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        viewModel.permissionBeans.add(new BaseBean("麦克风权限",
                                "用于和智能作业灯进行通话"));
                        break;
                }
            }
        }

        List<BaseBean> baseBeans = viewModel.permissionBeans;
        //隐藏无权限提示布局
        bindingView.container.setVisibility(baseBeans.size() == 0 ? View.VISIBLE : View.GONE);

        bindingView.permissionList.setLayoutManager(new LinearLayoutManager(this));
        bindingView.permissionList.setHasFixedSize(true);

        // Reversed in place, so rows appear opposite to the order of viewModel.permissions. For
        // example, if camera is granted and storage comes after it in that order, storage is shown
        // first.
        Collections.reverse(baseBeans);
        permissionAdapter = new BaseBeanAdapter(baseBeans);
        bindingView.permissionList.setAdapter(permissionAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so grants changed while the user was away are reflected.
        refreshPermissions();
    }

}

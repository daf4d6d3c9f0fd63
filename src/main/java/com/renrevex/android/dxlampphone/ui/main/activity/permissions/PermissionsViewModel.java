package com.renrevex.android.dxlampphone.ui.main.activity.permissions;

import android.Manifest;

import com.renrevex.android.dxbasex.BaseViewModel;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限管理: the permissions the app asks for, and the rows of the ones granted.
 */
public class PermissionsViewModel extends BaseViewModel {
    /**
     * A fixed-size list from Arrays.asList: entries can be read but not added or removed.
     */
    public final List<String> permissions = Arrays.asList(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    /**
     * Starts empty; the rows are filled in separately.
     */
    public final List<BaseBean> permissionBeans = new ArrayList<>();
}

package com.renrevex.android.dxlampphone.ui.main.activity.set;

import app.setting.tasks.SettingRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

/**
 * View model of the settings screen; its repo is a SettingRepo.
 */
public class SettingViewModel extends BaseHttpViewModel {

    /**
     * Each settings view model gets its own SettingRepo, built around this instance.
     */
    @Override
    public BaseRepo initRepo() {
        return new SettingRepo(this);
    }
}

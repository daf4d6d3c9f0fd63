/*
 * Supplies the cancellation screen's HTTP view model, whose repository, built in initRepo, is a
 * LogoutRepo tied to this model.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.logout;

import app.logout.LogoutRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

/**
 * 注销账户
 */
public class LogoutViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new LogoutRepo(this);
    }

}

package com.renrevex.android.dxlampphone.ui.main.me;

import app.me.MeRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

/**
 * View model of the "me" tab; its repo is a MeRepo.
 */
public class MeViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        // Each call makes a new MeRepo bound to this view model.
        return new MeRepo(this);
    }
}

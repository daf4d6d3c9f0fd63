/*
 * Supplies VipActivity's view model with a VipRepo bound to this model; VipActivity casts mRepo to
 * VipRepo and depends on this type.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.vip;

import app.vip.listeners.VipRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class VipViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new VipRepo(this);
    }
}

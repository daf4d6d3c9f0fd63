/*
 * Gives the role screen a RoleRepo as its repository, which RoleActivity casts mRepo back to.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.role;

import app.role.RoleRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class RoleViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new RoleRepo(this);
    }

}

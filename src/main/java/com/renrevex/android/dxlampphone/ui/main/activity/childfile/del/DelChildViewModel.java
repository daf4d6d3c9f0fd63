/*
 * Supplies only a DelChildRepo, made with this view model, for the base class's HTTP work.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.childfile.del;

import app.delchild.DelChildRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class DelChildViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new DelChildRepo(this);
    }
}

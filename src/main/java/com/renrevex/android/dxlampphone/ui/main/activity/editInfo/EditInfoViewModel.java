/*
 * Gives the edit-info screen an EditInfoRepo, built with this view model, as its repository.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.editInfo;

import app.editinfo.EditInfoRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class EditInfoViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new EditInfoRepo(this);
    }
}

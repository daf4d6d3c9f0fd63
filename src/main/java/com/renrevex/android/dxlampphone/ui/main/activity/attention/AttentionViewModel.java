/*
 * Gives the base HTTP view model a FollowRepo bound to this view model as its repository.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.attention;

import app.follow.FollowRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class AttentionViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new FollowRepo(this);
    }
}

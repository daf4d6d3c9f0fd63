/*
 * View model for the new homework detail screen: it creates a NewDetailRepo bound to itself and
 * holds a page index that starts at 1.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail;

import homework.newdetail.NewDetailRepo;

import androidx.databinding.ObservableInt;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class HomeWorkNewDetailViewmodel extends BaseHttpViewModel {

    ObservableInt pageIndex = new ObservableInt(1);

    public HomeWorkNewDetailViewmodel() {
    }
    @Override
    public BaseRepo initRepo() {
        return new NewDetailRepo(this);
    }

}

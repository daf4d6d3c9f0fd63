/*
 * View model of the child search screen, whose only job is to supply a SearchChildRepo as its
 * repository.
 */
package com.renrevex.android.dxlampphone.ui.main.home.searchchild;

import app.home.childsearch.SearchChildRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

public class SearchChildViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new SearchChildRepo(this);
    }
}

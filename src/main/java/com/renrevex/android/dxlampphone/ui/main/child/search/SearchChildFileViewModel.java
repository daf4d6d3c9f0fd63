/*
 * View model for the child search screen; its only work is giving the base class a ChildFileRepo
 * bound to itself, which the base HTTP view model uses for requests.
 */
package com.renrevex.android.dxlampphone.ui.main.child.search;

import androidx.databinding.ObservableLong;

import app.childfile.search.ChildFileRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

import androidx.databinding.ObservableField;

public class SearchChildFileViewModel extends BaseHttpViewModel {
    public SearchChildFileViewModel() {
        new ObservableLong(0L);
        new ObservableField<>();
    }

    @Override
    public BaseRepo initRepo() {
        return new ChildFileRepo(this);
    }
}

/*
 * Creates eight observables in its constructor (five booleans, two fields and an int) but keeps no
 * references to them, so the view model holds no state that WorkActivity can read.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.create;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.renrevex.android.dxbasex.BaseViewModel;

import androidx.databinding.ObservableField;

public class WorkViewModel extends BaseViewModel {
    public WorkViewModel() {
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        new ObservableBoolean(true);
        new ObservableField<>();
        new ObservableField<>();
        new ObservableInt(0);
    }
}

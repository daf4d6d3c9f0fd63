/*
 * A view model with no members beyond BaseViewModel's; its constructor only builds an
 * ObservableField.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail;

import com.renrevex.android.dxbasex.BaseViewModel;

import androidx.databinding.ObservableField;

public class LookCoachViewModel extends BaseViewModel {

    public LookCoachViewModel() {
        new ObservableField<>();
    }
}

/*
 * Keeps the device screen's child id and lamp id as observables, which DeviceActivity fills from
 * its intent. A DeviceRepo, made in initRepo, sits beside them for the base class's requests.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.device;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.device.DeviceRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

/**
 * The child and lamp the device screen renames or unbinds.
 */
public class DeviceViewModel extends BaseHttpViewModel {
    public ObservableLong childId = new ObservableLong();
    /**
     * Starts as an empty string, not null, until the screen sets it.
     */
    public ObservableField<String> lampId = new ObservableField<>("");

    @Override
    public BaseRepo initRepo() {
        return new DeviceRepo(this);
    }
}

/*
 * Backs the QR code screen, with an ActionRepo bound to this view model as its repository. The
 * observables made in the constructor are not kept in any field.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.qrcode;

import androidx.databinding.ObservableLong;

import app.misc.ActionRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

import androidx.databinding.ObservableField;

public class QrCodeViewModel extends BaseHttpViewModel {

    public QrCodeViewModel() {
        new ObservableLong(0L);
        new ObservableField<>();
    }

    @Override
    public BaseRepo initRepo() {
        // BaseHttpViewModel calls this to get its repository.
        return new ActionRepo(this);
    }
}

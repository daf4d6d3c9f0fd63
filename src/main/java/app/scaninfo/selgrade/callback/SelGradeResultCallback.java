/*
 * Success callback for the grade request that unwraps a Resp and publishes its data on the held
 * LiveData for observers.
 */
package app.scaninfo.selgrade.callback;

import core.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;

public final class SelGradeResultCallback implements ApiCallback {
    public final MutableLiveData repo;

    @Override
    public final void onSuccess(Object response) {
        this.repo.setValue(((Resp)response).getResData());
    }

    public SelGradeResultCallback(MutableLiveData repo) {
        super();
        this.repo = repo;
    }
}

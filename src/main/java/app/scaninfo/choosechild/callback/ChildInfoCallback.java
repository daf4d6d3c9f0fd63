/*
 * Success callback that unwraps a Resp and publishes its data on the held LiveData, replacing any
 * previous value for observers.
 */
package app.scaninfo.choosechild.callback;

import core.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;

public final class ChildInfoCallback implements ApiCallback {
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object response) {
        this.liveData.setValue(((Resp)response).getResData());
    }

    public ChildInfoCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}

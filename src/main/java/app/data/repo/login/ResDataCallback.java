/*
 * API success callback that forwards the response's resData to the held LiveData without
 * consulting success(), so every delivered response reaches observers.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class ResDataCallback implements ApiCallback {
    public final MutableLiveData resultHandler;

    public ResDataCallback(MutableLiveData liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        MutableLiveData liveData = this.resultHandler;
        Resp resp = (Resp) obj;
        liveData.setValue(resp.getResData());
    }
}

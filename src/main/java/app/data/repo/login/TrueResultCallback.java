/*
 * API success callback that posts TRUE to the held LiveData whatever the response contains; the
 * cast to Resp still throws if the object is of another type.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class TrueResultCallback implements ApiCallback {
    public final MutableLiveData resultHandler;

    public TrueResultCallback(MutableLiveData liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        MutableLiveData liveData = this.resultHandler;
        Resp resp = (Resp) obj;
        liveData.setValue(Boolean.TRUE);
    }
}

/*
 * API success callback that publishes the response's resData only when Resp.success() returns
 * true.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class RespDataCallback implements ApiCallback {
    public final MutableLiveData resultHandler;

    public RespDataCallback(MutableLiveData liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        MutableLiveData liveData = this.resultHandler;
        Resp resp = (Resp) obj;
        // On a false result nothing is set, so observers keep the previous value and are not
        // notified.
        if (resp.success()) {
            liveData.setValue(resp.getResData());
        }
    }
}

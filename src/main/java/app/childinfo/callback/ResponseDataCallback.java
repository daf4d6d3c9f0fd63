package app.childinfo.callback;

import app.net.callback.ApiCallback;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import p.r.n_2;

/**
 * Publishes resData without checking success, so a null payload reaches observers.
 */
public final class ResponseDataCallback implements ApiCallback {
    public final n_2 liveData;

    public ResponseDataCallback(n_2 mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.liveData.h(((Resp) obj).getResData());
    }
}

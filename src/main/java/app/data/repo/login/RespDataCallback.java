package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import app.http.callback.ApiCallback;
import p.r.n_2;

public final class RespDataCallback implements ApiCallback {
    public final n_2 resultHandler;

    public RespDataCallback(n_2 liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        n_2 liveData = this.resultHandler;
        Resp resp = (Resp) obj;
        // Data is posted only when the response reports success, and an unsuccessful response
        // posts nothing.
        if (resp.success()) {
            liveData.h(resp.getResData());
        }
    }
}

package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import app.http.callback.ApiCallback;
import p.r.n_2;

public final class TrueResultCallback implements ApiCallback {
    public final n_2 resultHandler;

    public TrueResultCallback(n_2 liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        n_2 liveData = this.resultHandler;
        Resp resp = (Resp) obj;
        // TRUE is posted without checking resp.success().
        liveData.h(Boolean.TRUE);
    }
}

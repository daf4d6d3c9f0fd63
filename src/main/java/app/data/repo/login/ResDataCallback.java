package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import app.http.callback.ApiCallback;
import p.r.n_2;

public final class ResDataCallback implements ApiCallback {
    public final n_2 resultHandler;

    public ResDataCallback(n_2 liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        n_2 liveData = this.resultHandler;
        Resp resp = (Resp) obj;
        // The response's data is posted without checking success, so a failed response also posts
        // its data.
        liveData.h(resp.getResData());
    }
}

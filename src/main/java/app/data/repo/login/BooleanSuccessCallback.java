package app.data.repo.login;

import app.http.callback.ApiCallback;
import p.r.n_2;

/**
 * Any success, whatever its payload, posts TRUE.
 */
public final class BooleanSuccessCallback implements ApiCallback {
    public final n_2 resultHandler;

    public BooleanSuccessCallback(n_2 liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        n_2 liveData = this.resultHandler;
        liveData.h(Boolean.TRUE);
    }
}

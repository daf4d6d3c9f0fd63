package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import app.http.callback.ApiErrorCallback;
import p.r.n_2;

/**
 * The loginRepo argument is not stored. An error posts null, so observers must treat null as
 * failure.
 */
public class ErrorCallback implements ApiErrorCallback {
    public final n_2 resultHandler;

    public ErrorCallback(LoginRepo loginRepo, n_2 liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiErrorCallback
    public void onError(Exception exc) {
        this.resultHandler.h(null);
    }

    @Override
    public void onSuccess(Object obj) {
        this.resultHandler.h(((Resp) obj).getResData());
    }
}

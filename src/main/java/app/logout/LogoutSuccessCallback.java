package app.logout;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import p.r.n_2;

public final class LogoutSuccessCallback implements ApiCallback {
    public final n_2 repo;

    public LogoutSuccessCallback(n_2 repo) {
        this.repo = repo;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp resp = (Resp) o;
        // The response body is ignored; reaching success alone posts true to the observable.
        repo.h(true);
    }
}

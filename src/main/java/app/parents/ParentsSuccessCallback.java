package app.parents;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import p.r.n_2;

public final class ParentsSuccessCallback implements ApiCallback {
    public final n_2 callback;

    public ParentsSuccessCallback(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp resp = (Resp) o;
        // The response content is discarded; any success posts true to the observable.
        callback.h(true);
    }
}

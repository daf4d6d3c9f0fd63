package app.device;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import common.http.ApiCallback;

import p.r.n_2;

/**
 * Maps any successful unbind response to TRUE; the response body is not inspected.
 */
public final class UnbindCallback implements ApiCallback {

    public final n_2 liveData;

    public UnbindCallback(n_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        this.liveData.h(Boolean.TRUE);
    }
}

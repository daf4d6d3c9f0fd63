package app.home.fragment;

import base.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

/**
 * Passes on the response's data field, not resData.
 */
public final class RespDataCallback implements ApiCallback {
    public final p.r.n_2 result;

    @Override
    public final void onSuccess(Object obj) {
        this.result.h(((Resp) obj).getData());
    }

    public RespDataCallback(p.r.n_2 result) {
        this.result = result;
    }
}

package app.home.fragment;

import base.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

/**
 * Passes on the response's resData field, which differs from the data field used elsewhere.
 */
public final class ResDataCallback implements ApiCallback {
    public final p.r.n_2 result;

    @Override
    public final void onSuccess(Object obj) {
        this.result.h(((Resp) obj).getResData());
    }

    public ResDataCallback(p.r.n_2 result) {
        this.result = result;
    }
}

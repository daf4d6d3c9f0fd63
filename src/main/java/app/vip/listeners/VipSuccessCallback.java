package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.n_2;
import core.callback.ApiCallback;

/**
 * Forwards the response payload to the live data; errors are not handled here.
 */
public final class VipSuccessCallback implements ApiCallback {

    public final n_2 callback;

    public VipSuccessCallback(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object resp) {
        // Assumes the result is a Resp; another type throws ClassCastException.
        callback.h(((Resp) resp).getResData());
    }
}

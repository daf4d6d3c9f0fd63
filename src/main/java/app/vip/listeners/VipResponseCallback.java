package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.n_2;
import core.callback.ApiErrorCallback;

/**
 * Forwards the payload on success and null on error, so observers must treat null as failure.
 */
public class VipResponseCallback implements ApiErrorCallback {

    public final n_2 callback;

    /**
     * The repo argument is not kept.
     */
    public VipResponseCallback(VipRepo repo, n_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception ex) {
        callback.h(null);
    }

    @Override
    public void onSuccess(Object obj) {
        Resp resp = (Resp) obj;
        callback.h((resp.getResData()));
    }

}

package app.home.message.send;

import app.api.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.n_2;

/**
 * Passes the payload of a Resp response to callback. On error it passes null.
 */
public class MesSendCallback implements ApiErrorCallback {
    public final n_2 callback;

    public MesSendCallback(MesRepo repo, n_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes a Resp reply; any other type throws ClassCastException.
        Resp data = (Resp) t;
        callback.h(data.getResData());
    }

    @Override
    public void onError(Exception error) {
        callback.h(null);
    }
}

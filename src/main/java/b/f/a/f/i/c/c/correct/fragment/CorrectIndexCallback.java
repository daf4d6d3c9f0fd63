package b.f.a.f.i.c.c.correct.fragment;

import app.core.android.net.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.n_2;

/**
 * Delivers the response data to the callback, or null when the request fails.
 */
public class CorrectIndexCallback implements ApiErrorCallback {
    public final n_2 callback;

    public CorrectIndexCallback(CorrectIndexRepo layerRepo, n_2 resp) {
        this.callback = resp;
    }

    @Override
    public void onError(Exception e) {
        callback.h(null);
    }

    @Override
    public void onSuccess(Object o) {
        Resp dtoBase = (Resp) o;
        callback.h(dtoBase.getResData());
    }
}

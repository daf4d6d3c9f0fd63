package app.home.listdata;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import app.api.ApiErrorCallback;

import p.r.n_2;

/**
 * Passes the list payload of a RespList response to callback. On error it passes null, so the
 * receiver has to read null as a failure.
 */
public class ListResultCallback implements ApiErrorCallback {
    public final n_2 callback;

    public ListResultCallback(ListRepo repo, n_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the request returns RespList; any other type throws ClassCastException.
        RespList data = (RespList) t;
        callback.h(data.getResData());
    }

    @Override
    public void onError(Exception error) {
        callback.h(null);
    }
}

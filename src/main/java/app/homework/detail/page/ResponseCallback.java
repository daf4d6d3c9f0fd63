package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import lib.net.ApiErrorCallback;

import p.r.n_2;

/**
 * Passes the response's data to result on success and null on error, so consumers must handle
 * null.
 */
public class ResponseCallback implements ApiErrorCallback {

    public final n_2 result;

    public ResponseCallback(HomeDetailRepo repo, n_2 result) {
        this.result = result;
    }

    @Override
    public void onError(Exception e) {
        result.h(null);
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Object o) {
        Resp reap = (Resp) o;
        result.h(reap.getResData());
    }

}

package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import lib.net.ApiErrorCallback;

import p.r.n_2;

/**
 * Reduces the request outcome to true on success and false on any error; the response body is
 * ignored.
 */
public class BooleanResultCallback implements ApiErrorCallback {

    public final n_2 result;

    public BooleanResultCallback(HomeDetailRepo repo, n_2 result) {
        this.result = result;
    }

    @Override
    public void onError(Exception e) {
        result.h(false);
    }

    @Override
    public void onSuccess(Object o) {
        Resp<?> reap = (Resp<?>) o;
        result.h(true);
    }

}

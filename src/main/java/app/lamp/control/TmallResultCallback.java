package app.lamp.control;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import common.http.ApiCallback;

import p.r.n_2;

/**
 * Maps any successful Tmall switch response to TRUE; the body is not inspected.
 */
public final class TmallResultCallback implements ApiCallback {

    public final n_2 liveData;

    public TmallResultCallback(n_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        this.liveData.h(Boolean.TRUE);
    }
}

package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import base.http.ApiCallback;
import p.r.n_2;

/**
 * Posts TRUE on any successful response. The response body is not read.
 */
public final class SuccessTrueCallback implements ApiCallback {
    public final n_2 callback;

    public SuccessTrueCallback(n_2 liveData) {
        this.callback = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        n_2 mutableLiveData = this.callback;
        Resp resp = (Resp) result;
        Boolean bool2 = Boolean.TRUE;
        mutableLiveData.h(bool2);
    }
}

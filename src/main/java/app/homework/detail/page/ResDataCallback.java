package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import base.http.ApiCallback;
import p.r.n_2;

/**
 * Posts the response's resData as is, including null.
 */
public final class ResDataCallback implements ApiCallback {
    public final n_2 callback;

    public ResDataCallback(n_2 liveData) {
        this.callback = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.h(((Resp) result).getResData());
    }
}

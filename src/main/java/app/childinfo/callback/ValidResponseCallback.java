package app.childinfo.callback;

import app.net.callback.ApiCallback;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import p.r.n_2;

/**
 * Publishes resData only when resp.success() is true. Otherwise the live data is left unchanged.
 */
public final class ValidResponseCallback implements ApiCallback {
    public final n_2 liveData;

    public ValidResponseCallback(n_2 mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        n_2 mutableLiveData = this.liveData;
        Resp resp = (Resp) obj;
        if (resp.success()) {
            mutableLiveData.h(resp.getResData());
        }
    }
}

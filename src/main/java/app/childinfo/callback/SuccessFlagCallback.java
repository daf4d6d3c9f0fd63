package app.childinfo.callback;

import app.net.callback.ApiCallback;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import p.r.n_2;

/**
 * Sets the live data to TRUE on any success callback, whatever the Resp contains.
 */
public final class SuccessFlagCallback implements ApiCallback {
    public final n_2 liveData;

    public SuccessFlagCallback(n_2 mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        n_2 mutableLiveData = this.liveData;
        Resp resp = (Resp) obj;
        mutableLiveData.h(Boolean.TRUE);
    }
}

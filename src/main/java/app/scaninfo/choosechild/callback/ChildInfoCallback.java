package app.scaninfo.choosechild.callback;

import core.net.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.MutableLiveData;

/**
 * Publishes the response payload as it is, including null.
 */
public final class ChildInfoCallback implements ApiCallback {
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object response) {
        this.liveData.h(((Resp)response).getResData());
    }

    public ChildInfoCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}

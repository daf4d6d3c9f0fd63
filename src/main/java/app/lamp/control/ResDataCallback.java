package app.lamp.control;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import common.http.ApiCallback;

import p.r.n_2;

public final class ResDataCallback implements ApiCallback {

    public final n_2 liveData;

    public ResDataCallback(n_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        // Posts the response payload unchanged, even when it is null.
        this.liveData.h(((Resp) o).getResData());
    }
}

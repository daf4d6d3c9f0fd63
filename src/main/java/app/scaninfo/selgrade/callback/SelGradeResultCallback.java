package app.scaninfo.selgrade.callback;

import core.net.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.MutableLiveData;

/**
 * Publishes the grade response payload unchanged.
 */
public final class SelGradeResultCallback implements ApiCallback {
    public final MutableLiveData repo;

    @Override
    public final void onSuccess(Object response) {
        this.repo.h(((Resp)response).getResData());
    }

    public SelGradeResultCallback(MutableLiveData repo) {
        super();
        this.repo = repo;
    }
}

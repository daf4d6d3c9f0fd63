package app.scaninfo.choosechild.callback;

import core.net.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import p.r.MutableLiveData;

/**
 * Publishes the payload on success and null on failure.
 */
public class ChildRequestCallback implements ApiErrorCallback {
    public final MutableLiveData repo;

    public ChildRequestCallback(ChooseChildRepo owner, MutableLiveData repo) {
        super();
        this.repo = repo;
    }

    /**
     * Observers get null on failure, so each observer must check for null.
     */
    @Override
    public void onFailure(Exception error) {
        this.repo.h(null);
    }

    @Override
    public void onSuccess(Object response) {
        this.repo.h(((Resp)response).getResData());
    }
}

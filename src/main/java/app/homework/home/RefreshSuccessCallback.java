package app.homework.home;

import app.api.ApiCallback;

import p.r.MutableLiveData;

/**
 * Posts TRUE on success; failure paths post nothing here.
 */
final public class RefreshSuccessCallback implements ApiCallback {
    public final MutableLiveData callback;

    @Override
    public final void onSuccess(Object obj) {
        callback.h(Boolean.TRUE);
    }

    public RefreshSuccessCallback(MutableLiveData callback) {
        this.callback = callback;
    }
}

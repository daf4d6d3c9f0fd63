/*
 * API callback that sets its LiveData to true on success and ignores the response body; only
 * onSuccess is defined here.
 */
package app.homework.home;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

final public class RefreshSuccessCallback implements ApiCallback {
    public final MutableLiveData callback;

    @Override
    public final void onSuccess(Object obj) {
        callback.setValue(Boolean.TRUE);
    }

    public RefreshSuccessCallback(MutableLiveData callback) {
        this.callback = callback;
    }
}

/*
 * Signals a finished send by posting TRUE to its LiveData. The API result itself is never read,
 * and only the success path is handled.
 */
package app.home.message.send;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class MesSendResultCallback implements ApiCallback {
    public final MutableLiveData callback;

    public MesSendResultCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object it) {
        this.callback.setValue(Boolean.TRUE);
    }
}

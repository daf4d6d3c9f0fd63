/*
 * API callback that sets its LiveData to true on success, whatever the response holds; only
 * onSuccess is defined here.
 */
package app.homework.home;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

final public class RefreshTrueCallback implements ApiCallback {
    public final MutableLiveData callback;

    public RefreshTrueCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        callback.setValue(Boolean.TRUE);
    }
}

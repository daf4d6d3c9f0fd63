/*
 * API callback that records a successful delete by setting TRUE on the LiveData it was given; only
 * onSuccess is overridden here.
 */
package homework.newdetail;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

/**
 * Callback for delete response
 */
public final class DeleteResponseCallback implements ApiCallback {
    public final MutableLiveData sessionData;

    public DeleteResponseCallback(MutableLiveData sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public final void onSuccess(Object o) {
        sessionData.setValue(Boolean.TRUE);
    }
}

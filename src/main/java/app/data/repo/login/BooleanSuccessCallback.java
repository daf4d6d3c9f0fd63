/*
 * API success callback that ignores the response and posts TRUE to the held LiveData, so observers
 * learn only that the call succeeded.
 */
package app.data.repo.login;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class BooleanSuccessCallback implements ApiCallback {
    public final MutableLiveData resultHandler;

    public BooleanSuccessCallback(MutableLiveData liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiCallback
    public final void onSuccess(Object obj) {
        MutableLiveData liveData = this.resultHandler;
        // LiveData.setValue must run on the main thread, so this callback has to be invoked there.
        liveData.setValue(Boolean.TRUE);
    }
}

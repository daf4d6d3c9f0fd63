/*
 * Marks a finished request by setting TRUE on the supplied LiveData. The response body is ignored,
 * so observers learn only that the request succeeded.
 */
package app.home.fragment;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class ActionResultCallback implements ApiCallback {
    public final MutableLiveData result;

    @Override
    public final void onSuccess(Object obj) {
        this.result.setValue(Boolean.TRUE);
    }

    public ActionResultCallback(MutableLiveData result) {
        this.result = result;
    }
}

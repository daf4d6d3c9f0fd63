/*
 * Publishes a response's resData to a LiveData only when the response reports success; otherwise
 * nothing is set and observers are not notified.
 */
package app.ui.childfile;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

public final class SuccessDataCallback implements ApiCallback {
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object res) {
        MutableLiveData data = this.liveData;
        Resp resp = (Resp) res;

        // Unlike DataCallback, a response that arrives but reports failure leaves the LiveData's
        // previous value in place.
        if (resp.success()) {
            data.setValue(resp.getResData());
        }

    }

    public SuccessDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

}

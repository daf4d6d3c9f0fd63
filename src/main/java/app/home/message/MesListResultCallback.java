/*
 * Passes the result of a message-list API call into a LiveData. A successful RespList publishes
 * its payload, and any error publishes null.
 */
package app.home.message;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class MesListResultCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public MesListResultCallback(MesListRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        RespList data = (RespList) t;
        callback.setValue(data.getResData());
    }

    @Override
    public void onError(Exception error) {
        // Null is the failure signal, so observers cannot treat it as an empty page.
        callback.setValue(null);
    }
}

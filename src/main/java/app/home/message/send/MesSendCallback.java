/*
 * Writes the outcome of a message send call into a LiveData. Success publishes the Resp payload.
 */
package app.home.message.send;

import core.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;

public class MesSendCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public MesSendCallback(MesRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object t) {
        Resp data = (Resp) t;
        callback.setValue(data.getResData());
    }

    @Override
    public void onError(Exception error) {
        // On any error, observers receive null instead of a payload.
        callback.setValue(null);
    }
}

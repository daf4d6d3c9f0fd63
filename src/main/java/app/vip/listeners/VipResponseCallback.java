package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;
import core.callback.ApiErrorCallback;

/**
 * Relays a Resp into a MutableLiveData: on success it stores resData, and on an error it stores
 * null, so observers get null when the request fails.
 */
public class VipResponseCallback implements ApiErrorCallback {

    public final MutableLiveData callback;

    public VipResponseCallback(VipRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception ex) {
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object obj) {
        Resp resp = (Resp) obj;
        callback.setValue((resp.getResData()));
    }

}

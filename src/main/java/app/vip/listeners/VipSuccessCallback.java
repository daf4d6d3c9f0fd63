package app.vip.listeners;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;
import core.callback.ApiCallback;

/**
 * Success-only callback that sets the Resp's resData on the given LiveData; it overrides nothing
 * for failure.
 */
public final class VipSuccessCallback implements ApiCallback {

    public final MutableLiveData callback;

    public VipSuccessCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object resp) {
        callback.setValue(((Resp) resp).getResData());
    }
}

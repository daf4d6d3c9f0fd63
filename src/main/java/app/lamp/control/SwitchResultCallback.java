/*
 * API callback for a switch change that signals success by setting TRUE on the given LiveData,
 * whatever the response contains.
 */
package app.lamp.control;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class SwitchResultCallback implements ApiCallback {

    public final MutableLiveData liveData;

    public SwitchResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        this.liveData.setValue(Boolean.TRUE);
    }
}

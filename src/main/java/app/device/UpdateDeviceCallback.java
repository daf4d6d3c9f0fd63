/*
 * API callback for the device-rename request that signals success by setting TRUE on the given
 * LiveData, whatever the response contains.
 */
package app.device;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class UpdateDeviceCallback implements ApiCallback {

    public final MutableLiveData liveData;

    public UpdateDeviceCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        this.liveData.setValue(Boolean.TRUE);
    }
}

/*
 * API callback for the unbind request that signals success by setting TRUE on the given LiveData,
 * without looking at the response body.
 */
package app.device;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class UnbindCallback implements ApiCallback {

    public final MutableLiveData liveData;

    public UnbindCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        this.liveData.setValue(Boolean.TRUE);
    }
}

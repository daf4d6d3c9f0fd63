/*
 * API callback that publishes the response's resData to the LiveData unchanged, without checking
 * whether the response succeeded.
 */
package app.lamp.control;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class ResDataCallback implements ApiCallback {

    public final MutableLiveData liveData;

    public ResDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        this.liveData.setValue(((Resp) o).getResData());
    }
}

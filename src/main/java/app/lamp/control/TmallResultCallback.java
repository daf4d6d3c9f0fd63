/*
 * API callback for the changeTmall request that signals success by setting TRUE on the given
 * LiveData, without reading the response.
 */
package app.lamp.control;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class TmallResultCallback implements ApiCallback {

    public final MutableLiveData liveData;

    public TmallResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        this.liveData.setValue(Boolean.TRUE);
    }
}

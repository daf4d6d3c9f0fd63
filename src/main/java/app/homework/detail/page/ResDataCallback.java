/*
 * On API success, unwraps the Resp and sets its resData as the LiveData value. LiveData's setValue
 * requires the main thread, so onSuccess must be called there.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class ResDataCallback implements ApiCallback {
    public final MutableLiveData callback;

    public ResDataCallback(MutableLiveData liveData) {
        this.callback = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.setValue(((Resp) result).getResData());
    }
}

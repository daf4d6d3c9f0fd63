/*
 * On API success, sets the LiveData to TRUE without reading the response body. Observers learn
 * only that the call succeeded, and nothing here ever sets FALSE.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class SuccessTrueCallback implements ApiCallback {
    public final MutableLiveData callback;

    public SuccessTrueCallback(MutableLiveData liveData) {
        this.callback = liveData;
    }

    @Override
    public final void onSuccess(Object result) {
        MutableLiveData mutableLiveData = this.callback;
        Resp resp = (Resp) result;
        Boolean bool2 = Boolean.TRUE;
        mutableLiveData.setValue(bool2);
    }
}

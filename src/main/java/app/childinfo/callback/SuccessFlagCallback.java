/*
 * API callback that sets its LiveData to true when a request succeeds. The Resp is cast but none
 * of its fields are checked, so true follows every success callback.
 */
package app.childinfo.callback;

import core.callback.ApiCallback;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class SuccessFlagCallback implements ApiCallback {
    public final MutableLiveData liveData;

    public SuccessFlagCallback(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData mutableLiveData = this.liveData;
        Resp resp = (Resp) obj;
        mutableLiveData.setValue(Boolean.TRUE);
    }
}

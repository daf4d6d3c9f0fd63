/*
 * API callback that forwards resData to the LiveData only when Resp.success() is true.
 */
package app.childinfo.callback;

import core.callback.ApiCallback;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class ValidResponseCallback implements ApiCallback {
    public final MutableLiveData liveData;

    public ValidResponseCallback(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData mutableLiveData = this.liveData;
        Resp resp = (Resp) obj;
        // An unsuccessful Resp leaves the LiveData unchanged, so observers get no emission at all.
        if (resp.success()) {
            mutableLiveData.setValue(resp.getResData());
        }
    }
}

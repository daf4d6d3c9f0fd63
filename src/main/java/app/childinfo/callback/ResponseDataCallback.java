/*
 * API callback that, on success, unwraps the Resp and pushes its resData into the LiveData given
 * at construction.
 */
package app.childinfo.callback;

import core.callback.ApiCallback;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class ResponseDataCallback implements ApiCallback {
    public final MutableLiveData liveData;

    public ResponseDataCallback(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        // LiveData.setValue must be called on the main thread.
        this.liveData.setValue(((Resp) obj).getResData());
    }
}

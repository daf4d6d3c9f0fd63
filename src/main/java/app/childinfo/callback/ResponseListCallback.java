/*
 * API callback for list requests. On success it publishes the RespList's resData to the LiveData,
 * and on any error it publishes null instead.
 */
package app.childinfo.callback;

import core.callback.ApiErrorCallback;
import com.renrevex.android.dxlampphone.data.http.model.RespList;
import androidx.lifecycle.MutableLiveData;

public class ResponseListCallback implements ApiErrorCallback {
    public final MutableLiveData liveData;

    public ResponseListCallback(ChildInfoRepo childInfoRepo, MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onError(Exception exc) {
        // Observers therefore receive null on failure and must handle it.
        this.liveData.setValue(null);
    }

    @Override
    public void onSuccess(Object obj) {
        this.liveData.setValue(((RespList) obj).getResData());
    }
}

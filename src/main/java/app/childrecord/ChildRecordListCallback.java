/*
 * Passes a list API result into a MutableLiveData: on success it posts the RespList payload from
 * getResData, and on any error it posts null, so observers read null as a failed call.
 */
package app.childrecord;

import core.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import androidx.lifecycle.MutableLiveData;

public class ChildRecordListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public ChildRecordListCallback(ChildRecordRepo layerRepo, MutableLiveData resp) {
        this.callback = resp;
    }

    @Override
    public void onError(Exception e) {
        // LiveData.setValue must run on the main thread, so both callbacks have to be delivered
        // there.
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object o) {
        RespList dtoBase = (RespList) o;
        callback.setValue(dtoBase.getResData());
    }
}

/*
 * Passes a single-object API result into a MutableLiveData: on success it posts the Resp payload
 * from getResData, and on any error it posts null, so observers see null for a failed call.
 */
package app.correct.fragment;

import core.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;

public class CorrectIndexCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public CorrectIndexCallback(CorrectIndexRepo layerRepo, MutableLiveData resp) {
        this.callback = resp;
    }

    @Override
    public void onError(Exception e) {
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object o) {
        // Unlike the list callbacks, this cast expects a single Resp, not a RespList.
        Resp dtoBase = (Resp) o;
        callback.setValue(dtoBase.getResData());
    }
}

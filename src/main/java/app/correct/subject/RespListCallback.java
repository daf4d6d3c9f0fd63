/*
 * Forwards the result of a list request into a LiveData: a failure sets null and a success sets
 * the RespList's resData, so observers must treat null as the error case.
 */
package app.correct.subject;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class RespListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public RespListCallback(CorrectSubjectRepo cr, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception e) {
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object o) {
        RespList resp = (RespList) o;
        callback.setValue(resp.getResData());
    }
}

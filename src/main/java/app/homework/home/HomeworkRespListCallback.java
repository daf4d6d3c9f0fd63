/*
 * Bridges a homework list request to a LiveData: on error the value becomes null, on success it
 * becomes the RespList's resData, so an observer sees null for a failed request.
 */
package app.homework.home;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class HomeworkRespListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public HomeworkRespListCallback(HomeworkRepo hr, MutableLiveData callback) {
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

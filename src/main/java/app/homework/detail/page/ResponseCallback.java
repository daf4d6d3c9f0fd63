/*
 * Publishes an API call's outcome on a shared MutableLiveData: the response's resData on success,
 * or null on error after printing the stack trace, so a null value can mean failure.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class ResponseCallback implements ApiErrorCallback {

    public final MutableLiveData result;

    public ResponseCallback(HomeDetailRepo repo, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onError(Exception e) {
        result.setValue(null);
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Object o) {
        Resp reap = (Resp) o;
        result.setValue(reap.getResData());
    }

}

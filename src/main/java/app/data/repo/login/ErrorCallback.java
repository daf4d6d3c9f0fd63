/*
 * Pushes an API outcome into a LiveData: the response's resData on success, or null on error, so
 * observers of that LiveData must accept null.
 */
package app.data.repo.login;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;

public class ErrorCallback implements ApiErrorCallback {
    public final MutableLiveData resultHandler;

    public ErrorCallback(LoginRepo loginRepo, MutableLiveData liveData) {
        this.resultHandler = liveData;
    }

    @Override // app.http.callback.ApiErrorCallback
    public void onError(Exception exc) {
        this.resultHandler.setValue(null);
    }

    @Override
    public void onSuccess(Object obj) {
        // The argument is cast to Resp, so any other type throws ClassCastException.
        this.resultHandler.setValue(((Resp) obj).getResData());
    }
}

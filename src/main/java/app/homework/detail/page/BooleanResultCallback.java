/*
 * Turns an API call's outcome into a boolean on a shared MutableLiveData: false on any error, true
 * on success whatever the response body holds.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class BooleanResultCallback implements ApiErrorCallback {

    public final MutableLiveData result;

    public BooleanResultCallback(HomeDetailRepo repo, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onError(Exception e) {
        result.setValue(false);
    }

    @Override
    public void onSuccess(Object o) {
        Resp<?> reap = (Resp<?>) o;
        result.setValue(true);
    }

}

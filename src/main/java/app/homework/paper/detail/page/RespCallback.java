/*
 * Passes an API result into a LiveData: on success it publishes the response's data, and on any
 * error it publishes null, which BookPageObserver handles as a failed page.
 */
package app.homework.paper.detail.page;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class RespCallback implements ApiErrorCallback {

    public final MutableLiveData liveData;

    public RespCallback(PageRepo repo, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override public void onSuccess(Object o) {
        // The success object must be a Resp; any other type throws ClassCastException.
        Resp response = (Resp) o;
        liveData.setValue(response.getResData());
    }

    @Override public void onError(Exception e) {
        liveData.setValue(null);
    }
}

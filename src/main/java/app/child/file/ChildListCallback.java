/*
 * Relays a list response into a MutableLiveData: on success it stores the response's resData, and
 * on an error it stores null, so observers get null when the request fails.
 */
package app.child.file;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import androidx.lifecycle.MutableLiveData;
import core.callback.ApiErrorCallback;

/**
 * 孩子回调
 */
public class ChildListCallback implements ApiErrorCallback {

    public final MutableLiveData callback;

    public ChildListCallback(ChildFileRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception ex) {
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object obj) {
        RespList resp = (RespList) obj;
        callback.setValue((resp.getResData()));
    }

}

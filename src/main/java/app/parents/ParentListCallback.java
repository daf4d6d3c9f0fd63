/*
 * Delivers the parent list API result into LiveData: the response data on success and null on
 * error, so observers see null for a failed load.
 */
package app.parents;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import androidx.lifecycle.MutableLiveData;

public class ParentListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;

    public ParentListCallback(ParentsRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        RespList data = (RespList) o;
        callback.setValue(data.getResData());
    }

    @Override
    public void onError(Exception e) {
        callback.setValue(null);
    }
}

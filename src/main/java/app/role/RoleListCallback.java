/*
 * Forwards the data of a successful role API call to the given LiveData, unwrapping the Resp so
 * observers receive the data object itself.
 */
package app.role;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class RoleListCallback implements ApiCallback {
    public final MutableLiveData callback;

    public RoleListCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        callback.setValue(((Resp) data).getResData());
    }
}

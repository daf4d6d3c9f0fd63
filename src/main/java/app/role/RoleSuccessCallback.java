/*
 * Signals success of a role API call by posting true to the given LiveData; the Resp content is
 * not read.
 */
package app.role;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class RoleSuccessCallback implements ApiCallback {
    public final MutableLiveData callback;

    public RoleSuccessCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp resp = (Resp) o;
        callback.setValue(true);
    }
}

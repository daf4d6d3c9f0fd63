/*
 * Turns a successful logout response into true on the given LiveData; the Resp body is not read,
 * and only success posts a value.
 */
package app.logout;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class LogoutSuccessCallback implements ApiCallback {
    public final MutableLiveData repo;

    public LogoutSuccessCallback(MutableLiveData repo) {
        this.repo = repo;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp resp = (Resp) o;
        repo.setValue(true);
    }
}

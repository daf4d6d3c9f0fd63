/*
 * Posts true to the given LiveData when a parents API call succeeds; the response content is not
 * read, so observers learn only that the call succeeded.
 */
package app.parents;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class ParentsSuccessCallback implements ApiCallback {
    public final MutableLiveData callback;

    public ParentsSuccessCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp resp = (Resp) o;
        callback.setValue(true);
    }
}

/*
 * Sets the LiveData to the response's getData value and drops the rest of the Resp.
 * ResDataCallback is the variant that reads getResData instead.
 */
package app.home.fragment;

import core.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class RespDataCallback implements ApiCallback {
    public final MutableLiveData result;

    @Override
    public final void onSuccess(Object obj) {
        this.result.setValue(((Resp) obj).getData());
    }

    public RespDataCallback(MutableLiveData result) {
        this.result = result;
    }
}

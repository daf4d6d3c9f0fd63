/*
 * Sets the LiveData to the response's getResData value and ignores the rest of the Resp.
 * RespDataCallback is the variant that reads getData instead.
 */
package app.home.fragment;

import core.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class ResDataCallback implements ApiCallback {
    public final MutableLiveData result;

    @Override
    public final void onSuccess(Object obj) {
        this.result.setValue(((Resp) obj).getResData());
    }

    public ResDataCallback(MutableLiveData result) {
        this.result = result;
    }
}

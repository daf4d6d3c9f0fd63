/*
 * Publishes a response's resData to a LiveData on success without checking the response's own
 * success flag, unlike SuccessDataCallback.
 */
package app.ui.childfile;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

public final class DataCallback implements ApiCallback {
    public final MutableLiveData liveData;

    @Override
    public final void onSuccess(Object res) {
        liveData.setValue(((Resp) res).getResData());
    }

    public DataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

}

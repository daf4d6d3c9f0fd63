/*
 * API callback for the profile update that publishes the response's resData to the LiveData, but
 * only when the response reports success.
 */
package app.editinfo;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import androidx.lifecycle.MutableLiveData;

public final class EditInfoCallback implements ApiCallback {

    public final MutableLiveData liveData;

    public EditInfoCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        // On failure nothing is set, so observers of this LiveData are never called for that
        // request.
        if (data.success()) {
            this.liveData.setValue(data.getResData());
        }
    }
}

/*
 * Success callback for the bind-child request that publishes the response's data on the held
 * LiveData.
 */
package app.scaninfo.choosechild.callback;

import core.callback.ApiCallback;

import com.renrevex.android.dxlampphone.data.dto.BindChildBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;

public final class BindChildResultCallback implements ApiCallback {
    public final MutableLiveData repo;

    @Override
    public final void onSuccess(Object response) {
        Resp resp = (Resp)response;
        ((BindChildBean)resp.getResData()).setMessage(resp.getMessage());
        this.repo.setValue(resp.getResData());
    }

    public BindChildResultCallback(MutableLiveData repo) {
        super();
        this.repo = repo;
    }
}

/*
 * Request callback that publishes a response's data on the held LiveData on success and null on
 * error, so observers see a failure as a null value.
 */
package app.scaninfo.choosechild.callback;

import core.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;

public class ChildRequestCallback implements ApiErrorCallback {
    public final MutableLiveData repo;

    public ChildRequestCallback(ChooseChildRepo owner, MutableLiveData repo) {
        super();
        this.repo = repo;
    }

    @Override
    public void onError(Exception error) {
        this.repo.setValue(null);
    }

    @Override
    public void onSuccess(Object response) {
        this.repo.setValue(((Resp)response).getResData());
    }
}

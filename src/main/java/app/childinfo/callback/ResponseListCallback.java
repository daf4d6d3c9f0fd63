package app.childinfo.callback;

import app.net.callback.ApiErrorCallback;
import com.renrevex.android.dxlampphone.data.http.model.RespList;
import p.r.n_2;

/**
 * Publishes list data on success and null on error. Observers must treat null as failure.
 */
public class ResponseListCallback implements ApiErrorCallback {
    public final n_2 liveData;

    /**
     * The repo argument is accepted but never stored.
     */
    public ResponseListCallback(ChildInfoRepo childInfoRepo, n_2 mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onError(Exception exc) {
        this.liveData.h(null);
    }

    @Override
    public void onSuccess(Object obj) {
        this.liveData.h(((RespList) obj).getResData());
    }
}

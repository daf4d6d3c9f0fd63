package app.child.file;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import p.r.n_2;
import core.callback.ApiErrorCallback;

/**
 * 孩子回调
 */
public class ChildListCallback implements ApiErrorCallback {

    /**
     * Forwards the child list payload on success and null on error, so observers must handle null.
     */
    public final n_2 callback;

    /**
     * The repo argument is not kept.
     */
    public ChildListCallback(ChildFileRepo repo, n_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Exception ex) {
        callback.h(null);
    }

    @Override
    public void onSuccess(Object obj) {
        RespList resp = (RespList) obj;
        callback.h((resp.getResData()));
    }

}

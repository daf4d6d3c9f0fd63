package app.follow;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import app.client.core.net.callback.ApiCallback;
import p.r.n_2;

/**
 * Passes only the payload of a successful response on to the callback.
 */
public final class FollowResponseCallback implements ApiCallback {
    public final n_2 callback;
    @Override
    public final void onSuccess(Object it) {
        // The cast assumes the result is always a Resp. Any other type throws ClassCastException.
        this.callback.h(((Resp<?>)it).getResData());
    }

    public FollowResponseCallback(n_2 $callback) {
        this.callback = $callback;
    }
}

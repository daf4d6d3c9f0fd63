package app.role;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;

import p.r.n_2;

public final class RoleListCallback implements ApiCallback {
    public final n_2 callback;

    public RoleListCallback(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        // Posts the response data as is; this callback has no error path.
        callback.h(((Resp) data).getResData());
    }
}

package app.home.message.send;

import app.api.ApiCallback;

import p.r.n_2;

/**
 * Emits TRUE on any success. It defines no error path, so a failure emits nothing here.
 */
public final class MesSendResultCallback implements ApiCallback {
    public final n_2 callback;

    public MesSendResultCallback(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object it) {
        this.callback.h(Boolean.TRUE);
    }
}

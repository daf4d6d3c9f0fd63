package app.home.fragment;

import base.callback.ApiCallback;

/**
 * Reports true on any success and ignores the response body.
 */
public final class ToggleResultCallback implements ApiCallback {
    public final p.r.n_2 result;

    @Override
    public final void onSuccess(Object obj) {
        this.result.h(Boolean.TRUE);
    }

    public ToggleResultCallback(p.r.n_2 result) {
        this.result = result;
    }
}

package homework.newdetail;

import base.callback.ApiCallback;

import p.r.n_2;

/**
 * Callback for delete response
 */
public final class DeleteResponseCallback implements ApiCallback {
    /**
     * Publishes TRUE on success; on failure nothing is published here, so observers see no value
     * at all.
     */
    public final n_2 sessionData;

    public DeleteResponseCallback(n_2 sessionData) {
        this.sessionData = sessionData;
    }

    @Override
    public final void onSuccess(Object o) {
        sessionData.h(Boolean.TRUE);
    }
}

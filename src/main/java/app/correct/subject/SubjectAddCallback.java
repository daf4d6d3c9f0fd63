package app.correct.subject;

import core.callback.ApiCallback;
import p.r.n_2;

/**
 * Sends TRUE on success and ignores the response body.
 */
public final class SubjectAddCallback implements ApiCallback {
    public final n_2 resultSink;

    public SubjectAddCallback(n_2 resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.h(Boolean.TRUE);
    }
}

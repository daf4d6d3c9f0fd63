package app.correct.export;

import core.callback.ApiCallback;
import p.r.n_2;

/**
 * Ignores the response body and sends only TRUE, which signals success.
 */
public final class ExportLearnSuccessHandler implements ApiCallback {
    public final n_2 resultSink;

    public ExportLearnSuccessHandler(n_2 resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.h(Boolean.TRUE);
    }
}

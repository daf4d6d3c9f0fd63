package app.correct.subject;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import p.r.n_2;

/**
 * Passes getData from the response, not getResData as the other handlers do.
 */
public final class SubjectDataCallback implements ApiCallback {
    public final n_2 resultSink;

    public SubjectDataCallback(n_2 resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.h(((Resp) response).getData());
    }
}

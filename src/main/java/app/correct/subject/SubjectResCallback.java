package app.correct.subject;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import p.r.n_2;

/**
 * Passes the response's resData to the sink. Any non-Resp response throws on the cast.
 */
public final class SubjectResCallback implements ApiCallback {
    public final n_2 resultSink;

    public SubjectResCallback(n_2 resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.h(((Resp) response).getResData());
    }
}

/*
 * API success callback that ignores the response body and only posts Boolean.TRUE into the
 * LiveData given at construction, marking that the call succeeded.
 */
package app.correct.export;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class ExportLearnSuccessHandler implements ApiCallback {
    public final MutableLiveData resultSink;

    public ExportLearnSuccessHandler(MutableLiveData resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.setValue(Boolean.TRUE);
    }
}

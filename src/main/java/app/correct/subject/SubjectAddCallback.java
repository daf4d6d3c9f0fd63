/*
 * API success callback that discards the response and posts Boolean.TRUE into its LiveData, which
 * AddWrongItemTask watches to finish a delete.
 */
package app.correct.subject;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class SubjectAddCallback implements ApiCallback {
    public final MutableLiveData resultSink;

    public SubjectAddCallback(MutableLiveData resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.setValue(Boolean.TRUE);
    }
}

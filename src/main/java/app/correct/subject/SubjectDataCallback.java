/*
 * API success callback that unwraps a Resp and posts getData(), not getResData(), into the
 * LiveData given at construction. Only the success path is handled here.
 */
package app.correct.subject;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class SubjectDataCallback implements ApiCallback {
    public final MutableLiveData resultSink;

    public SubjectDataCallback(MutableLiveData resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.setValue(((Resp) response).getData());
    }
}

/*
 * API success callback that unwraps a Resp and posts its getResData() value into its LiveData.
 * SubjectExportRequester uses it so SubjectExportObserver receives the export result.
 */
package app.correct.subject;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import core.callback.ApiCallback;
import androidx.lifecycle.MutableLiveData;

public final class SubjectResCallback implements ApiCallback {
    public final MutableLiveData resultSink;

    public SubjectResCallback(MutableLiveData resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onSuccess(Object response) {
        resultSink.setValue(((Resp) response).getResData());
    }
}

/*
 * Delivers an export list response into a LiveData. On success the response data is posted, and
 * when that data is non-empty, event 26 is posted on RxBus with TRUE. On error, null is posted so
 * observers still receive a value.
 */
package app.correct.export;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import java.util.List;

import core.callback.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class ExportListCallback implements ApiErrorCallback {
    public final MutableLiveData resultSink;

    public ExportListCallback(ExportRepo exportRepo, MutableLiveData result){
        resultSink = result;
    }

    @Override
    public void onSuccess(Object respObj) {
        RespList resp = (RespList) respObj;
        resultSink.setValue(resp.getResData());
        // Event 26 (Boolean) has the home tiles reload their export counts; the list reloads on 27.
        if (StringUtils.isNotEmpty(resp.getResData())) {
            RxBus.getDefault().post(26, Boolean.TRUE);
        }
    }

    @Override
    public void onError(Exception error) {
        resultSink.setValue(null);
    }

}

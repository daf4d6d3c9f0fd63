/*
 * API callback for the paper list request. A successful RespList has its payload posted to the
 * LiveData, while an error posts null without logging. The repo constructor argument is not kept.
 */
package app.bag.paper;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;

public class PaperListCallback implements ApiErrorCallback {
    public final MutableLiveData callback;
    @Override
    public void onError(Exception e) {
        callback.setValue(null);
    }

    @Override
    public void onSuccess(Object data) {
        RespList response = (RespList) data;
        callback.setValue(response.getResData());
    }

    public PaperListCallback(PaperRepo repo, MutableLiveData callback) {
        this.callback = callback;
    }
}

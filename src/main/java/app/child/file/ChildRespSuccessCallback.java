/*
 * Success-only callback: it casts the response to Resp and sets its resData on the given LiveData,
 * and since it overrides only onSuccess, it never writes that LiveData on failure.
 */
package app.child.file;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;
import core.callback.ApiCallback;

/**
 * 监听插入孩子成功
 */
public final class ChildRespSuccessCallback implements ApiCallback {

    public final MutableLiveData callback;

    public ChildRespSuccessCallback(MutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object resp) {
        callback.setValue(((Resp) resp).getResData());
    }

}

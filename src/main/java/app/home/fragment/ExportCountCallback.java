/*
 * Stores the export counts from the response on the LiveData. It also broadcasts the wrong count
 * over RxBus under event 26, so listeners outside this LiveData receive it too.
 */
package app.home.fragment;

import core.callback.ApiCallback;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class ExportCountCallback implements ApiCallback {
    public final MutableLiveData result;

    @Override
    public final void onSuccess(Object obj) {
        Resp resp = (Resp) obj;
        this.result.setValue(resp.getResData());
        RxBus.getDefault().post(26, ((ExportCountBean) resp.getResData()).getWrongCount());
    }

    public ExportCountCallback(MutableLiveData result) {
        this.result = result;
    }
}

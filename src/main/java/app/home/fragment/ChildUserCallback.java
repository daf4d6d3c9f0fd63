/*
 * Handles the child-info response. The child's name and head are handed to the RTC engine as the
 * call-out user, and the child record is then set on the LiveData.
 */
package app.home.fragment;

import core.callback.ApiCallback;

import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import androidx.lifecycle.MutableLiveData;

public final class ChildUserCallback implements ApiCallback {
    public final MutableLiveData result;

    @Override
    public final void onSuccess(Object obj) {
        ChildListBean.ListBean data = (ChildListBean.ListBean) ((Resp) obj).getData();
        // A null record skips the engine update but is still set, so observers receive null.
        if (data != null) {
            try {
                RtcEngine.getInstance().onCallOutUserChange(data.getName(), "", data.getHead());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        result.setValue(data);
    }

    public ChildUserCallback(MutableLiveData result) {
        this.result = result;
    }
}

package app.editinfo;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import common.http.ApiCallback;

import p.r.n_2;

public final class EditInfoCallback implements ApiCallback {

    public final n_2 liveData;

    public EditInfoCallback(n_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        Resp data = (Resp) o;
        // Failed responses post nothing, so observers stay silent and no success toast appears.
        if (data.success()) {
            this.liveData.h(data.getResData());
        }
    }
}

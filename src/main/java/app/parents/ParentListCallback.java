package app.parents;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import core.callback.ApiErrorCallback;

import p.r.n_2;

public class ParentListCallback implements ApiErrorCallback {
    public final n_2 callback;

    public ParentListCallback(ParentsRepo repo, n_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        RespList data = (RespList) o;
        // Posts the list payload on success; errors post null, so observers must handle null.
        callback.h(data.getResData());
    }

    @Override
    public void onError(Exception e) {
        callback.h(null);
    }
}

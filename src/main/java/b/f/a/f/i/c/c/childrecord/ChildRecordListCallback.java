package b.f.a.f.i.c.c.childrecord;

import app.core.android.net.callback.ApiErrorCallback;

import com.renrevex.android.dxlampphone.data.http.model.RespList;

import p.r.n_2;

/**
 * Adapts the API callback to the list result; errors are delivered as null.
 */
public class ChildRecordListCallback implements ApiErrorCallback {
    public final n_2 callback;

    public ChildRecordListCallback(ChildRecordRepo layerRepo, n_2 resp) {
        this.callback = resp;
    }

    @Override
    public void onError(Exception e) {
        // Consumers receive null on failure and must treat it as no data.
        callback.h(null);
    }

    @Override
    public void onSuccess(Object o) {
        RespList dtoBase = (RespList) o;
        callback.h(dtoBase.getResData());
    }
}

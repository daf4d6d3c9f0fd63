package app.download.util;

import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.google.gson.Gson;

import app.net.callback.ApiCallback;

public final class JsonResponseCallback implements ApiCallback {
    public final b.q.a.a.a_2 target;

    public JsonResponseCallback(b.q.a.a.a_2 responseTarget) {
        this.target = responseTarget;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Re-serializes only the response data, so the consumer receives JSON of the data and not
        // the whole Resp.
        String json = new Gson().toJson(((Resp) obj).getResData());
        // The cast assumes the target is always a d_2; any other type throws here.
        b.q.a.d_2 callback = (b.q.a.d_2) this.target;
        if (json != null) {
            b.q.a.e_2.a(callback.b, json, callback.a);
        }
    }
}

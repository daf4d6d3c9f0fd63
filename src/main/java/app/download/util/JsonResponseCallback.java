/*
 * Adapts an API response to the update library's string callback: the Resp payload from getResData
 * is serialized back to JSON with Gson and handed to target.onResponse, which takes raw JSON text.
 */
package app.download.util;

import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.google.gson.Gson;
import com.vector.update_app.HttpManager;

import core.callback.ApiCallback;

public final class JsonResponseCallback implements ApiCallback {
    public final HttpManager.Callback target;

    public JsonResponseCallback(HttpManager.Callback responseTarget) {
        this.target = responseTarget;
    }

    @Override
    public final void onSuccess(Object obj) {
        String json = new Gson().toJson(((Resp) obj).getResData());
        // The target (UpdateAppManager.CheckNewAppCallback) parses the json and shows the update.
        HttpManager.Callback callback = this.target;
        if (json != null) {
            callback.onResponse(json);
        }
    }
}

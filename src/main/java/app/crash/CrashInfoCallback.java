/*
 * Builds the extra user data that the crash-reporting SDK attaches to a crash report: on each
 * callback the current user's open id, phone and id are read from DxStore, packed into one JSON
 * string, logged and returned.
 */
package app.crash;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.umeng.umcrash.UMCrashCallback;

public class CrashInfoCallback implements UMCrashCallback {

    public CrashInfoCallback(App activity) {

    }

    @Override
    public String onCallback() {
        JSONObject object = new JSONObject();
        object.put("openId", DxStore.getUserInfo().getOpenId());
        object.put("phone", DxStore.getUserInfo().getPhone());
        object.put("userId", DxStore.getUserInfo().getId() + "");
        Log.d("IOT", "onCallback: " + object.toJSONString());
        return object.toJSONString();
    }
}

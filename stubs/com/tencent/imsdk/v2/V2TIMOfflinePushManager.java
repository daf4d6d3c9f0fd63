// Stand-in for Tencent IM's offline push manager so the app's code runs: it records each vendor
// token config the app links and answers success.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMOfflinePushManager {
    /** Every config the app set, in order (for tests). */
    public static final List<V2TIMOfflinePushConfig> CONFIGS = new CopyOnWriteArrayList<>();

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        CONFIGS.add(config);
        if (callback != null) callback.onSuccess();
    }
}

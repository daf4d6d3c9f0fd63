// Stand-in for Tencent IM's manager singleton so the app's code runs; see V2TIMManager (listeners
// are kept there, messages come only from a test's deliverC2C*Message call).
package com.tencent.imsdk.v2;

public class V2TIMManagerImpl extends V2TIMManager {
    private static final V2TIMManagerImpl INSTANCE = new V2TIMManagerImpl();

    public static V2TIMManagerImpl getInstance() {
        return INSTANCE;
    }
}

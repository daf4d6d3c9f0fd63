// Stand-in for Xiaomi MiPush's message so the app's code runs: a map of extras (set by a test).
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {
    private Map<String, String> extra;

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{extra=" + extra + "}";
    }
}

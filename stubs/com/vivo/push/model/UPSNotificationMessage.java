// Stand-in for vivo push's notification message so the app's code runs: a map of params (set by a
// test).
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{params=" + params + "}";
    }
}

// Stand-in for Huawei HMS Push's message so the app's code runs: sender, receiver and data string.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String from;
    private final String to;
    private final String data;

    public RemoteMessage(String from, String to, String data) {
        this.from = from;
        this.to = to;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getData() {
        return data;
    }
}

package com.renrevex.android.dxlamp_rtc.video.ui.videocall;

/** Payload of a custom IM message from the server (JSON): an event name and a title. */
public class PushMessage {
    /**
     * The field names are the JSON keys; renaming one breaks name-based parsing.
     */
    private String event;
    private String title;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

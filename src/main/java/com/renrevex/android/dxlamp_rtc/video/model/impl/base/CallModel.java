package com.renrevex.android.dxlamp_rtc.video.model.impl.base;

/** A call invitation as carried in an offline push ("content" JSON); timeout is in seconds. */
public class CallModel {
    /**
     * In seconds; 0 when the invitation carried no data.
     */
    public int timeout;
}

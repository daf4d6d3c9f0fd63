/*
 * Single-method callback taking a from id and a to id for a video snapshot.
 */
package com.renrevex.android.dxlamp_rtc.video;

public interface SnapshotVideoListener {

    void snapshotVideo(String fromId, String toId);

}

package com.renrevex.android.dxlamp_rtc.video;

/**
 * Delivers the local and server image references of a snapshot for the call between fromId and
 * toId.
 */
public interface SnapshotVideoShowListener {

    /**
     *  * snapshotVideoCallback
     *  @param fromId 呼叫放id
     *  @param toId 被呼叫方id
     *
     */
    void snapshotVideoCallback(String fromId, String toId,String localImage,String serverImage);


}

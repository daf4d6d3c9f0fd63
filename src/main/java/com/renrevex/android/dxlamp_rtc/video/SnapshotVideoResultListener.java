package com.renrevex.android.dxlamp_rtc.video;

import android.graphics.Bitmap;

/**
 * Delivers a finished snapshot with its local file path and decoded bitmap.
 */
public interface SnapshotVideoResultListener {

    /**
     *  * snapshotVideoSuc
     *  @param filePath 本地存放截图文件路径
     *  @param bitmap 文件的bitmap
     *  @param fromId 呼叫放id
     *  @param toId 被呼叫方id
     *
     */
    void snapshotVideoSuc( String fromId, String toId,String filePath, Bitmap bitmap);

}

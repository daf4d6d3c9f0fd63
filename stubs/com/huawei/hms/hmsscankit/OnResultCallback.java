// Replacement for HMS Scan Kit's OnResultCallback (com.huawei.hms.hmsscankit), written from the
// app's calls: codes found by a RemoteView.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] results);
}

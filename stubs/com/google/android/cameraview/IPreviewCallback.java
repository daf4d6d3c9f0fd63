// Replacement for the cameraview fork's IPreviewCallback (com.google.android.cameraview), written
// from the app's calls: receives one preview frame (camera preview format, NV21 by default).
package com.google.android.cameraview;

public interface IPreviewCallback {
    void onPreviewFrame(byte[] data);
}

// Replacement for google cameraview's CameraView (com.google.android.cameraview), written from the
// app's calls. A plain stand-in on the old android.hardware.Camera API (the camera device itself
// is not rebuilt): start() opens the camera of the chosen facing and previews into a SurfaceView,
// stop() releases it, setFlash() sets the flash mode when the camera supports it,
// setPreviewCallback() hands the next preview frame to the callback, takePicture() gives the JPEG
// to the added callbacks. Without a camera (or permission) it shows nothing and getCamera1() is
// null.
package com.google.android.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int FACING_BACK = 0, FACING_FRONT = 1;
    public static final int FLASH_OFF = 0, FLASH_ON = 1, FLASH_TORCH = 2, FLASH_AUTO = 3, FLASH_RED_EYE = 4;
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_RED_EYE};

    /**
     * Unlike the library's Callback, which also has onCameraOpened and onCameraClosed, this stub
     * has only onPictureTaken, and start and stop call no callback.
     */
    public abstract static class Callback {
        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final SurfaceView surface;
    private final List<Callback> callbacks = new ArrayList<>();
    private Camera camera;
    private int facing = FACING_BACK;
    private int flash = FLASH_OFF;
    private boolean surfaceReady;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are passed only to FrameLayout; the library reads facing, flash, aspect ratio and
     * auto-focus from XML here, but this stub keeps its defaults: back camera, flash off.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(-1, -1));
        surface.getHolder().addCallback(this);
    }

    public Camera getCamera1() {
        return camera;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
        applyFlash();
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    /**
     * The library chooses between Camera2 and Camera1 by API level, while this stub always uses
     * android.hardware.Camera.
     */
    public void start() {
        if (camera != null) return;
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == (facing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            applyFlash();
            if (surfaceReady) camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            Log.w("CameraView", "no camera", e);
            stop();
        }
    }

    public void stop() {
        if (camera == null) return;
        try {
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        }
        camera.release();
        camera = null;
    }

    public void setPreviewCallback(final IPreviewCallback callback) {
        if (camera != null) camera.setOneShotPreviewCallback((data, cam) -> callback.onPreviewFrame(data));
    }

    public void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, cam) -> {
            for (Callback c : new ArrayList<>(callbacks)) c.onPictureTaken(this, data);
            try {
                cam.startPreview();
            } catch (RuntimeException ignored) {
            }
        });
    }

    private void applyFlash() {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            List<String> modes = p.getSupportedFlashModes();
            String mode = FLASH_MODES[Math.max(0, Math.min(flash, FLASH_MODES.length - 1))];
            if (modes != null && modes.contains(mode)) {
                p.setFlashMode(mode);
                camera.setParameters(p);
            }
        } catch (RuntimeException e) {
            Log.w("CameraView", "flash", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                Log.w("CameraView", "preview", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}

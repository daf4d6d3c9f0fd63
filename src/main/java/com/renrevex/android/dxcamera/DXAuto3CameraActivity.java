/*
 * Shows a full-screen camera preview that takes a picture when onClick is called and saves it in
 * the background. onCreate sets up the layout and picks a camera facing. It also registers a
 * picture callback that passes the captured bytes and a Handler to SaveImageTask, which runs on
 * BackgroundThread's fallback thread. The orientation helper gets empty callbacks, so it only
 * follows the camera's start and stop. onResume starts the camera and the helper, and onPause
 * stops them.
 */
package com.renrevex.android.dxcamera;

import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.SaveImageTask;
import app.camera.support.BackgroundThread;
import app.camera.support.OrientationHelper;

import com.google.android.cameraview.CameraView;

import java.io.File;

public class DXAuto3CameraActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    public File photoFile;
    public CameraView cameraView;

    public OrientationHelper orientationDetector;

    /**
     * Capture is asynchronous, and the bytes arrive later in the onPictureTaken callback
     * registered in onCreate.
     */
    public void onClick(View view) {
        cameraView.takePicture();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.d("dx-camera", "onConfigurationChanged " + configuration.orientation);
        super.onConfigurationChanged(configuration);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android only accepts window features requested before content is added, so this has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_d_x_auto_camera);

        cameraView = findViewById(R.id.camera_view);

        photoFile = new File(getCacheDir(), "aaa.jpg");

        // Facing value 1 is applied only when at least two cameras are reported; otherwise the
        // view keeps its default facing.
        if (Camera.getNumberOfCameras() >= 2) {
            cameraView.setFacing(1);
        }

        cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, final byte[] data) {
                // The Handler is bound to the thread that delivers this callback, so SaveImageTask
                // can post back to it while the saving runs on the fallback thread.
                final Handler handler = new Handler();
                BackgroundThread.postToFallbackThread(new SaveImageTask(DXAuto3CameraActivity.this,
                        data, handler));
            }
        });

        // Both callbacks are empty, so orientation events change nothing on this screen.
        orientationDetector = new OrientationHelper(this, new OrientationHelper.OrientationCallback() {

            @Override
            public void onRotationLock(boolean locked) {

            }

            @Override
            public void onDirectionChanged(OrientationHelper.Direction previousDirection, OrientationHelper.Direction currentDirection, OrientationHelper.Direction direction, int i, int i1) {

            }

        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Camera and helper are stopped on every pause and restarted in onResume, so they only run
        // while the screen is in front.
        cameraView.stop();
        orientationDetector.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.start();
        orientationDetector.start();
    }

}

/*
 * Shows a full-screen camera preview that acts as a permission gate rather than a capture screen.
 * onCreate sizes the preview to a 4:3 height based on the screen width and picks a facing.
 * onResume starts the camera and the orientation helper, and onPause stops them. onClick checks
 * the camera permission. If it is granted, onClick stops everything itself, returns RESULT_OK with
 * no data and finishes. If it is not, onClick shows a toast. No picture is taken.
 */
package com.renrevex.android.dxcamera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.camera.support.OrientationHelper;

import com.google.android.cameraview.CameraView;

public class DXAutoCameraActivity extends AppCompatActivity {

    public CameraView cameraView;

    public OrientationHelper orientationDetector;
    /**
     * Set only by onClick after the result is set; onPause reads it so the camera and helper,
     * already stopped in onClick, are not stopped a second time.
     */
    public boolean resultReturned = false;

    public void onClick(View view) {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // The preview is hidden and both components are stopped before finish(), so onPause,
            // which sees resultReturned, has nothing left to stop.
            cameraView.setVisibility(View.GONE);
            cameraView.stop();
            orientationDetector.stop();
            resultReturned = true;
            setResult(RESULT_OK);
            finish();
        } else {
            // Without the permission the activity stays open and no result is set, so the caller
            // gets nothing until the user leaves.
            Toast.makeText(this, "Camera permission not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.d("dx-camera", "onConfigurationChanged " + configuration.orientation);
        super.onConfigurationChanged(configuration);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_d_x_auto_camera);

        cameraView = findViewById(R.id.camera_view);


        // The cast assumes the camera view sits directly in a RelativeLayout in
        // activity_d_x_auto_camera.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                cameraView.getLayoutParams();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);

        // Integer math gives a 4:3 height from the width. For example, 1080 px wide gives 1080 * 4
        // / 3 = 1440 px.
        int height = dm.widthPixels * 4 / 3;
        layoutParams.height = height;
        cameraView.setLayoutParams(layoutParams);

        // Facing value 1 is applied only when at least two cameras are reported.
        if (Camera.getNumberOfCameras() >= 2) {
            cameraView.setFacing(1);
        }

        // Both callbacks are empty, so the helper's events have no effect here.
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!resultReturned) {
            cameraView.stop();
            orientationDetector.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.start();
        orientationDetector.start();
    }

}

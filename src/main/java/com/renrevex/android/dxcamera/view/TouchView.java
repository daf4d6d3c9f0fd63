/*
 * Turns taps and accelerometer readings into camera autofocus requests over a preview. A tap runs
 * focusAt with visual feedback through the child FocusImageView found on attach, while the sensor
 * listener waits for a shake followed by stillness and then refocuses on the centre without
 * feedback. focusAt maps the point through matrix into a clamped focus rectangle, applies it to
 * the camera given to setCamera, and starts autofocus.
 */
package com.renrevex.android.dxcamera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.focus.HideFocusTask;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class TouchView extends RelativeLayout {
    public FocusImageView focusView;
    /**
     * Transforms view coordinates before they become focus-area coordinates; while it stays the
     * identity, touch positions are used unchanged.
     */
    public Matrix matrix = new Matrix();

    public Camera camera;

    public SensorManager sensorManager = null;
    public Sensor sensor = null;
    public long lastSensorTime;

    /**
     * Set when a fast movement is seen and cleared once a slow reading triggers the centre
     * refocus, so each shake gives at most one refocus.
     */
    public boolean shakeDetected = false;
    public float lastX = 0, lastY = 0, lastZ = 0;

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (camera == null) return;

            long curTime = System.currentTimeMillis();
            long diffTime = (curTime - lastSensorTime);
            // Readings closer than 300 ms apart are dropped, which also keeps diffTime positive
            // for the division below.
            if (diffTime < 300) {
                return;
            }
            lastSensorTime = curTime;

            float accelerationX = event.values[0];
            float accelerationY = event.values[1];
            float accelerationZ = event.values[2];

            float deltaX = accelerationX - lastX;
            float deltaY = accelerationY - lastY;
            float deltaZ = accelerationZ - lastZ;

            lastX = accelerationX;
            lastY = accelerationY;
            lastZ = accelerationZ;

            float z = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
            // Speed is the change in acceleration per millisecond scaled by 100000; a change of
            // 2.0 over 300 ms gives 666, while 0.3 over 300 ms gives 100.
            int speed = (int) ((z / diffTime) * 100000);

            // refocus on the center once the device has settled after a shake
            if (speed < 140 && shakeDetected) {
                focusAt(getWidth() / 2, getHeight() / 2, false);
                shakeDetected = false;
                return;
            }
            // Speeds from 140 to 160 leave the flag as it is, so readings near one threshold do
            // not flip it back and forth.
            if (speed > 160 && z > 0.5) {
                shakeDetected = true;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Builds one 900-by-900 focus area centred on the mapped point and shifted, not shrunk, to
     * stay inside the camera's -1000 to 1000 area space; a mapped point of (800, -1200) gives left
     * 100, right 1000, top -1000, bottom -100. Weight 1000 is the highest Camera.Area accepts.
     */
    public final ArrayList<Camera.Area> getFocusAreas(float x, float y) {
        Rect focusRect = null;
        float mappedX = x;
        float mappedY = y;
        float[] pts = new float[2];
        pts[0] = x;
        pts[1] = y;
        Matrix cameraMatrix = matrix;
        cameraMatrix.mapPoints(pts);
        mappedX = pts[0];
        mappedY = pts[1];
        focusRect = new Rect();
        focusRect.left = (int) mappedX - 450;
        focusRect.right = (int) mappedX + 450;
        focusRect.top = (int) mappedY - 450;
        focusRect.bottom = (int) mappedY + 450;
        if (focusRect.left < -1000) {
            focusRect.left = -1000;
            focusRect.right = -1000 + 900;
        } else if (focusRect.right > 1000) {
            focusRect.right = 1000;
            focusRect.left = 1000 - 900;
        }
        if (focusRect.top < -1000) {
            focusRect.top = -1000;
            focusRect.bottom = -1000 + 900;
        } else if (focusRect.bottom > 1000) {
            focusRect.bottom = 1000;
            focusRect.top = 1000 - 900;
        }
        ArrayList<Camera.Area> arrayList = new ArrayList<Camera.Area>();
        arrayList.add(new Camera.Area(focusRect, 1000));
        return arrayList;
    }

    public final void focusAt(float x, float y, final boolean showFocus) {
        Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // Silent refocuses from the shake listener give no visual feedback.
                if (!showFocus) return;
                if (success) {
                    // show the success image, then hide it shortly after
                    FocusImageView view = focusView;
                    view.setImageResource(view.successImageRes);
                    view.handler.removeCallbacks(null, null);
                    view.handler.postDelayed(new HideFocusTask(view), 50);
                } else {
                    focusView.onFocusFailed();
                }
            }
        };
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            // Focus areas are set only when the camera supports at least one; otherwise plain
            // autofocus runs.
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(getFocusAreas(x, y));
            }
            // Any focus run in progress is cancelled before the new parameters are applied and a
            // new run starts.
            camera.cancelAutoFocus();
            camera.setParameters(parameters);
            if (showFocus) {
                focusView.startFocus(new Point((int) x, (int) y));
            }
            camera.autoFocus(mAutoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (showFocus) {
                focusView.onFocusFailed();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If there are several FocusImageView children, the last one found is kept.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FocusImageView) {
                focusView = (FocusImageView) child;
            }
        }

        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // sensor stays null on devices without an accelerometer.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                focusAt(event.getX(), event.getY(), true);
                break;
            default:
                break;
        }
        // Returning true for every action keeps the view receiving the gesture, so ACTION_UP
        // arrives after ACTION_DOWN.
        return true;
    }

    public void setCamera(Camera camera1) {
        camera = camera1;
    }

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

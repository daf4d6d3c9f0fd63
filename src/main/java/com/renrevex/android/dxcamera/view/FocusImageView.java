package com.renrevex.android.dxcamera.view;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.focus.HideFocusTask;

import com.renrevex.android.dxcamera.R;

/**
 * The camera's focus mark (a child of TouchView): shown centred on the touched point while the
 * camera focuses; TouchView swaps in successImageRes on success, onFocusFailed shows the failure
 * image. Either way HideFocusTask hides it again.
 */
public class FocusImageView extends ImageView {
    public int focusImageRes = R.drawable.dxh_camera_focus;
    public int successImageRes = R.drawable.dxh_camera_focus_succeed;
    public int failedImageRes = R.drawable.dxh_camera_focus_failed;
    /**
     * Uses the main looper, so the hide tasks touch the view on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean focusing;

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFocus(Point point) {
        focusing = true;
        // Needs margin layout params with a fixed width and height. With width 120 and a touch at
        // x 300, leftMargin is 240, which centres the mark.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.leftMargin = point.x - params.width / 2;
        params.topMargin = point.y - params.height / 2;
        setLayoutParams(params);
        setImageResource(focusImageRes);
        setVisibility(VISIBLE);
        // A new touch cancels any pending hide, so an earlier timer cannot hide this mark.
        handler.removeCallbacksAndMessages(null);
        // Hidden after 3.5 s if the camera never answers.
        handler.postDelayed(new HideFocusTask(this), 3500);
    }

    public void onFocusFailed() {
        setImageResource(failedImageRes);
        handler.removeCallbacksAndMessages(null);
        // The failure image shows for 1 s and replaces the longer timeout.
        handler.postDelayed(new HideFocusTask(this), 1000);
    }
}

package com.renrevex.android.dxlampphone.view.image;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of a homework page. PageView places the page through its matrix, scaled by scale.
 */
public class EnhancedImageView extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    public float scale = 1f;
    public ImageListener picListener;

    public EnhancedImageView(Context context) {
        super(context);
    }

    public EnhancedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPicListener(ImageListener picListener) {
        this.picListener = picListener;
    }

    /** Touches on the image; by default they go on to the scroll views. */
    public interface GestureListener extends View.OnTouchListener {
        @Override
        default boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed.
            return false;
        }
    }

    /** Told about the image shown: a tap on it, at the point of the image (its own pixels) under the finger. */
    public interface ImageListener {
        default void onTap(float x, float y) { }
    }

    /**
     * Where the current press went down, in view coordinates.
     */
    private float downX, downY;

    /** A press and release in one place is a tap on the image; a drag goes on to the scroll views around it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get the plain image view handling.
        if (picListener == null) return super.onTouchEvent(event);
        // The slop is already scaled to the screen density.
        int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
            float[] at = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            // The inverse maps view coordinates back to image pixels. If the matrix cannot be
            // inverted, inverse stays identity and view coordinates are passed on.
            getImageMatrix().invert(inverse);
            inverse.mapPoints(at);
            picListener.onTap(at[0], at[1]);
        }
        // Consuming the down event is what lets the matching up event reach this view.
        return true;
    }
}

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
            return false;
        }
    }

    /** Told about the image shown. */
    public interface ImageListener {
    }
}

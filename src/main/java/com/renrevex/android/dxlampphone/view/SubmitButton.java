/*
 * Draws either the normal text or shapes, chosen in onDraw by viewState. submit starts a 600 ms
 * animator counting from 0 to maxProgress, and its progress and end listeners are given this
 * button. showResult cancels any loading animator and switches to the result state. Each state
 * draws inside a square box centred on the button.
 */
package com.renrevex.android.dxlampphone.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.submit.SubmitAnimatorListener;
import app.ui.submit.SubmitProgressListener;

/**
 * A submit button that, once submitted, draws a progress ring, then a spinning arc until the
 * result is given (viewState 0 idle, 1 progress, 2 loading, 3 result; resultState 1 success,
 * 2 failure).
 */
public class SubmitButton extends AppCompatTextView {
    public int viewState;
    public int resultState;
    public int progress;
    public int maxProgress = 100;
    /**
     * Fraction of a turn that the spinning arc has moved in state 2; a value of 0.25 starts the
     * arc at 0 degrees.
     */
    public float loadingValue;
    /**
     * Set outside this class; showResult cancels it only if it is non-null.
     */
    public ValueAnimator loadingAnimator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void submit() {
        viewState = 1;
        resultState = 0;
        progress = 0;
        // The ring is drawn in the button's current text colour.
        paint.setColor(getCurrentTextColor());
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.addUpdateListener(new SubmitProgressListener(this));
        progressAnimator.addListener(new SubmitAnimatorListener(this));
        progressAnimator.setDuration(600L);
        progressAnimator.start();
    }

    public void showResult(boolean success) {
        resultState = success ? 1 : 2;
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        viewState = 3;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewState == 0) {
            super.onDraw(canvas);
            return;
        }
        // The radius fits the smaller side, less 5 px. On a 200x100 button r = 45, so the box
        // spans x 55 to 145 and y 5 to 95.
        float r = Math.min(getWidth(), getHeight()) / 2f - 5;
        ring.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        if (viewState == 1) {
            // The sweep grows clockwise from the top: progress 50 of 100 draws 180 degrees.
            canvas.drawArc(ring, -90, 360f * progress / maxProgress, false, paint);
        } else if (viewState == 2) {
            paint.setColor(getCurrentTextColor());
            // A fixed quarter arc whose start angle moves with loadingValue.
            canvas.drawArc(ring, 360f * loadingValue - 90, 90, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // resultState 1 picks the first colour, and any other value picks the second; the
            // filled disc has the ring's radius.
            paint.setColor(resultState == 1 ? Color.parseColor("#19CC95") : Color.parseColor("#FC8E34"));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        }
    }
}

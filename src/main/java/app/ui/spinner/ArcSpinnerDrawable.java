/*
 * Draws a spinner as one stroked arc whose start and sweep come from angle, baseRotation,
 * arcLength and reverse. Two endless one-second ObjectAnimators write these fields through
 * Property objects that call invalidateSelf. rotateAnimator turns angle linearly up to 360, and
 * arcAnimator grows arcLength up to 300 with deceleration. On each arcAnimator repeat,
 * SpinnerAnimatorListener flips reverse and, when entering reverse, moves baseRotation on by 60,
 * keeping the arc continuous.
 */
package app.ui.spinner;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Arc spinner that rotates while its arc length grows and shrinks.
 */
public class ArcSpinnerDrawable extends Drawable implements Animatable {

    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Oval that drawArc uses; onBoundsChange insets it from the bounds.
     */
    public final RectF arcBounds = new RectF();
    public Paint paint;
    public float angle;
    public boolean reverse;
    /**
     * Degree offset kept in 0–359 by SpinnerAnimatorListener, shifted so the arc does not jump
     * when reverse flips.
     */
    public float baseRotation;
    public float arcLength;
    public float strokeWidth;

    public ObjectAnimator rotateAnimator;
    public ObjectAnimator arcAnimator;

    public boolean running;

    /**
     * Field initializers run before the constructor body, so both Property objects exist when the
     * animators are built from them.
     */
    public Property<ArcSpinnerDrawable, Float> angleProperty = new Property<ArcSpinnerDrawable, Float>(Float.class, "angle") {
        @Override
        public Float get(ArcSpinnerDrawable arcSpinnerDrawable) {
            return arcSpinnerDrawable.angle;
        }

        @Override
        public void set(ArcSpinnerDrawable arcSpinnerDrawable, Float value) {
            arcSpinnerDrawable.angle = value;
            arcSpinnerDrawable.invalidateSelf();
        }
    };

    public Property<ArcSpinnerDrawable, Float> arcProperty = new Property<ArcSpinnerDrawable, Float>(Float.class, "arc") {
        @Override
        public Float get(ArcSpinnerDrawable arcSpinnerDrawable) {
            return arcSpinnerDrawable.arcLength;
        }

        @Override
        public void set(ArcSpinnerDrawable arcSpinnerDrawable, Float value) {
            arcSpinnerDrawable.arcLength = value;
            arcSpinnerDrawable.invalidateSelf();
        }
    };

    public ArcSpinnerDrawable(int color, float strokeWidth) {

        this.strokeWidth = strokeWidth;

        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);

        // With only an end value, ObjectAnimator starts from the getter's value, which is 0 for a
        // new drawable, so angle sweeps 0 to 360 each second.
        this.rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360f);
        rotateAnimator.setInterpolator(linearInterpolator);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        this.arcAnimator = ObjectAnimator.ofFloat(this, arcProperty, 300f);
        arcAnimator.setInterpolator(decelerateInterpolator);
        arcAnimator.setDuration(1000);
        arcAnimator.setRepeatMode(ValueAnimator.RESTART);
        arcAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Only arcAnimator gets the listener; since both animators last 1000 ms, the phase flips
        // once per turn.
        arcAnimator.addListener(new SpinnerAnimatorListener(this));
    }

    /*
    Override methods
     */

    @Override
    public void draw(Canvas canvas) {
        // Forward: start = angle − base + arcLength, sweep = 330 − arcLength; angle 90, base 0,
        // arc 100 gives start 190, sweep 230. Reverse: start = angle − base, sweep = arcLength +
        // 30. At a flip from forward (arc 300, start angle − base + 300, sweep 30) to reverse (arc
        // 0, base + 60), start becomes angle − base − 60, the same direction, and sweep stays 30.
        float start = angle - baseRotation;
        float sweep = arcLength;
        if (!reverse) {
            start += arcLength;
            sweep = 360.0f - arcLength - 30.0f;
        } else {
            sweep += 30.0f;
        }
        canvas.drawArc(arcBounds, start, sweep, false, paint);
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Update the oval used to draw the arc
        this.arcBounds.left = bounds.left + (strokeWidth / 2f) + 0.5f;
        this.arcBounds.right = bounds.right - (strokeWidth / 2f) - 0.5f;
        this.arcBounds.top = bounds.top + (strokeWidth / 2f) + 0.5f;
        this.arcBounds.bottom = bounds.bottom - (strokeWidth / 2f) - 0.5f;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void start() {
        // The running flag turns a repeated start() into a no-op instead of restarting both
        // animators.
        if (running) {
            return;
        }
        running = true;
        rotateAnimator.start();
        arcAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {

        if (!running) {
            return;
        }
        running = false;
        rotateAnimator.cancel();
        arcAnimator.cancel();
        invalidateSelf();
    }
}

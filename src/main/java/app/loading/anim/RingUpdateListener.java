/*
 * Turns each frame of a ValueAnimator into a new start angle for a circular ring and asks the ring
 * to redraw.
 */
package app.loading.anim;

import android.animation.ValueAnimator;

import com.xiasuhuei321.loadingdialog.view.LVCircularRing;

public class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LVCircularRing ring;

    public RingUpdateListener(LVCircularRing ring) {
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // The cast needs an animator that produces Float values; any other value type throws
        // ClassCastException here.
        float progress = (float) animation.getAnimatedValue();

        // The animated value is scaled to degrees, so 0.25 gives a start angle of 90.
        ring.startAngle = 360 * progress;

        // Without invalidate the new angle would only appear on the next unrelated redraw.
        ring.invalidate();
    }
}

/*
 * Listener on the spinner's arcAnimator. On each repeat it flips reverse, and when reverse becomes
 * true it advances baseRotation by 60 degrees modulo 360; its other callbacks are empty.
 */
package app.ui.spinner;

import android.animation.Animator;

public class SpinnerAnimatorListener implements Animator.AnimatorListener {

    public final ArcSpinnerDrawable spinner;

    public SpinnerAnimatorListener(ArcSpinnerDrawable spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onAnimationStart(Animator arg0) {

    }

    @Override
    public void onAnimationEnd(Animator arg0) {

    }

    @Override
    public void onAnimationCancel(Animator arg0) {

    }

    @Override
    public void onAnimationRepeat(Animator arg0) {
        spinner.reverse = !spinner.reverse;
        if (spinner.reverse) {
            // For example, 300 + 60 = 360 wraps to 0.
            spinner.baseRotation = (spinner.baseRotation + 60) % 360;
        }
    }
}

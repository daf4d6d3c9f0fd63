/*
 * Listener for a SubmitButton animation. When the animation ends it sets viewState to 2 and,
 * unless resultState is 1, starts a repeating two-second loading animation from 0 to 1 that feeds
 * SpinnerUpdateListener. Start, cancel and repeat events do nothing.
 */
package app.ui.submit;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.renrevex.android.dxlampphone.view.SubmitButton;

public class SubmitAnimatorListener implements Animator.AnimatorListener {

    public final SubmitButton button;

    public SubmitAnimatorListener(SubmitButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still moves
        // the button to this state.
        this.button.viewState = 2;
        if (this.button.resultState != 1) {//加载动画
            this.button.loadingAnimator = new ValueAnimator().ofFloat(0.0F, 1.0F);
            this.button.loadingAnimator.addUpdateListener(new SpinnerUpdateListener(this.button));
            this.button.loadingAnimator.setDuration(2000L);
            // Repeats without end, so it keeps running until code outside this listener stops
            // loadingAnimator.
            this.button.loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.button.loadingAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

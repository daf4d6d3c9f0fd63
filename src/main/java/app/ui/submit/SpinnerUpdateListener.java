/*
 * Animation listener that copies each animated float into the button's loadingValue and redraws
 * it, driving the loading spinner frame by frame. SubmitAnimatorListener sets the animator to run
 * from 0 to 1.
 */
package app.ui.submit;

import android.animation.ValueAnimator;

import com.renrevex.android.dxlampphone.view.SubmitButton;

public class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SubmitButton button;

    public SpinnerUpdateListener(SubmitButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The float cast relies on the animator being built with ofFloat, as
        // SubmitAnimatorListener does.
        this.button.loadingValue = (float) animation.getAnimatedValue();
        this.button.invalidate();
    }
}

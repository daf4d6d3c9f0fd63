/*
 * Animation listener that hides the given target view once the animation it is attached to ends.
 * It is used so that a slide-out leaves the view gone instead of letting it snap back into place.
 */
package app.player.anim;

import android.view.View;
import android.view.animation.Animation;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

public class AnimationEndHider implements Animation.AnimationListener {
    public final View target;

    public AnimationEndHider(DefalutPlayerView view, View target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        target.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/*
 * Animator listener for a circular ring whose end callback defers entirely to the adapter's
 * default handling.
 */
package app.loading.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xiasuhuei321.loadingdialog.view.LVCircularRing;

public class RingEndListener extends AnimatorListenerAdapter {
    public RingEndListener(LVCircularRing ring) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}

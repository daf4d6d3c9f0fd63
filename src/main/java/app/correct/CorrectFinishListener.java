/*
 * Click listener that closes the correct activity.
 */
package app.correct;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.home.correct.CorrectActivity;

public final class CorrectFinishListener implements View.OnClickListener {
    public final CorrectActivity activity;

    public CorrectFinishListener(CorrectActivity correctActivity) {
        this.activity = correctActivity;
    }

    @Override
    public final void onClick(View view) {
        // Runs the activity's exit shared-element transition if one is set, then finishes the
        // activity.
        activity.supportFinishAfterTransition();
    }
}

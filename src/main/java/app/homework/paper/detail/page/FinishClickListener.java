/*
 * Closes the paper detail activity on click, letting any shared-element return transition play
 * before it finishes.
 */
package app.homework.paper.detail.page;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final PaperDetailActivity activity;

    public FinishClickListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.supportFinishAfterTransition();
    }
}

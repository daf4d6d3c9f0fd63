/*
 * Click handler for the school bag index screen that closes the activity with
 * supportFinishAfterTransition, so any shared-element exit transition plays before it finishes.
 */
package app.bag;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.SchoolBagIndexActivity;

public final class BagBackClickListener implements View.OnClickListener {
    public final SchoolBagIndexActivity activity;
    @Override
    public final void onClick(View it) {
        activity.supportFinishAfterTransition();
    }

    public BagBackClickListener(SchoolBagIndexActivity activity) {
        this.activity = activity;
    }
}

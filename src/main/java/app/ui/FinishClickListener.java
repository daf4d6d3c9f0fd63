/*
 * Click listener that closes the stored activity through supportFinishAfterTransition, so a
 * shared-element exit transition can play before finishing.
 */
package app.ui;

import android.view.View;

import com.renrevex.android.dxlampphone.base.BaseModelActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final BaseModelActivity activity;

    public FinishClickListener(BaseModelActivity baseModelActivity) {
        this.activity = baseModelActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.supportFinishAfterTransition();
    }
}

/*
 * Click listener that forwards every click to the activity's onBackPressed, so the view behaves
 * the same as the system back action.
 */
package homework.newdetail;

import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;

/**
 * Click listener that navigates back
 */
public final class BackClickListener implements android.view.View.OnClickListener {
    public final HomeWorkNewDetailActivity activity;

    public BackClickListener(HomeWorkNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.onBackPressed();
    }
}

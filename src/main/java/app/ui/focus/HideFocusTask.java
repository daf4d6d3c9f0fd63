/*
 * Runnable that hides a FocusImageView and clears its focusing flag, so it can be posted to run
 * later on a Handler or View.
 */
package app.ui.focus;

import android.view.View;

import com.renrevex.android.dxcamera.view.FocusImageView;

public class HideFocusTask implements Runnable {
    public final FocusImageView view;

    public HideFocusTask(FocusImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
        view.focusing = false;
    }
}

/*
 * Click listener that closes the full-screen video activity with supportFinishAfterTransition, so
 * any shared-element return transition plays before it finishes.
 */
package app.video.listeners;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.activity.video.VideoPlayerFullActivity;

public final class VideoFullCloseListener implements View.OnClickListener {

    public final VideoPlayerFullActivity activity;

    public VideoFullCloseListener(VideoPlayerFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.supportFinishAfterTransition();
    }
}

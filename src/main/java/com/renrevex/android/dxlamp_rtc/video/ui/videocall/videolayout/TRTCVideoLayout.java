// The calling module's per-user video tile: a FrameLayout holding the view the user's video is drawn
// in (a plain View: the TRTC stand-in draws nothing); setVideoAvailable shows or hides it.
package com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class TRTCVideoLayout extends FrameLayout {
    private final View videoView;
    private final String userId;

    public TRTCVideoLayout(Context context, String userId) {
        super(context);
        this.userId = userId;
        videoView = new View(context);
        videoView.setBackgroundColor(Color.BLACK);
        // The video stays hidden until setVideoAvailable(true), so a new tile reports
        // isVideoAvailable() false.
        videoView.setVisibility(GONE);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getVideoView() {
        return videoView;
    }

    public String getUserId() {
        return userId;
    }

    public void setVideoAvailable(boolean available) {
        // GONE rather than INVISIBLE, so hidden video takes no space in the tile.
        videoView.setVisibility(available ? VISIBLE : GONE);
    }

    public boolean isVideoAvailable() {
        return videoView.getVisibility() == VISIBLE;
    }
}

// The calling module's video tile container: a FrameLayout (usable from layout XML) that gives each
// call participant one TRTCVideoLayout.
package com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TRTCVideoLayoutManager extends FrameLayout {
    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scans the children in order and returns the first tile whose user id equals the given one. A
     * null id matches a tile made for null, and children of other kinds are skipped.
     */
    public TRTCVideoLayout findVideoLayout(String userId) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TRTCVideoLayout) {
                TRTCVideoLayout l = (TRTCVideoLayout) getChildAt(i);
                if (userId == null ? l.getUserId() == null : userId.equals(l.getUserId())) return l;
            }
        }
        return null;
    }

    /**
     * Keeps at most one tile per user id: an existing tile is returned as it is, otherwise a new
     * one fills the whole container above any earlier tiles.
     */
    public TRTCVideoLayout allocVideoLayout(String userId) {
        TRTCVideoLayout l = findVideoLayout(userId);
        if (l == null) {
            l = new TRTCVideoLayout(getContext(), userId);
            addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return l;
    }

    public void recycleVideoLayout(String userId) {
        TRTCVideoLayout l = findVideoLayout(userId);
        // An absent user is ignored.
        if (l != null) removeView(l);
    }
}

/*
 * Replaces LinearLayoutManager's smooth scrolling so that scrolling to an adapter position ends
 * with that item centred in the RecyclerView, not just brought into view. Each
 * smoothScrollToPosition call builds a fresh CenterSmoothScroller aimed at the position. Its
 * calculateDtToFit sets the final offset and calculateSpeedPerPixel sets the pace.
 */
package com.renrevex.android.dxlampphone.view.homework.center_point;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // 使目标项中心与可见区域中心对齐
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the box centre minus the item centre and ignores snapPreference. Example:
            // box 0 to 1000 and item 700 to 900 give 500 - 800 = -300, moving the item back 300 px
            // so both centres meet.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);

        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds to scroll one pixel. A larger numerator slows the scroll, and dividing
            // by densityDpi keeps the time per physical inch equal across screens.
            return 100f / displayMetrics.densityDpi;
        }

    }
}

package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the homework and paper detail screens; swiping between pages can be turned
 * off, leaving the page to change only from code.
 */
public class ControlViewPager extends ViewPager {
    /**
     * When false, touches are neither taken nor handled, so the page's children get them.
     * setCurrentItem still changes pages.
     */
    private boolean scanScroll = true;

    public ControlViewPager(Context context) {
        super(context);
    }

    public ControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, the pager never sees the gesture at all.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}

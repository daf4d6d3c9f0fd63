package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the homework and paper detail screens.
 */
public class ControlViewPager extends ViewPager {

    public ControlViewPager(Context context) {
        super(context);
    }

    public ControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

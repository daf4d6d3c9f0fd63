// Replacement for BackgroundLibrary's BLLinearLayout (com.noober.background.view), written from the app's
// calls: a plain LinearLayout; backgrounds are set in the layouts or in code (DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary, bl_ attributes are ignored.
     */
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

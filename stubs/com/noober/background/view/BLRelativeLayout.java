// Replacement for BackgroundLibrary's BLRelativeLayout (com.noober.background.view), written from the app's
// calls: a plain RelativeLayout; backgrounds are set in the layouts or in code (DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary, bl_ attributes are ignored.
     */
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

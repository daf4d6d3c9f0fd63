// Replacement for BackgroundLibrary's BLConstraintLayout (com.noober.background.view), written from the app's
// calls: a plain ConstraintLayout; backgrounds are set in the layouts or in code (DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary, bl_ attributes are ignored.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Replacement for BackgroundLibrary's BLTextView (com.noober.background.view), written from the app's
// calls: a plain AppCompatTextView; backgrounds are set in the layouts or in code (DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary, bl_ attributes are ignored.
     */
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

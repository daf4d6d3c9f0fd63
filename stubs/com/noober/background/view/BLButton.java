// Replacement for BackgroundLibrary's BLButton (com.noober.background.view), written from the app's
// calls: a plain AppCompatButton; backgrounds are set in the layouts or in code (DrawableCreator).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BLButton extends AppCompatButton {
    public BLButton(Context context) {
        super(context);
    }

    /**
     * Unlike BackgroundLibrary, bl_ attributes are ignored.
     */
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

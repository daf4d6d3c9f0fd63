package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with compound drawables (the function tiles, the paper page title with its arrow).
 */
public class TextViewDrawable extends AppCompatTextView {

    /**
     * Adds nothing to AppCompatTextView; drawables are set as on a plain text view.
     */
    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

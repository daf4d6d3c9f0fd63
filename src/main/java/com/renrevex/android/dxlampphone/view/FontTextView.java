package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the bold titles and numbers of the lists and forms.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after the XML attributes, so it bolds whatever typeface they set.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}

/*
 * Builds a horizontal row in code from two text views and fills them from the SettingBar styleable
 * attributes given in the layout XML.
 */
package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevex.android.dxlampphone.R;

/**
 * A settings row: a name on the left and a value on the right (bar_leftText, bar_rightText).
 */
public class SettingBar extends LinearLayout {
    public final TextView nameText;
    public final TextView valueText;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameText = new TextView(context);
        valueText = new TextView(context);
        valueText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(nameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the value all the space left after the name, so its end
        // gravity puts the text at the right edge.
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        nameText.setText(a.getString(R.styleable.SettingBar_bar_leftText));
        // An attribute missing from the XML gives a null string, which leaves that text empty.
        valueText.setText(a.getString(R.styleable.SettingBar_bar_rightText));
        // The typed array is recycled only after both strings are read.
        a.recycle();
    }

    public CharSequence getRightText() {
        return valueText.getText();
    }
}

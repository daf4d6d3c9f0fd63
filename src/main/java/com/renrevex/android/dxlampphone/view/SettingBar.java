package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrevex.android.dxlampphone.R;

/**
 * One settings row: a title on the left and a value on the right (valueText), both set from the
 * layout (android:text, app:barValue) or in code.
 */
public class SettingBar extends LinearLayout {
    public final TextView titleText;
    public final TextView valueText;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#161234"));
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        valueText = new TextView(context);
        valueText.setTextColor(Color.GRAY);
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        titleText.setText(a.getText(R.styleable.SettingBar_android_text));
        valueText.setText(a.getText(R.styleable.SettingBar_barValue));
        a.recycle();
    }

    public CharSequence getRightText() {
        return valueText.getText();
    }
}

package com.renrevex.android.dxlampphone.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button that shows "..." and takes no clicks while its request runs.
 */
public class LoadingButton extends AppCompatTextView {
    public boolean loading;
    private CharSequence label;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        if (loading) return;
        loading = true;
        label = getText();
        setText(label + "…");
        setClickable(false);
    }

    public void stopLoading() {
        if (!loading) return;
        loading = false;
        setText(label);
        setClickable(true);
    }
}

/*
 * Turns a text view into a button that, between startLoading and stopLoading, adds an ellipsis to
 * its text, switches to the loader colour and ignores clicks. The label and the colour list saved
 * at start are put back at stop, and the loading flag guards both calls, so repeating either does
 * nothing.
 */
package com.renrevex.android.dxlampphone.view.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button that shows "…" in its loader colour and takes no clicks while its request runs.
 */
public class LoadingButton extends AppCompatTextView {
    public boolean loading;
    private CharSequence label;
    private ColorStateList textColors;
    private int loaderColor;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until setLoaderColor is called, loading keeps the view's own text colour, so only the
        // ellipsis shows the state.
        loaderColor = getCurrentTextColor();
    }

    public void setButtonColor(int color) {
        setBackgroundColor(color);
    }

    public void setLoaderColor(int color) {
        loaderColor = color;
    }

    public void startLoading() {
        // Returning early keeps a second start from saving the ellipsis text as the label, which
        // stopLoading would then restore.
        if (loading) return;
        loading = true;
        label = getText();
        textColors = getTextColors();
        setText(label + "…");
        setTextColor(loaderColor);
        setClickable(false);
    }

    public void stopLoading() {
        if (!loading) return;
        loading = false;
        setText(label);
        setTextColor(textColors);
        setClickable(true);
    }
}

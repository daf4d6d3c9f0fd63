package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.view.FontTextView;

/**
 * Base binding for a popup with three text views. It declares no variables, so it has nothing to
 * set after inflation.
 */
public abstract class BubblePopupBinding extends ViewDataBinding {
    public final FontTextView firstTextView;
    public final FontTextView secondTextView;
    public final FontTextView thirdTextView;
    public BubblePopupBinding(Object obj, View view, int i, FontTextView fontTextView, FontTextView fontTextView2, FontTextView fontTextView3) {
        super(obj, view, i);
        this.firstTextView = fontTextView;
        this.secondTextView = fontTextView2;
        this.thirdTextView = fontTextView3;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with two text views and no variables, so nothing here needs rebinding.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * Binding of the confirm popup (layout_confirm): title, message and the left (cancel) and right
 * (confirm) buttons; it declares no bound variables.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    public final BLTextView leftButton;

    public final BLTextView messageView;

    public final BLTextView rightButton;

    public final TextView titleView;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView leftButton,
        BLTextView messageView,
        BLTextView rightButton,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.messageView = messageView;
        this.rightButton = rightButton;
        this.titleView = titleView;
    }

}

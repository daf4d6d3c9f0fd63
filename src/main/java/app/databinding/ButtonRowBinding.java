package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * Base for the confirm dialog: title, message and the confirm (left) and cancel (right) buttons;
 * it declares no bound variables.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    public final BLTextView leftButton;

    public final BLTextView rightButton;

    public final BLTextView titleView;

    public final TextView messageView;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView leftButton,
        BLTextView rightButton,
        BLTextView titleView,
        TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

}

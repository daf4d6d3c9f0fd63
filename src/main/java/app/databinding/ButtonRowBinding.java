package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * Base for a row of three buttons and a label; it declares no bound variables.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    public final BLTextView firstButton;

    public final BLTextView secondButton;

    public final BLTextView thirdButton;

    public final TextView label;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView firstButton,
        BLTextView secondButton,
        BLTextView thirdButton,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.label = label;
    }

}

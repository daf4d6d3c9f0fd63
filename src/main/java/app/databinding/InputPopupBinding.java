/*
 * Holds the four views of an input popup as public final fields, set once by the constructor from
 * arguments that a subclass supplies. There are no setters, variables or flags here. Reading the
 * input and reacting to the two buttons is not done in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Input popup (layout_input_content): title, input, cancel and confirm; no bound variables.
 */
public abstract class InputPopupBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView cancelButton;
    @NonNull
    public final BLEditText inputView;
    @NonNull
    public final BLTextView confirmButton;
    @NonNull
    public final TextView titleView;

    public InputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLTextView cancelButton
            , BLEditText inputView
            , BLTextView confirmButton
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.inputView = inputView;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

}

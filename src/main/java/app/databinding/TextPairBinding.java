/*
 * Holds two text views that a subclass constructor hands in, with no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    /**
     * Both references are final and are set only in the constructor.
     */
    public final TextView deleteView;
    public final TextView deleteModeView;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView deleteView, TextView deleteModeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.deleteModeView = deleteModeView;
    }
}

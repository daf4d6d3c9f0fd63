/*
 * Abstract binding base that holds two button-and-label pairs, left and right, passed in by a
 * subclass constructor. It declares no variables or setters, so subclasses only reuse the stored
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class StatsBinding extends ViewDataBinding {

    public final BLTextView leftButton;
    public final TextView leftLabel;
    public final BLTextView rightButton;
    public final TextView rightLabel;

    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView leftButton
        , TextView leftLabel
        , BLTextView rightButton
        , TextView rightLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.leftLabel = leftLabel;
        this.rightButton = rightButton;
        this.rightLabel = rightLabel;
    }
}

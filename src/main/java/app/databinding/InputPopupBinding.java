package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Search popup with four views and no bound variables. Every view is fixed at construction.
 */
public abstract class InputPopupBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView searchButton;
    @NonNull
    public final BLEditText searchInput;
    @NonNull
    public final BLTextView clearButton;
    @NonNull
    public final TextView hintText;

    public InputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLTextView searchButton
            , BLEditText searchInput
            , BLTextView clearButton
            , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.hintText = hintText;
    }

}

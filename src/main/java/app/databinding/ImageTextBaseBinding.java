/*
 * Abstract base for layouts with an icon and a text. Its constructor forwards only the component,
 * root and field count, and keeps neither view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

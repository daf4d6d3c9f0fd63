/*
 * Abstract binding for an image next to a text, which exposes only the TextView as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;


    /**
     * The ImageView is not stored, so this binding gives callers no field for it.
     */
    public ImageTextBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                            @NonNull ImageView imageView, @NonNull TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

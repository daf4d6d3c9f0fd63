/*
 * Abstract binding base built from an ImageView and a TextView. It keeps the TextView as a final
 * field and leaves binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 带图 描述子控件
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {

    public final TextView textView;

    public ImageTextBinding4(Object inflater, View inflated, int internalFlags
        , ImageView icon, TextView textView) {
        super(inflater, inflated, internalFlags);
        this.textView = textView;
    }
}

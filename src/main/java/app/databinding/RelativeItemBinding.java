package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * Binding for a list row with an icon, a check icon, a tag and a name. It declares no bound
 * variables.
 */
public abstract class RelativeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final BLTextView tagText;
    @NonNull
    public final TextView nameText;

    public RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageView checkIcon
        , RelativeLayout container
        , BLTextView tagText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.container = container;
        this.tagText = tagText;
        this.nameText = nameText;
    }

}

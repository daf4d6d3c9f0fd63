/*
 * Abstract data-binding class for a screen built from a header binding and an item binding, plus
 * one AttentionActivity.AttentionCallback variable that a subclass must accept through
 * setListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;

public abstract class AttentionBinding extends ViewDataBinding {

    @NonNull
    public final AttentionHeaderBinding headerBinding;

    @NonNull
    public final AttentionItemBinding2 itemBinding;

    /**
     * Public and non-final, unlike the two child bindings, which the constructor fixes once.
     */
    public AttentionActivity.AttentionCallback listener;

    public AttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AttentionHeaderBinding headerBinding
            , AttentionItemBinding2 itemBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.itemBinding = itemBinding;
    }

    public abstract void setListener(@Nullable AttentionActivity.AttentionCallback listener);
}

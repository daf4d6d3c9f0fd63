/*
 * Declares the abstract binding for a home function row: a count badge and a title text with a
 * drawable, plus presenter, function and position setters that a subclass implements. Only the
 * presenter and the function get fields here. Position has a setter but no storage in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeFunctionAdapter;
import com.renrevex.android.dxlampphone.data.dto.HomeFunctionBean;
import com.renrevex.android.dxlampphone.view.TextViewDrawable;
import com.noober.background.view.BLTextView;

public abstract class HomeFunctionItemBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView countView;
    @NonNull
    public final TextViewDrawable titleView;

    /**
     * The label argument becomes countView, and drawableLabel becomes titleView.
     */
    public HomeFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLTextView label
            , TextViewDrawable drawableLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = label;
        this.titleView = drawableLabel;
    }

    public abstract void setPresenter(@Nullable HomeFunctionAdapter presenter);

    public abstract void setFunction(@Nullable HomeFunctionBean function);

    public abstract void setPosition(int position);

    @Nullable
    public HomeFunctionAdapter presenter;
    @Nullable
    public HomeFunctionBean function;
}

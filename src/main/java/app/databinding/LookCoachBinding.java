/*
 * Abstract base for the look-coach layout. It stores the icon and frame container given by a
 * subclass and declares setters for the web bridge item and the view model. The item field is
 * public and nullable. FragmentLookCoachBinding's setItem writes it, and its click callback reads
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.homework.paper.detail.page.LookCoachFragment;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.LookCoachViewModel;

public abstract class LookCoachBinding extends ViewDataBinding {
    @Nullable
    public LookCoachFragment.WebBridge item;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;

    public LookCoachBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable LookCoachViewModel viewModel);

    public abstract void setItem(@Nullable LookCoachFragment.WebBridge item);

}

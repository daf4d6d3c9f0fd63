/*
 * Abstract data-binding class for a progress row. It holds final references to an image, a
 * progress bar, an icon, a loading button and a container, and declares bindItem, bindTitle and
 * bindProgress for a MesLocalAdapter, a title string and an int progress.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.MesLocalAdapter;

import com.renrevex.android.dxlampphone.view.FontTextView;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

public abstract class ProgressItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LoadingButton loadButton;

    @NonNull
    public final BLLinearLayout container;

    /**
     * Receives views in the order image, progressBar, icon, titleView, loadButton, container;
     * subclasses cast their mapBindings slots to match this order.
     */
    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView image
            , ProgressBar progressBar
            , ImageView icon
            , FontTextView titleView
            , LoadingButton loadButton
            , BLLinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
        this.icon = icon;
        this.loadButton = loadButton;
        this.container = container;
    }

    public abstract void bindItem(@Nullable MesLocalAdapter item);

    public abstract void bindTitle(@Nullable String title);

    /**
     * Takes a primitive int, so there is no null progress value.
     */
    public abstract void bindProgress(int progress);
}

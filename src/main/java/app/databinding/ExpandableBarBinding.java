/*
 * Abstract data-binding base for a collapsible bar. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding and keeps the bar's button and two layouts as
 * public final fields. The two bindable values are an expanded flag and a HomeFragment.PopupHolder
 * presenter. They change only through the abstract setters, so the concrete subclass decides how
 * each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.fragment.HomeFragment;

import com.noober.background.view.BLLinearLayout;

/**
 * Base binding for the collapsible bar. Of the views passed in, only button, barLayout and
 * contentLayout are stored.
 */
@SuppressWarnings("ALL")
public abstract class ExpandableBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final BLLinearLayout barLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The expanded flag is set through setExpanded.
     */
    @Bindable
    public boolean mExpanded;

    @Bindable
    public HomeFragment.PopupHolder mPresenter;

    /**
     * The view passed as container is kept as barLayout, and listContainer is kept as
     * contentLayout.
     */
    public ExpandableBarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                @NonNull AppCompatButton button, @NonNull ImageView margin, @NonNull TextView symbol, @NonNull TextView title, @NonNull BLLinearLayout container, @NonNull LinearLayout listContainer) {
        // ViewDataBinding sizes its tracking of observable local fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.barLayout = container;
        this.contentLayout = listContainer;
    }

    public abstract void setPresenter(@Nullable HomeFragment.PopupHolder presenter);

    public abstract void setExpanded(boolean expanded);
}

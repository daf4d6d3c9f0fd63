/*
 * Abstract binding base that keeps the layout's SearchView and RecyclerView as final fields, each
 * assigned once in the constructor. All binding logic is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchChildBinding extends ViewDataBinding {

    public final SearchView searchView;
    public final RecyclerView recyclerView;

    public ActivitySearchChildBinding(Object inflater, View inflated, int internalFlags
        , SearchView searchView, RecyclerView recyclerView) {
        super(inflater, inflated, internalFlags);
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }
}

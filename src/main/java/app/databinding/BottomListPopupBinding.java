/*
 * Abstract base for a bottom list popup binding. It holds the recycler view, close view and title
 * view passed in by a subclass and declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomListPopupBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView closeView;

  public final TextView titleView;

  public BottomListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView closeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.closeView = closeView;
    this.titleView = titleView;
  }
}

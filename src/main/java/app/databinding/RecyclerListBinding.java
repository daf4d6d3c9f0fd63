package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

/**
 * Base binding for a list screen with a single action view.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final BLTextView actionView;

  /**
   * Both views are stored as given and may be null if the layout lacks them.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionView = actionView;
  }
}

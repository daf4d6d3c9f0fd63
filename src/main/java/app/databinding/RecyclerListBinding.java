package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

/**
 * Base binding for a list popup: the list and a view below it.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final BLTextView bottomView;

  /**
   * Both views are stored as given and may be null if the layout lacks them.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BLTextView bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.bottomView = bottomView;
  }
}

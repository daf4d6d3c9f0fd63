/*
 * Abstract data-binding base exposing the layout's left and right recycler views, with no bound
 * variables; the constructor stores both after the base class records the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  public TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftList, RecyclerView rightList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftList = leftList;
    this.rightList = rightList;
  }
}

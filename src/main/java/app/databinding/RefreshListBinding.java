/*
 * Declares a binding for a list inside a pull-to-refresh container, holding both views in final
 * fields set once by the constructor; it declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

  // views
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SmartRefreshLayout refreshLayout;

  public RefreshListBinding(Object bindingComponent, View root_, int localFieldCount
    ,RecyclerView recyclerView
    ,SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}

/*
 * Abstract data-binding base for a refreshable message list screen. It exposes a button, a
 * recycler view and a refresh layout, with an item handler variable and a view model setter left
 * to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MesListBinding extends ViewDataBinding {
  public MesListActivity.PlaceholderHandler mItem;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views are stored in the order given, after the base class records the binding
   * component, root and local field count.
   */
  public MesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MesListViewModel viewModel);

  public abstract void setItem(@Nullable MesListActivity.PlaceholderHandler item);
}

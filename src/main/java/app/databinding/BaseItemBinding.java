/*
 * Declares the binding for a list row that shows a title and a value for a BaseBean item, with
 * abstract setters for that item and for the adapter passed in as the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.BaseBeanAdapter;

import com.renrevex.android.dxlampphone.data.dto.BaseBean;

public abstract class BaseItemBinding extends ViewDataBinding {

  // variables
  @Nullable public BaseBean item;
  // views
  @NonNull public final TextView titleView;
  @NonNull public final TextView valueView;

  public BaseItemBinding(Object bindingComponent, View root_, int localFieldCount
    ,LinearLayout container
    ,TextView titleView
    ,TextView valueView) {
    super(bindingComponent, root_, localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setViewModel(@Nullable BaseBeanAdapter viewModel);

  public abstract void setItem(@Nullable BaseBean item);

}

/*
 * Declares the binding for a screen with an upload button, a file list and a pull-to-refresh
 * container. It also declares setters for a handler and a view model, which a concrete subclass
 * has to implement. The constructor stores each located view in a final field, so the views can't
 * be swapped after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChildFileBinding extends ViewDataBinding {

  // variables
  @Nullable public ChildFileActivity.ChildFileHandler handler;
  // views
  @NonNull public final AppCompatButton uploadButton;
  @NonNull public final RecyclerView fileList;
  @NonNull public final SmartRefreshLayout refreshLayout;

  public ActivityChildFileBinding(Object bindingComponent, View root_, int localFieldCount
    ,AppCompatButton uploadButton
    ,RecyclerView fileList
    ,SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.uploadButton = uploadButton;
    this.fileList = fileList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setHandler(@Nullable ChildFileActivity.ChildFileHandler handler);

  /**
   * No field in this class holds the view model, so a subclass that implements this setter decides
   * where the value is kept.
   */
  public abstract void setViewModel(@Nullable ChildFileViewModel viewModel);

}

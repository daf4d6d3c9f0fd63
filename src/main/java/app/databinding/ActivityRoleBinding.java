/*
 * Declares the binding for a role selection screen: a submit button and a role list, both fixed at
 * construction, plus a nullable click handler that subclasses store through setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

public abstract class ActivityRoleBinding extends ViewDataBinding {

  // variables
  @Nullable public RoleActivity.ClickHandler handler;
  // views
  @NonNull public final AppCompatButton submitButton;
  @NonNull public final RecyclerView roleList;

  public ActivityRoleBinding(Object bindingComponent, View root_, int localFieldCount
    ,AppCompatButton submitButton
    ,RecyclerView roleList) {
    super(bindingComponent, root_, localFieldCount);
    this.submitButton = submitButton;
    this.roleList = roleList;
  }

  /**
   * RoleButtonBinding implements this by storing the handler, setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setHandler(@Nullable RoleActivity.ClickHandler handler);

}

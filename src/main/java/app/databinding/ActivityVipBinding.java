/*
 * Declares the binding for a purchase screen with a purchase button and a list. Both views are
 * kept in final fields set by the constructor, and the handler setter is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

public abstract class ActivityVipBinding extends ViewDataBinding {

  // variables
  @Nullable public VipActivity.VipBindingHandler handler;
  // views
  @NonNull public final AppCompatButton purchaseButton;
  @NonNull public final RecyclerView vipList;

  public ActivityVipBinding(Object bindingComponent, View root_, int localFieldCount
    ,AppCompatButton purchaseButton
    ,RecyclerView vipList) {
    super(bindingComponent, root_, localFieldCount);
    this.purchaseButton = purchaseButton;
    this.vipList = vipList;
  }

  public abstract void setHandler(@Nullable VipActivity.VipBindingHandler handler);

}

/*
 * Concrete binding for the message list layout. The constructor resolves the views, creates one
 * click listener and requests a full rebind. On that rebind, executeBindings attaches the listener
 * to the button, and onClick2 opens the message screen through the current item handler. setItem
 * stores the handler and marks bit 0x1, but the handler is only read when the button is clicked.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.mes.MesActivity;

public class MesListItemBinding extends MesListBinding implements BindingClickListener.ClickAction {
  /**
   * Holds the id-to-slot mapping that mapBindings uses for views reached by id rather than by
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final View.OnClickListener mCallback1;

  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1l;

  static {
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  };

  public MesListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MesListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((androidx.appcompat.widget.AppCompatButton) bindings[1]), ((androidx.recyclerview.widget.RecyclerView) bindings[3]), ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]));
    this.button.setTag(null);
    this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the item handler and id 24 the view model; any other id returns false.
    if (3 == variableId) {
      setItem((com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity.PlaceholderHandler) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity.PlaceholderHandler Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The button listener is attached only on a full rebind, because it reads mItem at click time
    // and never needs rewiring when the item changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.button, mCallback1);
    }
  }

  // callback impls

  @Override
  public final void onClick2(int sourceId , android.view.View callbackArg_0) {
    // item
    com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity.PlaceholderHandler item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    // With no item set the click is ignored; otherwise the handler's this$0 serves as the Context
    // that starts MesActivity with a plain intent.
    if (itemJavaLangObjectNull) {




      Context context = item.this$0;
      int launchType = MesActivity.launchType;
      context.startActivity(new Intent(context, MesActivity.class));
    }
  }
}

/*
 * Binds a row layout that carries no variables: it only locates its views and passes four of them
 * to the superclass. Its dirty bits exist so hasPendingBindings reports the pass requested by
 * invalidateAll, which executeBindings satisfies by clearing them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public class MenuOptionBinding extends ButtonRowBinding {

  /**
   * Slots 1 to 4 are found by id and slot 0 holds the root layout, so mapBindings is asked for
   * five entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.appearanceView, 2);
    sViewsWithIds.put(R.id.sizeView, 3);
    sViewsWithIds.put(R.id.scrollCheckbox, 4);
  }

  // views
  @NonNull public final BLConstraintLayout rootLayout;
  // Other fields
  public long dirtyFlags = -1;

  public MenuOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MenuOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // The superclass receives slots 3, 2, 4 and 1 in that order; changing sViewsWithIds shifts
    // which view each argument gets.
    super(bindingComponent, root, 0, (BLTextView) bindings[3], (BLTextView) bindings[2], (BLTextView) bindings[4], (TextView) bindings[1]);

    // get view objects by index -> binding fields
    this.rootLayout = (BLConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    // rebind
    invalidateAll();

  }

  @Override // binding with field of variable
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override // set variable
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }

  @Override // update view
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override // has pending unchanged variable values
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override // reset all properties and rebind view
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}

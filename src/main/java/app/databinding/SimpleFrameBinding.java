/*
 * Binds a layout whose root is itself the frame container and that has no variables, so binding
 * passes only clear the dirty bits set by invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends BaseFrameBinding {

  // Other fields
  public long dirtyFlags = -1;

  public SimpleFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    // mapBindings is asked for one slot with no id map, so slot 0 is the root; casting it to
    // FrameLayout throws ClassCastException unless the root is one.
    super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

    this.frameContainer.setTag(null);

    setRootTag(root);

    // rebind
    invalidateAll();

  }

  @Override // binding with field of variable
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override // set variable
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Accepts every id and stores nothing, since this binding keeps no variables.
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

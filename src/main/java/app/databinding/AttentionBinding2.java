/*
 * Binds an attention screen whose root holds two included layouts: a header binding and an item
 * binding. One listener variable is forwarded to both child bindings. Bit flags in dirtyFlags
 * record what has changed, and executeBindings consumes them. The setters, invalidateAll and the
 * field-change callbacks only set bits and request a rebind. executeBindings reads and clears the
 * bits, pushes the listener down, and then runs the children's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import com.renrevex.android.dxlampphone.R;

public class AttentionBinding2 extends AttentionBinding {

  /**
   * Describes the two includes inside root slot 0: layout names and resource ids, placed at
   * binding indexes 1 and 2, in a table of 3 slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0, new String[] {"layout_attention", "layout_attention_states"},
        new int[] {1, 2}, new int[] { R.layout.layout_attention, R.layout.layout_attention_states});
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bit 0x1 means the header changed, 0x2 the item, 0x4 the listener and 0x8 a full rebind;
   * starting at -1 marks every bit dirty until the first invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1L;
  public AttentionBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, and slots 1 and 2 are
    // the included header and item bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }
  private AttentionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, giving one observed slot each for the header (0) and item
    // (1) bindings that onFieldChange handles.
    super(bindingComponent, root, 2
        , (AttentionHeaderBinding) bindings[1]
        , (AttentionItemBinding2) bindings[2]
        );
    // Registers the included bindings as children so they share this binding's lifecycle and
    // rebind scheduling.
    this.setContainedBinding(this.headerBinding);
    this.setContainedBinding(this.itemBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setListener(AttentionActivity.AttentionCallback listener) {
    this.listener = listener;
    synchronized(this) {
      // Marks only the listener bit; the views are not touched until executeBindings runs.
      dirtyFlags |= 0x4L;
    }
    // 3 is the variable id for the listener; setVariable also routes id 3 here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags under the lock lets setters that run during binding mark
      // new work for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    AttentionActivity.AttentionCallback listener = this.listener;
    // 0xc covers the listener bit (0x4) and the full-rebind bit (0x8), so the listener is pushed
    // after either setListener or invalidateAll; header or item changes alone (0x1, 0x2) skip
    // this.
    if ((dirtyFlags & 0xcL) != 0) {
        this.headerBinding.setHandler(listener);
        this.itemBinding.setListener(listener);
    }
    // Child bindings are run every time, even when this binding had no dirty bits, so their own
    // pending changes are applied.
    executeBindingsOn(headerBinding);
    executeBindingsOn(itemBinding);
  }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x8 rather than OR-ed, so earlier bits are dropped;
                // 0x8 already satisfies the 0xc check in executeBindings.
                dirtyFlags = 0x8L;
        }
        // Both children are invalidated as well, so a full rebind reaches the included layouts
        // too.
        headerBinding.invalidateAll();
        itemBinding.invalidateAll();
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      switch(variableId) {
          case 3 :
              setListener((AttentionActivity.AttentionCallback) variable);
              return true;
      }
      // Unknown variable ids return false, so the caller can tell the variable was not taken.
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the header slot and 1 the item slot, matching the order used in the
    // constructor.
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((AttentionHeaderBinding) object, fieldId);
    case 1 :
        return onChangeItem((AttentionItemBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(AttentionHeaderBinding Header, int fieldId) {
      switch (fieldId) {
        case 0: {
                    synchronized(this) {
                            // Only fieldId 0 of the child marks a change; any other field id
                            // returns false and sets no flag.
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
      }
    return false;
  }
  private boolean onChangeItem(AttentionItemBinding2 Item, int fieldId) {
      switch (fieldId) {
        case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
      }
    return false;
  }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }
}

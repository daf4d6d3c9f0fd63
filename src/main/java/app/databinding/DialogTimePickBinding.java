/*
 * Binds the date picker dialog layout and routes its two button clicks to the dialog held in
 * mDialogHandler. The constructor maps five views, clears the button and root tags, builds
 * listeners with ids 1 and 2 and calls invalidateAll. The 0x2 bit it sets makes executeBindings
 * attach those listeners. In the shown code both ids dismiss the dialog when it is set and do
 * nothing when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;
import app.ui.dialog.DatePickerDialog;

import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;

public class DialogTimePickBinding extends DatePickerBinding implements BindingClickListener.ClickAction {
  /**
   * Only the title and the DatePicker are found by id, as slots 3 and 4. Slots 0 to 2 come from
   * layout tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.datePicker, 4);
  }

  public final com.noober.background.view.BLLinearLayout rootLayout;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;



  public DialogTimePickBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogTimePickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed as confirmButton and slot 1 as cancelButton.
    super(bindingComponent, root, 0
        , (BLTextView) bindings[2], (BLTextView) bindings[1], (DatePicker) bindings[4], (TextView) bindings[3]);

    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // executeBindings attaches id 1 to cancelButton and id 2 to confirmButton.
    mCallback2 = new BindingClickListener(this, 1);
    mCallback3 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setDialogHandler((DatePickerDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialogHandler(DatePickerDialog DialogHandler) {
    this.mDialogHandler = DialogHandler;
    synchronized(this) {
      // executeBindings does not test bit 0x1. The clicks read mDialogHandler when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public final void onClick2(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // The cancel click dismisses the dialog in mDialogHandler and does nothing while that is
        // null.
        android.app.Dialog cancelDialogHandler = mDialogHandler;
        if (cancelDialogHandler != null) {
          cancelDialogHandler.dismiss();
        }
        break;
      }
      case 2: {
        // mDialogHandler is read once into a local, so the null test and the dismiss act on the
        // same dialog even if a setter runs in between.
        android.app.Dialog dialogHandlerBl = null;
        boolean dialogHandlerJavaLangObjectNull = false;

        dialogHandlerBl = mDialogHandler;

        dialogHandlerJavaLangObjectNull = (dialogHandlerBl) != (null);
        if (dialogHandlerJavaLangObjectNull) {
          dialogHandlerBl.dismiss();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: a setDialogHandler call leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the
    // listeners from the first pass stay as they are.
    if ((dirtyFlags & 0x2L) != 0) {

      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.confirmButton, mCallback3);
      com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.cancelButton, mCallback2);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  public final void onClick(int sourceId,android.view.View callbackArg_0) {
    onClick2(sourceId,callbackArg_0);
  }

}

/*
 * Binds a bottom list popup layout that has no variables. The constructor maps four views and
 * passes the recycler view, the leftButton view from slot 3 as closeView, and the tv_title view
 * from slot 1 as titleView to the superclass. It keeps the root layout itself. With nothing to
 * bind, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renrevex.android.dxlampphone.R;

public class ActivityPopAttentionListBinding extends BottomListPopupBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.popRecyclerView, 2);
    sViewsWithIds.put(R.id.leftButton, 3);
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  public final com.noober.background.view.BLLinearLayout rootLayout;



  public ActivityPopAttentionListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPopAttentionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

    this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as set while storing nothing, so setVariable here never returns
    // false.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      // Setting 0x1 makes hasPendingBindings true, and requestRebind schedules a pass that clears
      // it again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

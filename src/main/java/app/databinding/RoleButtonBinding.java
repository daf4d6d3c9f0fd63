/*
 * Binds the role screen's submit button and turns a tap into either closing the screen or saving
 * the chosen role. setHandler stores the activity's handler. A tap checks that a role is selected,
 * then for type 1 finishes through finishAndNotify. For any other type it sends an edit request
 * with the child id, parent id and role value, and observes a LiveData for the outcome.
 * executeBindings only attaches the click listener, on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.role.RoleRefreshCallback;
import app.role.RoleRepo;
import app.role.RoleSuccessCallback;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleViewModel;

import java.util.Objects;

import com.blankj.utilcode.util.ObjectUtils;

public class RoleButtonBinding extends ActivityRoleBinding implements BindingClickListener.ClickAction {

  /**
   * Only slot 2 is located by id; the three-entry array also holds the root in slot 0 and the
   * submit button in slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull public final ConstraintLayout rootLayout;
  // listeners
  @Nullable public final View.OnClickListener clickListener;
  // Other fields
  public long dirtyFlags = -1;

  public RoleButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RoleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (RecyclerView) bindings[2]);

    // get view objects by index -> binding fields
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // The listener holds this binding as its action with id 1; executeBindings attaches it to the
    // submit button.
    this.clickListener = new BindingClickListener(this, 1);

    // rebind
    invalidateAll();

  }

  @Override // binding with field of variable
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override // set variable
  public boolean setVariable(int variableId, @Nullable Object value) {

    boolean result = true;
    // check variable
    if (3 == variableId) {
      setHandler((RoleActivity.ClickHandler) value);
    } else {
      // not found
      result = false;
    }
    return result;

  }

  @Override // click on the submit button
  public final void onClick2(int position, View view) {
    RoleActivity.ClickHandler handler = this.handler;
    // check ClickHandler
    boolean adapterIsNotNull = handler != null;
    if (adapterIsNotNull) {
      // a role has to be selected
      boolean valueMStatus = ObjectUtils.isNotEmpty(handler.activity.selectedRole);
      if (valueMStatus) {
        RoleActivity activity = handler.activity;
        int status = activity.type;
        boolean statusStatus = status == 1;
        // Example: activity type 1 finishes the screen without a request; any other type sends the
        // request.
        if (statusStatus) {
          RoleActivity.finishAndNotify(activity);
        } else {
          // The cast throws ClassCastException if the activity holds another view model type.
          BaseHttpViewModel viewModel = (RoleViewModel) activity.viewModel;
          long childId = activity.childId;
          long parentId = activity.parentId;
          int selectedRoleParents = activity.selectedRole.getParents();

          // save the selected role, then observe the result
          BaseRepo repo = (RoleRepo) viewModel.mRepo;
          // Throws NullPointerException when the view model has no repo, before any request is
          // built.
          Objects.requireNonNull(repo);
          // The LiveData is created first so the success callback writes to the same instance the
          // observer below reads.
          MutableLiveData liveData = new MutableLiveData<>();
          repo.io2main(HttpRequest.getDxhLampApi().editParentsInfo(childId, parentId, selectedRoleParents), new RoleSuccessCallback(liveData));
          // With the activity as lifecycle owner, results reach the observer only while the
          // activity is active, and the observer is removed when it is destroyed.
          liveData.observe(handler.activity, new RoleRefreshCallback(handler));
        }
      }
    }
  }

  @Override // setVariable(), invalidatePropertyChanged
  public void setHandler(@Nullable RoleActivity.ClickHandler handler) {
    this.handler = handler;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings; the handler is read only on tap, so setting it
      // needs no view update.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override // update view
  public void executeBindings() {

    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // handler or listener
    if ((dirtyFlags & 0x2L) != 0) {
      CommonBindingAdapter.onClick(this.submitButton, clickListener);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}

/*
 * Binds the choose-child screen: it finds the root, an add button, a recycler view, a subtitle
 * text and an included success layout, records pending work in a bitmask and applies it in
 * executeBindings. Setting the presenter raises bit 2 and requests a rebind, and that pass passes
 * the presenter on to the included child binding. The first full bind attaches the shared click
 * listener to the add button. Clicks come back through onClick2, which reads the presenter at
 * click time and opens the add-child screen. Pending state combines this binding's flags with
 * those of the included child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.click.BindingClickListener;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildViewModel;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("unchecked")
public class ActivityChooseChildBinding extends ChooseChildBinding2 implements BindingClickListener.ClickAction {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all. Slot 0, the root, includes layout_bind_success, and that
        // included binding is placed in slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_bind_success"},
                new int[]{2},
                new int[]{R.layout.layout_bind_success});
        // The subtitle (slot 3) and the recycler (slot 4) are found by id. Slot 1, the add button,
        // appears in neither table, so it is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtitleView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Pending-work bitmask: bit 1 is a change inside the included child, bit 2 a new presenter and
     * bit 8 a full rebind. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public ActivityChooseChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private ActivityChooseChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field (count 1) is the included child binding, which onFieldChange
        // watches as id 0.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[1], (ChooseChildBinding) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        // The tags only served as markers for mapBindings, so they are cleared once the views are
        // found.
        this.addButton.setTag(null);
        // Registers the child so that its rebind requests are routed through this binding.
        setContainedBinding(this.successChild);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that executeBindings has a listener to attach. Callback id
        // 1 is handed back to onClick2.
        clickListener = new BindingClickListener(this, 1);
        // Sets bit 8 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Stores nothing and raises no flag, so setVariable id 24 leads to no rebind.
     */
    @Override
    public void setViewModel(@Nullable ChooseChildViewModel viewModel) {
    }

    @Override
    public void setPresenter(@Nullable ChooseChildActivity.ChooseChildClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Example: flags 0 become 2. The next executeBindings then passes the presenter to the
            // child but does not reattach the click listener.
            mDirtyFlags |= 2L;
        }
        // Id 3 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child gets the same owner, so its observers follow the same lifecycle.
        successChild.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local work, an included binding that has not been flushed still counts as
        // pending.
        if (successChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 8 remains. That bit covers both the listener
            // and the presenter step in executeBindings.
            mDirtyFlags = 8L;
        }
        // The included layout is invalidated too, so a full rebind refreshes both bindings.
        successChild.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller learns that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((ChooseChildViewModel) variable);
        } else if (3 == variableId) {
            setPresenter((ChooseChildActivity.ChooseChildClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass run
            // in a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChooseChildActivity.ChooseChildClickHandler presenter = this.presenter;
        // Mask 10 is bits 2 and 8, so the presenter goes to the child after a presenter change or
        // a full rebind. Bit 1 alone matches neither this mask nor bit 8.
        long dirtyFlags_ = dirtyFlags & 10L;
        if ((dirtyFlags & 8L) != 0) {
            // Attached only on a full rebind because the listener object never changes.
            CommonBindingAdapter.onClick(addButton, clickListener);
        }
        if ((dirtyFlags_) != 0) {
            successChild.setPresenter(presenter);
        }
        // Runs on every pass regardless of flags, so the included child's own pending work is
        // flushed in the same pass.
        ViewDataBinding.executeBindingsOn(successChild);
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object binderCollection, int fieldId) {
        switch (variableId) {
            case 0:
                // Local field 0 is the included child binding.
                return onChangeSuccessChild((ChooseChildBinding) binderCollection, fieldId);
        }
        return false;
    }

    private boolean onChangeSuccessChild(ChooseChildBinding SuccessChild, int fieldId) {
        // Only field id 0 of the child raises bit 1. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shared click listener, created in the constructor and attached to the add button in
     * executeBindings.
     */
    public final View.OnClickListener clickListener;

    @Override
    public final void onClick2(int _internalCallbackViewIndex, android.view.View callbackArg_0) {
        // Read at click time, so a presenter set after the last pass is still used. With no
        // presenter, the click does nothing.
        ChooseChildActivity.ChooseChildClickHandler presenter = this.presenter;
        if (presenter != null) {
            AddChildActivity.start(presenter.activity, 1);
        }
    }

}

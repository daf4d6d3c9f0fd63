/*
 * Binds the look-coach fragment layout: a linear-layout root, an icon and a frame container, with
 * a web bridge item and a view model as variables. The icon gets the shared click listener on the
 * first full bind. Setting the item only raises bit 1 and triggers a pass that touches no view,
 * because onClick2 reads the item when clicked. The view model setter keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.homework.paper.detail.page.LookCoachFragment;
import app.ui.binding.click.BindingClickListener;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.LookCoachViewModel;

import java.util.Objects;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("unchecked")
public class FragmentLookCoachBinding extends LookCoachBinding implements BindingClickListener.ClickAction {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by id in slot 2. The icon in slot 1 is found through its binding
        // tag.
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Bit 1 marks a new item and bit 4 a full rebind. The constructor's invalidateAll replaces the
     * initial all-ones value with 4.
     */
    public long mDirtyFlags = -1L;

    public FragmentLookCoachBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private FragmentLookCoachBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2]);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back to onClick2 as its first argument.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LookCoachViewModel viewModel) {
    }

    @Override
    public void setItem(@Nullable LookCoachFragment.WebBridge item) {
        this.item = item;
        synchronized (this) {
            // Example: flags 0 become 1. The next executeBindings clears them without touching the
            // icon.
            mDirtyFlags |= 1L;
        }
        // This is the same id 3 that setVariable routes to setItem.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((LookCoachFragment.WebBridge) variable);
        } else if (25 == variableId) {
            // Id 25 reaches setViewModel, which stores nothing, but the call still counts as set
            // and returns true.
            setViewModel((LookCoachViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the click listener.
        if ((dirtyFlags & 4L) != 0) {
            CommonBindingAdapter.onClick(icon, clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object binderCollection, int fieldId) {
        return false;
    }
    public final View.OnClickListener clickListener;

    @Override
    public final void onClick2(int _internalCallbackViewIndex, android.view.View callbackArg_0) {
        // Taken from the field at click time, so an item set after the last pass is seen.
        LookCoachFragment.WebBridge item = this.item;
        if (item != null) {
            Objects.requireNonNull(item);
        }
    }

}

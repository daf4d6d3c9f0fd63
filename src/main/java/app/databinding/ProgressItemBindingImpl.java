/*
 * Binding for a progress row layout with six id-mapped child views under a BLConstraintLayout
 * root. Its variable entry points accept three ids but keep no value. Its binding pass only clears
 * the dirty flag, so this class never writes to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class ProgressItemBindingImpl extends ProgressItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the id order: uploadImage 1, progressBar 2, loadButton 3, uploadIcon
        // 4, progressContainer 5, titleView 6. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uploadImage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.loadButton, 3);
        sViewsWithIds.put(R.id.uploadIcon, 4);
        sViewsWithIds.put(R.id.progressContainer, 5);
        sViewsWithIds.put(R.id.titleView, 6);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLConstraintLayout mboundView0;

    public ProgressItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters. For example, slot 4, the
        // uploadIcon ImageView, comes third, and slot 3, the LoadingButton, comes fifth.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.renrevex.android.dxlampphone.view.FontTextView) bindings[6]
            , (com.renrevex.android.dxlampphone.view.textview.LoadingButton) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
        );
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other bit is ever set. Any nonzero value makes hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 12, 13 and 1 return true and all others false. Id 13 needs a non-null Integer,
        // because intValue is called on it.
        boolean variableSet = true;
        // variables are accepted but not bound
        if (12 == variableId) {
            java.lang.String title = (java.lang.String) variable;
        }
        else if (13 == variableId) {
            ((java.lang.Integer) variable).intValue();
        }
        else if (1 == variableId) {
            app.home.adapter.MesLocalAdapter item = (app.home.adapter.MesLocalAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindItem(@Nullable app.home.adapter.MesLocalAdapter Item) {
    }
    @Override
    public void bindTitle(@Nullable java.lang.String Title) {
    }
    @Override
    public void bindProgress(int Progress) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view depends on any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

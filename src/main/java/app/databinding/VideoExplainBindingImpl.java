/*
 * Binds an image URL and a VideoLimitDialog.Owner to a dialog view. setImageUrl and setExplain
 * store their value and mark a dirty bit. executeBindings later loads the URL into the image and
 * wires click listeners on the submit button and the close view. Clicks go through
 * BindingClickListener into onClick2, which calls submit or cancel on whatever Owner is set at
 * that moment. A lock on this guards mDirtyFlags between the setters and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.R;

public class VideoExplainBindingImpl extends VideoExplainBinding implements app.ui.binding.click.BindingClickListener.ClickAction {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views are found by id: tv_title goes to slot 4 and explainTitleText to slot 5. So
        // the superclass's limitText is tv_title and its promptText is explainTitleText, while
        // slots 1 to 3 are the tagged image, submit button and close view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.explainTitleText, 5);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLLinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback18;

    public VideoExplainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLButton) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
        );
        this.image.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new app.ui.binding.click.BindingClickListener(this, 1);
        mCallback18 = new app.ui.binding.click.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Ids 22 and 3 match the notifyPropertyChanged ids in the setters. Id 19 returns true but
        // needs a non-null Boolean, because it is unboxed.
        if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setExplain((app.ui.dialog.VideoLimitDialog.Owner) variable);
        }
        else if (19 == variableId) {
            // accepted but not bound
            ((java.lang.Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setExplain(@Nullable app.ui.dialog.VideoLimitDialog.Owner Explain) {
        this.mExplain = Explain;
        synchronized(this) {
            // Bit 0x2 matches no test in executeBindings; a new Owner takes effect at the next
            // click, not at the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass leaves its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // 0x9 is the URL bit 0x1 or the full bit 0x8, so a new URL reloads only the image; a null
        // URL is passed to imageAutoUrl as null.
        if ((dirtyFlags & 0x9L) != 0) {
            CommonBindingAdapter.imageAutoUrl(this.image, imageUrl, null);
        }
        // Listeners are wired once per full rebind, since the callback objects are final.
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.closeView, mCallback18);
            CommonBindingAdapter.onClick(this.submitButton, mCallback16);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.ui.dialog.VideoLimitDialog.Owner explain = mExplain;
                // A null Owner makes the click do nothing.
                if (explain != null) {
                    explain.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.ui.dialog.VideoLimitDialog.Owner explain = mExplain;
                if (explain != null) {
                    explain.cancel();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 imageUrl, 0x2 explain, 0x8 full rebind; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

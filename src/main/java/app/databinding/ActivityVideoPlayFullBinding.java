/*
 * Holds the views of a full-screen video layout, a player and a cover image, with no binding
 * expressions or variables. The only work is the dirty-flag bookkeeping the base binding needs:
 * invalidateAll marks a pass pending and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.renrevex.android.dxlampphone.R;

public class ActivityVideoPlayFullBinding extends VideoPlayerBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both the player (slot 1) and the cover image (slot 2) are found by view id.
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.coverImage, 2);
    }

    public ActivityVideoPlayFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVideoPlayFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0 ,
        (ImageView)bindings[2],
        (JzvdStd)bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

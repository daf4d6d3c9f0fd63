/*
 * Binds a list page's two text views to title and subtitle strings. setTitle and setSubtitle store
 * the value, set their dirty bit and request a rebind. executeBindings clears the bits under the
 * lock and updates only the text views whose input changed. The title is shown with a fixed suffix
 * appended and the subtitle as given, while the icon, refresh layout and list are only looked up,
 * not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renrevex.android.dxlampphone.R;

public class ActivityRecordSmRvBinding extends ListPageBinding {

    /**
     * Slots 3 to 6 are found by view id; slots 0 to 2 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recordRootLayout, 3);
        sViewsWithIds.put(R.id.recordIcon, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityRecordSmRvBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityRecordSmRvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0 ,
        (AppCompatImageView)bindings[4],
        (RecyclerView)bindings[6]
        ,
        (SmartRefreshLayout)bindings[5],
        (AppCompatTextView)bindings[2]
        ,
        (AppCompatTextView)bindings[1]
        ,
        (BLConstraintLayout)bindings[3] );
        // Slot 0 is the root, 1 actionText and 2 emptyText; only these carry tags that need
        // clearing.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 subtitle, 0x2 title, 0x4 full refresh from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleWithSuffix = null;
        java.lang.String title = title_;
        java.lang.String subtitle = subtitle_;

        // 0x6 is a title change or a full refresh. String concatenation turns a null title into
        // the text null followed by the suffix; a title of Reading becomes Reading followed by the
        // suffix.
        if ((dirtyFlags & 0x6L) != 0) {
            titleWithSuffix = title + "\u6301\u7eed\u8bb0\u5f55\u6210\u957f";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, titleWithSuffix);
        }
        // 0x5 is a subtitle change or a full refresh; the subtitle goes in unchanged, null
        // included.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, subtitle);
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
            mDirtyFlags = 0x4L;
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
        // Ids 6 and 11 match the notifyPropertyChanged calls in the setters; any other id returns
        // false.
        if (6 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(java.lang.String SubTitle) {
        this.subtitle_ = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title_ = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}

/*
 * Binds a tab screen's count label to an integer set through variable id 5. setTabIndex stores the
 * value and marks it dirty. executeBindings turns the value into the label's text and visibility,
 * using extra branch bits in its local copy of the flags to decide whether the plain number string
 * is needed. The other views are only resolved in the constructor and exposed through the base
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;

public class ActivityTabVpCorrectBinding extends HomeTabsBinding {

    public final ConstraintLayout molTabLayout;

    public ActivityTabVpCorrectBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Six slots: the root and labelView come from binding tags (slots 0 and 1), and the rest
        // come from sViewsWithIds (slots 2 to 5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTabVpCorrectBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (BLTextView) bindings[1], (TabLayout) bindings[4], (RelativeLayout) bindings[2], (ViewPager) bindings[5]);
        labelView.setTag(null);
        molTabLayout = (ConstraintLayout) bindings[0];
        molTabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new tab value and 0x2 a full invalidation; invalidateAll in the constructor
     * overwrites the all-ones start. Bits 0x4 to 0x20 are only ever set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // The Integer is unboxed for setTabIndex, so passing null throws NullPointerException.
            setTabIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int currentTab = this.currentTab;
        boolean currentTabOver99 = false;
        int labelVisibility = 0;
        // the label hides at zero and shows "99+" from 100 on
        if ((dirtyFlags & ((long) 3)) != 0) {
            final boolean currentTabIsZero = currentTab == 0;
            currentTabOver99 = currentTab >= 100;
            if ((dirtyFlags & ((long) 3)) != 0) {
                if (currentTabIsZero) {
                    // Bits 0x20/0x10 record the zero test and bits 0x8/0x4 the over-99 test, so
                    // later steps can branch on flag bits.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & ((long) 3)) != 0) {
                if (currentTabOver99) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: 0 gives GONE with text "0"; 7 gives VISIBLE with "7"; -3 is neither zero
            // nor over 99, so it shows "-3".
            labelVisibility = currentTabIsZero ? View.GONE : View.VISIBLE;
        }
        String currentTabString = null;
        // Bit 0x4 means the value is 99 or below, so the number becomes text only when it will be
        // shown: 42 becomes "42", while 150 skips this step and gets "99+".
        if ((dirtyFlags & ((long) 4)) != 0) {
            currentTabString = ("" + currentTab);
        }
        String labelText = null;
        if ((dirtyFlags & ((long) 3)) != 0) {
            labelText = currentTabOver99 ? "99+" : currentTabString;
        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            // Text and visibility are always written together in the same pass.
            TextViewBindingAdapter.setText(this.labelView, labelText);
            this.labelView.setVisibility(labelVisibility);
        }
    }

    @Override
    public void setTabIndex(int tabIndex) {
        // The field lives in the base class and holds the value even before any rebind has run.
        this.currentTab = tabIndex;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the pending bits with 0x2 is enough, since 0x2 is in every mask that bit
            // 0x1 would reach.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout ids and values are binding slots; coverImage, tabLayout and viewPager
        // are only resolved, never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionLayout, 2);
        sViewsWithIds.put(R.id.coverImage, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

}

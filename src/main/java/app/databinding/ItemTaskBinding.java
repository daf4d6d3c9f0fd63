/*
 * Concrete binding for an expandable task bar. The constructor maps the layout's views into an
 * array, hands most of them to the parent binding and creates three click listeners. The expanded
 * and presenter setters mark bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits: it shows or hides the content layout and, on a full invalidation, attaches
 * the listeners, whose clicks all come back through onClick2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.click.BindingClickListener;
import app.home.fragment.HomeFragment;

import com.renrevex.android.dxlampphone.R;

public class ItemTaskBinding extends ExpandableBarBinding implements BindingClickListener.ClickAction {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array built by
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_line, 4);
        sViewsWithIds.put(R.id.inner_left, 5);
        sViewsWithIds.put(R.id.inner_right, 6);
    }
    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;
    // listeners
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemTaskBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 7 slots, one per tagged or id-mapped view, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.button.setTag(null);
        this.image = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.image.setTag(null);
        this.barLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so any pending expanded bit is
                // absorbed, since the 0x4 rebind recomputes visibility anyway.
                mDirtyFlags = 0x4L;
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
        // Id 9 is the expanded flag and id 3 the presenter; any other id returns false so the
        // caller knows it was not handled. A null value for id 9 throws on the unboxing cast.
        if (9 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (3 == variableId) {
            setPresenter((HomeFragment.PopupHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomeFragment.PopupHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No binding expression reads this bit, because onClick2 reads mPresenter when a click
            // happens, so a new presenter takes effect without re-attaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing the flags under the lock lets setters called during binding set
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        int expandedViewGone = 0;

        // The mask 0x5 covers the expanded bit and the full-rebind bit. For example,
        // setExpanded(true) leaves the flags at 0x1, so the content is hidden while the listeners,
        // which need 0x4, are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (expanded) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                // read expanded ? View.GONE : View.VISIBLE
                expandedViewGone = ((expanded) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.button, mCallback3);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.image, mCallback2);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.barLayout, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentLayout.setVisibility(expandedViewGone);
        }
    }

    // callback impls
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // All three sources behave the same way: with a presenter set they start a QR scan on
            // its fragment, and with none the click does nothing.
            case 2: {
                // presenter
                HomeFragment.PopupHolder presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.fragment.qrScan();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                HomeFragment.PopupHolder presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.fragment.qrScan();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                HomeFragment.PopupHolder presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.fragment.qrScan();
                }
                break;
            }
        }
    }
}

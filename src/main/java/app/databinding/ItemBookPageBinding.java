/*
 * Binds one page item of a book list. A BookDetailBean page supplies the page number shown on
 * speakBtn, and a BookPageAdapter receives taps on that button. setPage and setCallback record
 * dirty bits, and executeBindings refreshes the text and attaches the click listener. onClick2
 * reads both fields at tap time and passes the page to onPageItemClick.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.BookPageAdapter;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.noober.background.view.BLTextView;

public class ItemBookPageBinding extends PageDetailBinding implements BindingClickListener.ClickAction {

    public final android.view.View.OnClickListener biOnClick;

    public final ConstraintLayout mlblRootLayout;

    public ItemBookPageBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // No id table is passed, so both slots come from binding tags: the root in slot 0 and
        // speakBtn in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemBookPageBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BLTextView) bindings[1]);
        mlblRootLayout = (ConstraintLayout) bindings[0];
        mlblRootLayout.setTag(null);
        speakBtn.setTag(null);
        setRootTag(root);
        biOnClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 is a new callback, 0x2 a new page and 0x4 a full invalidation.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 takes the adapter and id 2 the page; a value of the wrong type fails its cast with
        // ClassCastException.
        if (1 == variableId) {
            setCallback((BookPageAdapter) variable);
        } else if (2 == variableId) {
            setPage((BookDetailBean.PageInfo.Page) variable);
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
        com.renrevex.android.dxlampphone.data.dto.BookDetailBean.PageInfo.Page page = this.page;
        String pagePageNum = null;
        // Mask 6 covers a new page or a full invalidation; a null page leaves the text null.
        if ((dirtyFlags & ((long) 6)) != 0) {
            if (page != null) {
                pagePageNum = page.getPageNum();
            }
        }
        // The listener is attached only on a full invalidation, because it reads callback and page
        // itself when tapped.
        if ((dirtyFlags & ((long) 4)) != 0) {
            CommonBindingAdapter.onClick(this.speakBtn, this.biOnClick);
        }
        if ((dirtyFlags & ((long) 6)) != 0) {
            // Example: a page whose getPageNum returns "12" shows "12", and after setPage(null)
            // the text is set from null.
            TextViewBindingAdapter.setText(this.speakBtn, pagePageNum);
        }
    }

    @Override
    public void setPage(@Nullable BookDetailBean.PageInfo.Page Page) {
        this.page = Page;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable BookPageAdapter Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x1 is in no mask, so this rebind changes nothing on screen; onClick2 picks up
            // the new adapter on the next tap.
            dirtyFlags = dirtyFlags | 0x1;
        }
        notifyPropertyChanged(1);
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
            // Resetting to 0x4 alone covers both bound outputs.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        final BookPageAdapter callback = this.callback;
        // callback != null
        final boolean callbackJavaLangObjectNull = (callback) != (null);
        final com.renrevex.android.dxlampphone.data.dto.BookDetailBean.PageInfo.Page page = this.page;
        // The page is passed even when it is null; only a missing callback skips the call.
        if (callbackJavaLangObjectNull) {
            callback.onPageItemClick(page);
        }
    }

}

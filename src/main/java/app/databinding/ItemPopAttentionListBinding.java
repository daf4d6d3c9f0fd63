/*
 * Binds one text row of a bottom list popup from a text, its position and an adapter acting as
 * presenter. Setters set dirty bits and request a rebind; executeBindings sets the row text and,
 * on a full refresh, the root's click listener. A tap tells the popup's adapter to refresh,
 * reports the position and text to the popup's selection listener, then dismisses the popup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.base.BottomListAdapterListener;
import app.home.adapter.StringListAdapter;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;
import com.noober.background.view.BLLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPopAttentionListBinding extends StringItemBinding implements BindingClickListener.ClickAction {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final BLLinearLayout mboundView0;
    // listeners
    public final View.OnClickListener mClickCallback1;

    public ItemPopAttentionListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are filled with no id map: slot 0 is the root and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPopAttentionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 text, 0x2 position, 0x4 presenter, 0x8 full refresh. Only 0x1 and 0x8
                // reach any view; position and presenter are read at tap time.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts ids 20, 13 and 1; any other id returns false. A null value for id 13 throws when
        // unboxed for setPosition.
        boolean variableSet = true;
        if (20 == variableId) {
            setText((String) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setPresenter((StringListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(StringListAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the setters' lock, so bits set during this pass carry
        // over to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;


        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.mboundView0, mClickCallback1);
        }
        // Example: setText alone gives 0x1, and 0x1 & 0x9 is nonzero, so the text is set.
        // setPosition alone gives 0x2, and 0x2 & 0x9 is zero, so nothing is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick2(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // text
        String text = mText;
        // position
        int position = mPosition;
        // presenter
        StringListAdapter presenter = mPresenter;

        // The source id is not checked, since this row has one listener. The adapter's listener
        // must be a BottomListAdapterListener or the cast throws. The popup's adapter is refreshed
        // before the selection callback, and dismiss runs even when no selection listener is set.
        if (presenter != null) {
            StringListAdapter.ItemListener listener = presenter.listener;
            if (listener != null) {
                CustomBottomListPopView popView = ((BottomListAdapterListener) listener).popup;
                popView.adapter.notifyDataSetChanged();
                CustomBottomListPopView.SelectionListener selectListener = popView.listener;
                if (selectListener != null) {
                    selectListener.onItemSelected(position, text);
                }
                popView.dismiss();
            }
        }
    }
}

/*
 * Shows one child item on a screen with a button: the title gets the id prefix followed by the
 * child id, the detail gets the child name, and a click on the button finishes the presenter's
 * activity with its exit transition. Each setter stores its value, sets a bit in dirtyFlags under
 * a lock and requests a rebind. executeBindings then copies and clears the flags under the same
 * lock and pushes only the dirty values into views. The button click reaches onClick2 through
 * BindingClickListener with source id 1, and onClick2 reads the presenter at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.qrcode.QrCodeActivity;
import com.noober.background.view.BLLinearLayout;
import app.util.StringUtils;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

/**
 * 二维码界面
 */
public class ActivityChildQrcodeBinding extends ChildFileItemBinding2 implements BindingClickListener.ClickAction {

    /**
     * Maps view ids with no binding expression to slots in the bindings array: rootLayout goes to
     * slot 4 and qrcodeIcon to slot 5. mapBindings fills the other slots of the six-slot array.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Created once in the constructor with source id 1. It is attached to the button only on a
     * pass where bit 0x4 is dirty, so after invalidateAll.
     */
    public final View.OnClickListener clickListener;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the item changed, 0x2 the presenter and 0x4 a full rebind. It starts at -1
     * while the constructor runs, and invalidateAll then narrows it to 0x4. Every access holds the
     * lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rootLayout, 4);
        viewIdToIndex.put(R.id.qrcodeIcon, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because the item mask in executeBindings is 0x5 and so a
            // full rebind refreshes the texts as well as the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the superclass gets 0 local fields), so no field change
        // can mark anything dirty.
        return false;
    }

    public ActivityChildQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ActivityChildQrcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (BLLinearLayout) bindings[4]
        );
        this.dirtyFlags = -1L;

        // Binding tags are cleared from the mapped views once mapping is done, so they do not stay
        // on as view tags.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener = new BindingClickListener(this, 1);

        // Runs after clickListener exists, because the first pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // copy out then reset dirty
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        int itemChildId = 0;
        ChildFileListBean.ListBean item = this.item;
        String name = null;
        // 0x5 is the item bit plus the full-rebind bit. After setItem alone (0x1) the result is
        // nonzero and the texts update. After setPresenter alone (0x2) it is 0 and the views are
        // left alone.
        long itemDirty = dirtyFlags & 0x5L;
        String idText = null;
        String itemName;
        if (itemDirty != 0) {
            if (item != null) {
                itemChildId = item.getChildId();
                name = item.getName();
            }
            // With a null item the id stays 0, so the title shows the prefix followed by 0 and the
            // detail is set to null.
            idText = StringUtils.concat("id\uff1a", itemChildId);
            itemName = name;
        } else {
            itemName = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingAdapter.onClick(this.button, clickListener);
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, idText);
            TextViewBindingAdapter.setText(this.detailView, itemName);
        }
    }

    @Override
    public void setPresenter(QrCodeActivity.ClickHandler Presenter) {
        // Bit 0x2 is tested by no mask in executeBindings. A new presenter therefore changes no
        // view and only affects later clicks.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the item and id 3 the presenter. Any other id returns false, which tells the
        // caller that this binding has no such variable.
        if (2 == variableId) {
            setItem((ChildFileListBean.ListBean) variable);
        } else if (3 == variableId) {
            setPresenter((QrCodeActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        QrCodeActivity.ClickHandler presenter = this.presenter;

        // A click before a presenter is set does nothing.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // back
            presenter.activity.supportFinishAfterTransition();
        }
    }

    @Override
    public void setItem(ChildFileListBean.ListBean Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}

/*
 * Binds one selectable child entry: a BaseBean item fills an avatar and two text views, a selected
 * flag shows or hides the container, and a confirm button closes the activity through the
 * presenter. Each setter stores its value, sets its own dirty bit under the lock and requests a
 * rebind: 0x1 for item, 0x2 for presenter and 0x4 for selected. invalidateAll sets 0x8, which
 * every mask below includes. executeBindings takes and clears the bits and updates only the views
 * whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class ChooseChildBindingImpl extends ChooseChildBinding implements BindingClickListener.ClickAction {

    /**
     * All bits start set, and the constructor's invalidateAll narrows this to 0x8 before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback1;

    public ChooseChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With null for the ids array, all five slots come from view tags, and they are cast in
        // the super call below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ChooseChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.confirmButton.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setItem((BaseBean) variable);
            }
            else if (3 == variableId) {
                setPresenter((ChooseChildActivity.ChooseChildClickHandler) variable);
            }
            else if (16 == variableId) {
                // Id 16 needs a non-null Boolean; a null value fails with NullPointerException
                // when it is unboxed.
                setSelected((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(BaseBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(ChooseChildActivity.ChooseChildClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBean item = this.item;
        int containerVisibility = 0;
        java.lang.String subTitle = null;
        int imgId = 0;
        java.lang.String title = null;
        boolean selected = this.selected;

        // The mask 0x9 covers an item change and a full rebind. With a null item, both texts are
        // set to null and imgId stays 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.subTitle
                    subTitle = item.getSubTitle();
                    // read item.imgId
                    imgId = item.getImgId();
                }
        }
        // Example: setSelected(false) alone leaves 0x4. Since 0x4 & 0x9 is 0, the texts are kept,
        // and since 0x4 & 0xc is 0x4, the container becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if((dirtyFlags & 0xcL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read selected ? View.VISIBLE : View.GONE
                containerVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        // The presenter bit 0x2 matches none of the masks, so a new presenter changes no view and
        // is only read when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonBindingAdapter.onClick(this.confirmButton, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            CommonBindingAdapter.imgId(this.avatar, imgId);
            // The subtitle goes to nameText and the title goes to statusText.
            TextViewBindingAdapter.setText(this.nameText, subTitle);
            TextViewBindingAdapter.setText(this.statusText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.container.setVisibility(containerVisibility);
        }
    }
    /**
     * sourceId is not checked, because mCallback1 is the only callback this class creates.
     */
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // presenter
        ChooseChildActivity.ChooseChildClickHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on one object; with no presenter the
        // click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.activity.supportFinishAfterTransition();
        }
    }
}

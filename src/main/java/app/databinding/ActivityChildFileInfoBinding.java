/*
 * Binds a child profile screen: one list item supplies a head image and the action button's label,
 * and nine views forward taps to a presenter as numbered actions. Setters record change bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * touches only the views whose bits are set. Listeners are created once in the constructor and
 * attached on the first full bind. They read the presenter only when tapped, so the presenter may
 * be set before or after the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.renrevex.android.dxlampphone.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityChildFileInfoBinding extends ChildFileInfoBinding implements BindingClickListener.ClickAction {

    /**
     * Maps two views that have no binding expressions to slots 11 and 12 of the thirteen-slot
     * array filled by mapBindings, so the constructor can pass them on.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.funListLayout, 11);
        sViewIds.put(R.id.fifthBar, 12);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout mboundView0;
    /**
     * Two setting bars kept only by this class; like the superclass views they get click listeners
     * but no data.
     */
    public final SettingBar mboundView2;
    public final SettingBar mboundView3;
    // listeners
    public final View.OnClickListener mClickCallback9;
    public final View.OnClickListener mClickCallback6;
    public final View.OnClickListener mClickCallback4;
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback8;
    public final View.OnClickListener mClickCallback7;
    public final View.OnClickListener mClickCallback5;
    public final View.OnClickListener mClickCallback3;
    public final View.OnClickListener mClickCallback1;

    /**
     * Fills thirteen slots, 0 to 12, from the root, with slot 0 holding the outer LinearLayout.
     * The private constructor casts each slot by index, so the index order must match the
     * superclass parameter order.
     */
    public ActivityChildFileInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }

    private ActivityChildFileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLButton) bindings[10]
            , (SettingBar) bindings[6]
            , (SettingBar) bindings[5]
            , (SettingBar) bindings[1]
            , (SettingBar) bindings[7]
            , (SettingBar) bindings[9]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[12]
            , (SettingBar) bindings[8]
            , (BLLinearLayout) bindings[11]
            );
        // Each located view's tag is reset to null once it has been mapped, before the root tag is
        // set.
        this.actionButtonView.setTag(null);
        this.equipmentItem.setTag(null);
        this.gradeItem.setTag(null);
        this.thirdBarView.setTag(null);
        this.focusCountItem.setTag(null);
        this.sixthBarView.setTag(null);
        this.headView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SettingBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SettingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.vipExpireBar.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback9 = new BindingClickListener(this, 9);
        // Each listener hands its source id, 1 to 9, back to this object as ClickAction; these ids
        // are what onCallbackClick switches on.
        mClickCallback6 = new BindingClickListener(this, 6);
        mClickCallback4 = new BindingClickListener(this, 4);
        mClickCallback2 = new BindingClickListener(this, 2);
        mClickCallback8 = new BindingClickListener(this, 8);
        mClickCallback7 = new BindingClickListener(this, 7);
        mClickCallback5 = new BindingClickListener(this, 5);
        mClickCallback3 = new BindingClickListener(this, 3);
        mClickCallback1 = new BindingClickListener(this, 1);
        // Queues the first full bind only after every view and listener field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 new item, 0x2 new presenter, 0x4 full refresh. Assigning rather than
                // OR-ing drops other pending bits, but 0x4 alone also passes the 0x5 test in
                // executeBindings, so the item text and head are redrawn as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids 2 and 3 are the only ones accepted; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((ChildFileListBean.ListBean) variable);
        }
        else if (3 == variableId) {
            setPresenter((ChildFileInfoActivity.ChildFileActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChildFileListBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings rereads the head URL
            // and the button label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ChildFileInfoActivity.ChildFileActions Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The presenter is read at tap time in
            // onCallbackClick, so this bit only marks a pending rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setter racing with this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHead = null;
        int itemType1 = 0;
        String viewTextOut = null;
        ChildFileListBean.ListBean item = this.item;

        boolean itemTypeEqualsViewDataBindingSafeUnboxInt = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the head null and the type 0, which counts as not equal to 1.
                if (item != null) {
                    // read item.head
                    itemHead = item.getHead();
                    // read item.type
                    itemType1 = item.getType();
                }


                // read (item.type) == (1)
                itemTypeEqualsViewDataBindingSafeUnboxInt = (itemType1) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeEqualsViewDataBindingSafeUnboxInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: type 1 gives the unbind string, while type 2 or a null item gives
                // untie; the string is looked up through the button's own resources.
                viewTextOut = actionButtonView.getResources().getString(itemTypeEqualsViewDataBindingSafeUnboxInt ? R.string.unbind : R.string.untie);
        }
        // Runs only after invalidateAll, since the nine listeners are final and never change; item
        // and presenter updates skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingAdapter.onClick(this.actionButtonView, mClickCallback9);
            CommonBindingAdapter.onClick(this.equipmentItem, mClickCallback5);
            CommonBindingAdapter.onClick(this.gradeItem, mClickCallback4);
            CommonBindingAdapter.onClick(this.thirdBarView, mClickCallback1);
            CommonBindingAdapter.onClick(this.focusCountItem, mClickCallback6);
            CommonBindingAdapter.onClick(this.sixthBarView, mClickCallback8);
            CommonBindingAdapter.onClick(this.mboundView2, mClickCallback2);
            CommonBindingAdapter.onClick(this.mboundView3, mClickCallback3);
            CommonBindingAdapter.onClick(this.vipExpireBar, mClickCallback7);
        }
        // Runs when the item changed or on a full refresh; with no item yet, the head passed is
        // null and the label is untie.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.actionButtonView, viewTextOut);
            CommonBindingAdapter.headUrl(this.headView, itemHead);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the local field count being 0, so there is nothing
        // to react to.
        return false;
    }

    /**
     * Source id, view and action code: 1 thirdBarView 0, 2 mboundView2 6, 3 mboundView3 1, 4
     * gradeItem 2, 5 equipmentItem 3, 6 focusCountItem 4, 7 vipExpireBar 100, 8 sixthBarView 7, 9
     * actionButtonView 5. So tapping vipExpireBar calls handleAction(100). Clicks before a presenter is
     * set, and unknown ids, do nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ChildFileInfoActivity.ChildFileActions presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // The presenter is read once into a local before the switch, so one tap uses one
        // consistent reference even if setPresenter runs meanwhile.
        switch(sourceId) {
            case 1: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(0);
                }
                break;
            }
            case 2: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(6);
                }
                break;
            }
            case 3: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(1);
                }
                break;
            }
            case 4: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(2);
                }
                break;
            }
            case 5: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(3);
                }
                break;
            }
            case 6: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(4);
                }
                break;
            }
            case 7: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(100);
                }
                break;
            }
            case 8: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(7);
                }
                break;
            }
            case 9: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.handleAction(5);
                }
                break;
            }
            default:
                break;
        }
    }
}

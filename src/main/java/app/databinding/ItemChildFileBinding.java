/*
 * Binds one row of a child-file list: an avatar, a title text, a name text and a set of setting
 * bars. Its variables are a ChildFileAdapter presenter, a list item and a position.
 * executeBindings loads the avatar from item.head and picks the title string from item.type, and
 * on the first pass attaches nine click listeners. Each tap reaches onClick2, which passes the
 * current position, the item and a fixed action code for the tapped view to
 * presenter.onChildAction. Position and presenter are read only when a view is clicked, so only
 * the item and invalidateAll bits drive view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.home.adapter.ChildFileAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.R;

public class ItemChildFileBinding extends SettingsBinding2 implements app.ui.binding.click.BindingClickListener.ClickAction {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.rootLayout and R.id.nameText are found by id into slots 12 and 13; slots 0 to 11
        // are found by their binding tags.
        sViewsWithIds.put(R.id.rootLayout, 12);
        sViewsWithIds.put(R.id.nameText, 13);
    }
    // views
    public final android.widget.TextView titleText;
    public final com.renrevex.android.dxlampphone.view.SettingBar settingFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.renrevex.android.dxlampphone.view.SettingBar settingFourth;
    public final com.renrevex.android.dxlampphone.view.FontTextView nameText;
    // OnClickListener
    public final android.view.View.OnClickListener settingSoundClick;
    public final android.view.View.OnClickListener settingSixthClick;
    public final android.view.View.OnClickListener settingThirdClick;
    public final android.view.View.OnClickListener settingFirstClick;
    public final android.view.View.OnClickListener settingSeventhClick;
    public final android.view.View.OnClickListener settingFifthClick;
    public final android.view.View.OnClickListener settingFourthClick;
    public final android.view.View.OnClickListener nameTextClick;
    public final android.view.View.OnClickListener settingTopClick;

    // binding flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChildFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, indices 0 to 13, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemChildFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 and 13 go to the superclass, while this class keeps its own rootLayout from
        // slot 0 and nameText from slot 3.
        super(bindingComponent, root, 0
            , (com.renrevex.android.dxlampphone.view.SettingBar) bindings[10]
            , (com.renrevex.android.dxlampphone.view.SettingBar) bindings[7]
            , (com.renrevex.android.dxlampphone.view.SettingBar) bindings[6]
            , (com.renrevex.android.dxlampphone.view.SettingBar) bindings[1]
            , (com.renrevex.android.dxlampphone.view.SettingBar) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.renrevex.android.dxlampphone.view.SettingBar) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            );
        // The superclass assigned these views from the bindings array, so their tags are cleared
        // here once super returns.
        this.settingSound.setTag(null);
        this.settingFifth.setTag(null);
        this.settingThird.setTag(null);
        this.settingTop.setTag(null);
        this.settingSixth.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.settingFirst = (com.renrevex.android.dxlampphone.view.SettingBar) bindings[2];
        this.settingFirst.setTag(null);
        this.nameText = (com.renrevex.android.dxlampphone.view.FontTextView) bindings[3];
        this.nameText.setTag(null);
        this.settingFourth = (com.renrevex.android.dxlampphone.view.SettingBar) bindings[4];
        this.settingFourth.setTag(null);
        this.settingSeventh.setTag(null);
        setRootTag(root);
        // listeners
        settingSoundClick = new app.ui.binding.click.BindingClickListener(this, 9);
        settingSixthClick = new app.ui.binding.click.BindingClickListener(this, 7);
        settingThirdClick = new app.ui.binding.click.BindingClickListener(this, 5);
        settingFirstClick = new app.ui.binding.click.BindingClickListener(this, 2);
        settingSeventhClick = new app.ui.binding.click.BindingClickListener(this, 8);
        settingFifthClick = new app.ui.binding.click.BindingClickListener(this, 6);
        settingFourthClick = new app.ui.binding.click.BindingClickListener(this, 4);
        nameTextClick = new app.ui.binding.click.BindingClickListener(this, 3);
        settingTopClick = new app.ui.binding.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit; it is also inside the 0x14 mask, so the first
                // pass binds avatar and title as well as the listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        if (13 == variableId) {
            // The value is cast to Integer and unboxed for setPosition(int), so a null value for
            // id 13 throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setPresenter((ChildFileAdapter) variable);
        }
        else if (2 == variableId) {
            setItem((com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean) variable);
        }
        else if (24 == variableId) {
            // the view model is not bound to any view of this layout
            com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileViewModel ViewModel = (com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(ChildFileAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings; a new presenter changes no view,
            // and clicks read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x1 is also outside every mask, so a new position changes no view, only what the
            // next click reports.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        // item
        com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
        // item.head
        java.lang.String ItemHead = null;
        // title text chosen by item.type
        java.lang.String ItemTypeText = null;
        // 0x14 selects the item bit (0x4) or invalidateAll (0x10); with neither set, avatar and
        // title keep their last values.
        if ((dirtyFlags & 0x14L) != 0) {
            // item.type == 1
            boolean ItemTypeInt1 = false;
            // item.type
            int ItemType = 0;
            // item != null
            boolean ItemJavaLangObjectNull = false;



            // A null item leaves head null and type 0, which selects the untie string.
            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {



                ItemHead = Item.getHead();
                ItemType = Item.getType();
            }


            ItemTypeInt1 = (ItemType) == (1);
            if ((dirtyFlags & 0x14L) != 0) {
                if (ItemTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // Example: type 1 shows R.string.unbind, while type 0 or 2 shows R.string.untie; the
            // string is looked up through titleText's own resources.
            ItemTypeText = titleText.getResources().getString(ItemTypeInt1 ? R.string.unbind : R.string.untie);
        }
        // These listeners are final fields, so attaching them once on the invalidateAll pass is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingSound, settingSoundClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingFifth, settingFifthClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingThird, settingThirdClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingTop, settingTopClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingSixth, settingSixthClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingFirst, settingFirstClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.nameText, nameTextClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingFourth, settingFourthClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.settingSeventh, settingSeventhClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Avatar and title are written under the same 0x14 mask that computed their values, so
            // neither is set from stale locals.
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.headUrl(this.avatar, ItemHead);
            TextViewBindingAdapter.setText(this.titleText, ItemTypeText);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // Every case copies position, presenter and item into locals, does nothing when the
        // presenter is null and passes the item even when it is null. Codes: source 1 sends 0, 4
        // sends 1, 5 sends 2, 6 sends 3, 7 sends 4, 9 sends 5, 2 and 3 send 6, and 8 sends 100.
        switch(sourceId) {
            case 9: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The sound bar (source 9) sends code 5.
                    Presenter.onChildAction(Position, Item, 5);
                }
                break;
            }
            case 7: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The sixth bar (source 7) sends code 4.
                    Presenter.onChildAction(Position, Item, 4);
                }
                break;
            }
            case 5: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The third bar (source 5) sends code 2.
                    Presenter.onChildAction(Position, Item, 2);
                }
                break;
            }
            case 4: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The fourth bar (source 4) sends code 1.
                    Presenter.onChildAction(Position, Item, 1);
                }
                break;
            }
            case 1: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The top bar (source 1) sends code 0.
                    Presenter.onChildAction(Position, Item, 0);
                }
                break;
            }
            case 3: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The name text (source 3) sends code 6, the same code as the first setting
                    // bar.
                    Presenter.onChildAction(Position, Item, 6);
                }
                break;
            }
            case 6: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The fifth bar (source 6) sends code 3.
                    Presenter.onChildAction(Position, Item, 3);
                }
                break;
            }
            case 2: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The first setting bar (source 2) sends code 6, so the presenter cannot tell
                    // it from a name-text tap by code alone.
                    Presenter.onChildAction(Position, Item, 6);
                }
                break;
            }
            case 8: {
                // position
                int Position = this.position;
                // presenter
                ChildFileAdapter Presenter = this.presenter;
                // item
                com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean.ListBean Item = this.item;
                    // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // The seventh bar (source 8) sends 100, outside the 0 to 6 range the other
                    // views use.
                    Presenter.onChildAction(Position, Item, 100);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): item.type == 1 is false
        flag 6 (0x40L): item.type == 1 is true
    flag mapping end*/
}

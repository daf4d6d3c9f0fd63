/*
 * Backs the add-child form: it shows a view model's avatar, name, grade and remark, and turns taps
 * on the form rows into actions of the screen's click handler. setHandler and setViewModel store
 * their object, set a dirty bit and request a rebind, while each of the four observable fields of
 * the view model is registered in its own slot, so a later set on one of them marks only its own
 * bit through onFieldChange. executeBindings takes and clears the dirty bits under the lock and
 * pushes only the values whose bits are set. Every click goes through a BindingClickListener to
 * onClick2, which uses the handler's activity to open a name popup, pick an image, open the grade
 * or role screen, or return a filled child bean as the activity result.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.download.util.FilePickerHelper;
import app.scaninfo.addchild.callback.AddChildMediaCallback;
import app.scaninfo.addchild.callback.AddChildNameBinding;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel;
import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import androidx.databinding.ObservableField;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class AddChildBinding extends AddChildBindingBase implements BindingClickListener.ClickAction {
    /**
     * Maps the addChildRootLayout id to slot 10, so mapBindings finds that view by its resource id
     * and not by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is a BindingClickListener with a source id that onClick2 switches on: 24 is
     * confirm (5), 25 is grade (3), 26 is role (4), 27 is name (1) and 28 is the permission bar
     * (2).
     */
    public final android.view.View.OnClickListener mCallback24;
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback26;
    public final android.view.View.OnClickListener mCallback27;
    public final android.view.View.OnClickListener mCallback28;
    /**
     * Dirty bits are 0x1 headPath, 0x2 gradeName, 0x4 remark, 0x8 name, 0x10 handler, 0x20 view
     * model and 0x40 full rebind. Starting at all ones makes hasPendingBindings true before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    public final com.renrevex.android.dxlampphone.view.SettingBar gradeBar;
    public final com.renrevex.android.dxlampphone.view.SettingBar roleBar;
    public final com.renrevex.android.dxlampphone.view.SettingBar permissionBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.renrevex.android.dxlampphone.view.SettingBar nameBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addChildRootLayout, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((AddChildActivity.ClickHandler) variable);
        }
        else if (24 == variableId) {
            setViewModel((AddChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(AddChildActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        // The lock guards the bits that executeBindings reads and clears. The bit is set before
        // requestRebind so the scheduled pass sees it.
        synchronized (this) {
            // onClick2 reads the handler when a click arrives, so this bit is not in any mask that
            // executeBindings tests, and no view is redrawn for it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AddChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every field mask (0x61, 0x62, 0x64 and 0x68), so a new view model
            // makes the next pass read and re-register all four fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeadPath((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelGradeName((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelRemark((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelName((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHeadPath(ObservableField ViewModelHeadPath, int fieldId) {
        // A set on an ObservableField arrives with field id 0. Any other id is ignored, and
        // returning false schedules nothing.
        if (fieldId == 0l) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGradeName(ObservableField ViewModelGradeName, int fieldId) {
        if (fieldId == 0l) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemark(ObservableField ViewModelRemark, int fieldId) {
        if (fieldId == 0l) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField ViewModelName, int fieldId) {
        if (fieldId == 0l) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelHeadPathGet = null;
        com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildViewModel ViewModelGet = mViewModel;
        java.lang.String ViewModelNameGet = null;
        ObservableField ViewModelRemark = null;
        java.lang.String ViewModelRemarkGet = null;
        java.lang.String ViewModelGradeNameGet = null;
        ObservableField ViewModelGradeName = null;
        ObservableField ViewModelName = null;
        ObservableField ViewModelHeadPath = null;

        // 0x6f is the union of the four field masks. Example: remark.set gives flags 0x4, so only
        // the 0x64 branch reads anything and only remarkText is updated afterwards.
        if ((dirtyFlags & 0x6fL) != 0) {

                // read ViewModel != null
                boolean ViewModelNull = (ViewModelGet) != null;

            if((dirtyFlags & 0x61L) != 0) {

                    // With no view model, the field local stays null. updateRegistration then
                    // drops any earlier listener in slot 0, and the avatar is bound with a null
                    // path.
                    if(ViewModelNull) {
                            // read ViewModel.headPath
                            ViewModelHeadPath = ViewModelGet.headPath;
                    }

                    // Ties slot 0 to this field, so a later set reaches onFieldChange case 0.
                    // Re-registering after a view model swap moves the listener to the new field.
                    updateRegistration(0, ViewModelHeadPath);

                if (ViewModelHeadPath != null) {
                    // read ViewModel.headPath value
                    ViewModelHeadPathGet = (String) ViewModelHeadPath.get();
                }
            }
            if((dirtyFlags & 0x62L) != 0) {

                    if(ViewModelNull) {
                            // read ViewModel.gradeName
                            ViewModelGradeName = ViewModelGet.gradeName;
                    }

                    updateRegistration(1, ViewModelGradeName);

                if (ViewModelGradeName != null) {
                    // read ViewModel.gradeName value
                    ViewModelGradeNameGet = (String) ViewModelGradeName.get();
                }
            }
            if((dirtyFlags & 0x64L) != 0) {

                    if(ViewModelNull) {
                            // read ViewModel.remark
                            ViewModelRemark = ViewModelGet.remark;
                    }

                    updateRegistration(2, ViewModelRemark);

                if (ViewModelRemark != null) {
                    // read ViewModel.remark value
                    ViewModelRemarkGet = (String) ViewModelRemark.get();
                }
            }
            if((dirtyFlags & 0x68L) != 0) {

                    if(ViewModelNull) {
                            // read ViewModel.name
                            ViewModelName = ViewModelGet.name;
                    }

                    updateRegistration(3, ViewModelName);

                if (ViewModelName != null) {
                    // read ViewModel.name value
                    ViewModelNameGet = (String) ViewModelName.get();
                }
            }
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll asks
        // for. They are final fields, so later passes need not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            {
                CommonBindingAdapter.onClick(this.confirmButton, mCallback24);
                CommonBindingAdapter.onClick(this.nameBar, mCallback27);
                CommonBindingAdapter.onClick(this.permissionBar, mCallback28);
                CommonBindingAdapter.onClick(this.gradeBar, mCallback25);
                CommonBindingAdapter.onClick(this.roleBar, mCallback26);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CommonBindingAdapter.headUrl(this.avatarImage, ViewModelHeadPathGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.gradeText, ViewModelGradeNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, ViewModelRemarkGet);
        }
    }

    @Override
    public final void onClick2(int sourceView, android.view.View callbackArg_0) {
        switch (sourceView) {
            case 1:
                AddChildActivity.ClickHandler HandlerNameGradeClick = this.mHandler;
                if ((HandlerNameGradeClick) != null) {
                    AddChildActivity AddChildActivityClickHandlerActivity = HandlerNameGradeClick.activity;
                    CenterInputPopupView AddChildActivityClickHandlerActivityInputPopup = AddChildActivityClickHandlerActivity.inputPopup;

                    // A null inputPopup on the activity makes a name tap do nothing.
                    if ((AddChildActivityClickHandlerActivityInputPopup) != null) {
                        // Fills the popup with an AddChildNameBinding callback built on the
                        // handler, then a title, the current name from the view model and a hint,
                        // in that order.
                        AddChildActivityClickHandlerActivityInputPopup.setData(new AddChildNameBinding(HandlerNameGradeClick), "修改昵称",
                                ((AddChildViewModel) AddChildActivityClickHandlerActivity.viewModel).name.get(), "请输入昵称");

                        // A fresh PopupInfo is made on each tap with autofocus and the soft
                        // keyboard on. It is set on the popup before show(), so the input field
                        // takes focus as the popup opens.
                        com.lxj.xpopup.core.PopupInfo PopupOptions = new com.lxj.xpopup.core.PopupInfo();

                        PopupOptions.autoFocusEditText = true;

                        PopupOptions.autoOpenSoftInput = Boolean.TRUE;

                        BasePopupView InputPopupView = HandlerNameGradeClick.activity.inputPopup;
                        InputPopupView.popupInfo = PopupOptions;
                        InputPopupView.show();
                    }
                }
                break;
            case 2:
                // localize variables for thread safety
                // handler
                AddChildActivity.ClickHandler HandlerGet = this.mHandler;
                if ((HandlerGet) != null) {
                    // A tap on the permission bar opens the image picker, and the pick is passed
                    // to an AddChildMediaCallback that holds the handler.
                    FilePickerHelper.Instance.selectImage(HandlerGet.activity, new AddChildMediaCallback(HandlerGet));
                }
                break;
            case 3:
                AddChildActivity.ClickHandler HandlerGradeClick = this.mHandler;
                AddChildViewModel ViewModel = this.mViewModel;
                // Both the handler and the view model must be set. The current grade name, which
                // may be null, is passed to SelGradeActivity.start together with 1.
                if ((HandlerGradeClick) != null && (ViewModel) != null) {
                    ObservableField ViewModelGradeName = ViewModel.gradeName;
                    if ((ViewModelGradeName) != null) {
                            // read ViewModel.gradeName value
                            String GradeNameGet = (String) ViewModelGradeName.get();
                            SelGradeActivity.start(HandlerGradeClick.activity, GradeNameGet, 1);
                    }
                }
                break;
            case 4:
                AddChildActivity.ClickHandler HandlerRoleClick = this.mHandler;
                if ((HandlerRoleClick) != null) {
                    AddChildActivity RoleClickActivity = HandlerRoleClick.activity;
                    int RoleClickActivityCode = AddChildActivity.sCode;

                    // The role screen gets type 1 and the current remark under "role". It is
                    // opened with startActivity, so no result comes back along this path.
                    String ViewModelGetRemarkGet = ((AddChildViewModel) RoleClickActivity.viewModel).remark.get();
                    int RoleActivityCode = RoleActivity.sCode;

                    Intent RoleIntent = new Intent(RoleClickActivity, RoleActivity.class);
                    RoleIntent.putExtra("type", 1);
                    RoleIntent.putExtra("role", ViewModelGetRemarkGet);
                    RoleClickActivity.startActivity(RoleIntent);
                }
                break;
            case 5:
                AddChildActivity.ClickHandler HandlerClick = this.mHandler;
                if ((HandlerClick) != null) {
                    DxBaseViewModelActivity ClickActivity = HandlerClick.activity;
                    int ClickActivityCode = AddChildActivity.sCode;

                    // Grade name, remark and name must all be non-empty by StringUtils.isEmpty.
                    // The head path is not checked, so a child can be returned without an avatar.
                    if (!StringUtils.isEmpty(((AddChildViewModel) ClickActivity.viewModel).gradeName.get())
                            && !StringUtils.isEmpty(((AddChildViewModel) HandlerClick.activity.viewModel).remark.get())
                            && !StringUtils.isEmpty(((AddChildViewModel) HandlerClick.activity.viewModel).name.get())) {

                        // The bean is filled from the view model: name, grade id, head path, and
                        // the role id, which is stored through setParents.
                        com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean ChildListBeanListBean1 = new com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean();

                        ChildListBeanListBean1.setName(((AddChildViewModel) HandlerClick.activity.viewModel).name.get());

                        ChildListBeanListBean1.setGradeId(((AddChildViewModel) HandlerClick.activity.viewModel).gradeId.get());

                        ChildListBeanListBean1.setParents(((AddChildViewModel) HandlerClick.activity.viewModel).roleId.get());

                        ChildListBeanListBean1.setHead(((AddChildViewModel) HandlerClick.activity.viewModel).headPath.get());

                        android.content.Intent intent = new Intent();

                        intent.putExtra("key_child_bean", ChildListBeanListBean1);

                        // -1 is Activity.RESULT_OK. The bean travels under "key_child_bean" to the
                        // activity that reads this result, and finish() then closes the form.
                        HandlerClick.activity.setResult(-1, intent);

                        HandlerClick.activity.finish();
                    } else {
                        // When any of the three fields is empty, a toast is shown and the activity
                        // stays open.
                        HandlerClick.activity.toast("请完善孩子信息");
                    }
                }
                break;
        }
    }

    public AddChildBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of views mapBindings collects. sViewsWithIds supplies slot 10 for the
        // root layout, found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AddChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observable slots. Views at indices 9, 4, 6, 2,
        // 8 and 10 fill the base class fields in that order.
        super(bindingComponent, root, 4, (AppCompatButton) bindings[9],
                (RoundedImageView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[8],
                (BLLinearLayout) bindings[10]);
        // Clears the layout tag that mapBindings used to find each view.
        this.confirmButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameBar = (SettingBar) bindings[1];
        this.nameBar.setTag(null);
        this.permissionBar = (SettingBar) bindings[3];
        this.permissionBar.setTag(null);
        this.gradeBar = (SettingBar) bindings[5];
        this.gradeBar.setTag(null);
        this.roleBar = (SettingBar) bindings[7];
        this.roleBar.setTag(null);
        this.gradeText.setTag(null);
        this.nameText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new BindingClickListener(this, 0x5);
        mCallback25 = new BindingClickListener(this, 0x3);
        mCallback26 = new BindingClickListener(this, 0x4);
        mCallback27 = new BindingClickListener(this, 0x1);
        mCallback28 = new BindingClickListener(this, 0x2);

        // Ends construction with a full invalidation, so the first pass attaches the listeners and
        // binds whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the bits instead of OR-ing them in. 0x40 is in every mask that
                // executeBindings checks, so any partial bits that were pending are still covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including a handler-only 0x10 that updates no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

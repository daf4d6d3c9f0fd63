/*
 * Binds the profile screen. A login record supplies the avatar URL and the user name, and five
 * views get click listeners that start EditInfoActivity, ChildFileActivity, DownLoadActivity,
 * LoginActivity or SettingActivity. setUser sets dirty bit 0x1, setPresenter sets 0x2 and
 * invalidateAll sets 0x8, and each requests a rebind. executeBindings copies and clears the bits,
 * rebinds the user values on 0x1 or 0x8, and attaches the click listeners only on 0x8. Clicks
 * arrive in onClick2, which takes the context from the presenter's fragment at click time.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.DownLoadActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;
import com.renrevex.android.dxlampphone.ui.main.me.MeViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.me.MeFragment;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;

// 带有个人信息的个人中心Fragment布局
public class MeFragmentBinding extends MeProfileBinding implements BindingClickListener.ClickAction  {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SettingBar profileSettingBar;
    @NonNull
    public final SettingBar passwordSettingBar;
    @NonNull
    public final SettingBar aboutSettingBar;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback14;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the info layout's id at slot 8, so mapBindings places it there among the nine
        // slots.
        sViewsWithIds.put(R.id.bl_info, 8);
    }

    public MeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (BLLinearLayout) bindings[8], (SettingBar) bindings[7]);
        this.avatar.setTag(null);
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileSettingBar = (SettingBar) bindings[4];
        this.profileSettingBar.setTag(null);
        this.passwordSettingBar = (SettingBar) bindings[5];
        this.passwordSettingBar.setTag(null);
        this.aboutSettingBar = (SettingBar) bindings[6];
        this.aboutSettingBar.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.settingBar.setTag(null);
        setRootTag(root);

        // The field suffixes do not match the source ids: mCallback5 carries 5, mCallback13
        // carries 3, mCallback6 carries 4, mCallback15 carries 1 and mCallback14 carries 2.
        // onClick2 switches on these ids, not on the field names.
        this.mCallback5 = new BindingClickListener(this, 5);
        this.mCallback13 = new BindingClickListener(this, 3);
        this.mCallback6 = new BindingClickListener(this, 4);
        this.mCallback15 = new BindingClickListener(this, 1);
        this.mCallback14 = new BindingClickListener(this, 2);
        invalidateAll();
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
            // Overwrites any pending bits. 0x8 passes both the 0x9 and 0x8 masks, so the user
            // values and the clicks are all rebound.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void setUser(@Nullable LoginBean user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable maps to setUser.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MeFragment.MeClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 triggers no view update, because the presenter is read only inside onClick2.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        LoginBean user = this.user;
        String userHead = null;
        String userName = null;

        // A user change (0x1) or a full invalidation (0x8) re-reads the head and name. A null user
        // binds null to both views.
        if ((dirtyFlags & 0x9L) != 0) {

            if (user != null) {
                // 读取用户头像URL
                userHead = user.getHead();
                // 读取用户名
                userName = user.getName();
            }
        }
        // 点击事件绑定
        if ((dirtyFlags & 0x8L) != 0) {
            // 个人资料设置栏点击
            CommonBindingAdapter.onClick(this.profileSettingBar, this.mCallback14);
            // The profile bar carries id 2 (ChildFileActivity), the password bar id 3
            // (DownLoadActivity), the about bar id 4 (LoginActivity), the name text id 1
            // (EditInfoActivity) and the setting bar id 5 (SettingActivity).
            CommonBindingAdapter.onClick(this.passwordSettingBar, this.mCallback13);
            CommonBindingAdapter.onClick(this.aboutSettingBar, this.mCallback6);
            // 编辑资料点击
            CommonBindingAdapter.onClick(this.nameText, this.mCallback15);
            // 设置栏点击
            CommonBindingAdapter.onClick(this.settingBar, this.mCallback5);
        }

        // The user name goes into phoneText, not nameText. nameText only receives the edit-info
        // click listener.
        if ((dirtyFlags & 0x9L) != 0) {
            // 头像URL绑定
            CommonBindingAdapter.headUrl(this.avatar, userHead);
            // 用户名绑定
            TextViewBindingAdapter.setText(this.phoneText, userName);
        }
    }
    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        MeFragment.MeClickHandler presenter = this.presenter;
        // Every case acts only when a presenter is set, and takes its context from the presenter's
        // fragment activity at click time.
        switch(sourceId) {
            case 1: // 个人资料编辑
                boolean presenterNonNull = (presenter) != null;
                if (presenterNonNull) {
                    Context activity = presenter.fragment.getActivity();
                    Intent intent = new Intent(activity, EditInfoActivity.class);
                    // An empty Bundle is attached, so EditInfoActivity receives no extras.
                    intent.putExtras(new Bundle());
                    activity.startActivity(intent);
                }
                break;
            case 2: // 孩子档案
                presenterNonNull = (presenter) != (null);
                if (presenterNonNull) {
                    Context activity = presenter.fragment.getActivity();
                    activity.startActivity(new Intent(activity, ChildFileActivity.class));
                }
                break;
            case 3: // 下载
                presenterNonNull = (presenter) != (null);
                if (presenterNonNull) {
                    DownLoadActivity.start(presenter.fragment.getActivity());
                }
                break;
            case 4: // 登录
                boolean Presenter = (presenter) != (null);
                if (Presenter) {
                    Context activity = presenter.fragment.getActivity();
                    String name = MeFragment.class.getName();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
                    if (!(activity instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Passes login type 0 under KEY_TYPE and this fragment's class name under
                    // KEY_FROM as the origin.
                    intent.putExtra("KEY_TYPE", 0);
                    intent.putExtra("KEY_FROM", name);
                    activity.startActivity(intent);
                }
                break;
            case 5: // 设置
                boolean presenterNonNull_1 = (presenter) != null;
                if (presenterNonNull_1) {
                    Context activity = presenter.fragment.getActivity();
                    Intent intent = new Intent(activity, SettingActivity.class);
                    intent.putExtras(new Bundle());
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 match the property ids used in setUser and setPresenter. Id 24 is accepted
        // for the view model, and any other id returns false.
        switch(variableId) {
            case 2 : {
                setUser((LoginBean) variable);
                return true;
            }
            case 3 : {
                setPresenter((MeFragment.MeClickHandler) variable);
                return true;
            }
            case 24: {
                setViewModel((MeViewModel) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and sets no dirty bit, so a view model passed in through id 24 never changes
     * the views.
     */
    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
    }
}

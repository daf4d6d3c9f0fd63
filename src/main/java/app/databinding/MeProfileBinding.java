/*
 * Abstract binding holding a rounded avatar, two text views and a SettingBar from its layout. A
 * LoginBean user, a MeFragment.MeClickHandler presenter and a MeViewModel are supplied through
 * three abstract setters. The user and the presenter have bindable fields here, while the view
 * model has a setter but no field in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.me.MeFragment;

import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.ui.main.me.MeViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

@SuppressWarnings("ALL")
public abstract class MeProfileBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final SettingBar settingBar;

    @Bindable
    public MeFragment.MeClickHandler presenter;

    @Bindable
    public LoginBean user;

    /**
     * The views passed as signUpButton and resetPasswordButton become nameText and phoneText, and
     * container is not kept.
     */
    public MeProfileBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                            @NonNull RoundedImageView avatar, @NonNull TextView signUpButton, @NonNull TextView resetPasswordButton, @NonNull BLLinearLayout container, @NonNull SettingBar settingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = signUpButton;
        this.phoneText = resetPasswordButton;
        this.settingBar = settingBar;
    }

    public abstract void setUser(@Nullable LoginBean user);

    public abstract void setPresenter(@Nullable MeFragment.MeClickHandler presenter);

    public abstract void setViewModel(@Nullable MeViewModel viewModel);
}

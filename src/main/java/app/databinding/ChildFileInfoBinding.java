package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

/**
 * Base for the child profile screen binding. item supplies the data and presenter the actions.
 * Both stay null until setItem and setPresenter run.
 */
public abstract class ChildFileInfoBinding extends ViewDataBinding {
    public final BLButton submitButton;
    public final SettingBar firstSettingBar;
    public final SettingBar secondSettingBar;
    public final SettingBar thirdSettingBar;
    public final SettingBar fourthSettingBar;
    public final SettingBar fifthSettingBar;
    public final RoundedImageView avatarImage;
    public final TextView titleText;
    public final SettingBar sixthSettingBar;
    public ChildFileInfoActivity.ChildFileActions presenter;
    public ChildFileListBean.ListBean item;
    public abstract void setItem(ChildFileListBean.ListBean listBean);
    public abstract void setPresenter(ChildFileInfoActivity.ChildFileActions childFileActions);
    /**
     * Five setting bars come first, but the sixth follows the avatar and title in the argument
     * list. Callers must keep this order, or bars get swapped.
     */
    public ChildFileInfoBinding(Object obj, View view, int i, BLButton bLButton, SettingBar settingBar, SettingBar settingBar2, SettingBar settingBar3, SettingBar settingBar4, SettingBar settingBar5, RoundedImageView roundedImageView, TextView textView, SettingBar settingBar6, BLLinearLayout bLLinearLayout) {
        super(obj, view, i);
        this.submitButton = bLButton;
        this.firstSettingBar = settingBar;
        this.secondSettingBar = settingBar2;
        this.thirdSettingBar = settingBar3;
        this.fourthSettingBar = settingBar4;
        this.fifthSettingBar = settingBar5;
        this.avatarImage = roundedImageView;
        this.titleText = textView;
        this.sixthSettingBar = settingBar6;
    }
}

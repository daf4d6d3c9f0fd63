/*
 * Base binding for a child's file info screen. It keeps the action button, the SettingBar rows,
 * the head image and the name text, plus the presenter and list item that a concrete subclass
 * binds through setItem and setPresenter.
 */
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

public abstract class ChildFileInfoBinding extends ViewDataBinding {
    public final BLButton actionButtonView;
    public final SettingBar equipmentItem;
    public final SettingBar gradeItem;
    public final SettingBar thirdBarView;
    public final SettingBar focusCountItem;
    public final SettingBar vipExpireBar;
    public final RoundedImageView headView;
    public final TextView nameText;
    public final SettingBar sixthBarView;
    public ChildFileInfoActivity.ChildFileActions presenter;
    public ChildFileListBean.ListBean item;
    public abstract void setItem(ChildFileListBean.ListBean listBean);
    public abstract void setPresenter(ChildFileInfoActivity.ChildFileActions childFileActions);
    /**
     * Parameter order fixes which view lands in which field. The first five SettingBar arguments
     * fill equipmentItem through vipExpireBar in order; the sixth, after the image and text
     * arguments, becomes sixthBarView.
     */
    public ChildFileInfoBinding(Object obj, View view, int i, BLButton bLButton, SettingBar settingBar, SettingBar settingBar2, SettingBar settingBar3, SettingBar settingBar4, SettingBar settingBar5, RoundedImageView roundedImageView, TextView textView, SettingBar settingBar6, BLLinearLayout bLLinearLayout) {
        super(obj, view, i);
        this.actionButtonView = bLButton;
        this.equipmentItem = settingBar;
        this.gradeItem = settingBar2;
        this.thirdBarView = settingBar3;
        this.focusCountItem = settingBar4;
        this.vipExpireBar = settingBar5;
        this.headView = roundedImageView;
        this.nameText = textView;
        this.sixthBarView = settingBar6;
    }
}

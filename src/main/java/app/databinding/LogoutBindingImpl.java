/*
 * Binds the logout screen. The countdown view gets the click listener, and a tap opens a
 * confirmation popup whose answer goes to a LogoutPresenter wrapping the current click handler.
 * The handler arrives through setClickHandler or through setVariable with id 3. executeBindings
 * attaches the listener only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.logout.LogoutPresenter;
import app.ui.binding.click.BindingClickListener;

import com.lxj.xpopup.core.PopupInfo;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;
import com.renrevex.android.dxlampphone.view.CountdownView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;

public class LogoutBindingImpl extends LogoutBinding implements BindingClickListener.ClickAction {
    /**
     * Bits: 1 handler changed, 2 full refresh.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;// 整个布局内容
    public final View.OnClickListener clickListener; // 绑定的点击监听

    public LogoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map. As the casts below use them, slot 0 is the root and slot 1 is
        // the countdown view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));// MapBinding映射绑定
    }

    private LogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CountdownView)bindings[1]);
        this.countdownView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);// 设置根部局Tag为空
        this.setRootTag(root); // 设置注册绑定对象
        this.clickListener = new BindingClickListener(this, 1); // 点击事件监听
        this.invalidateAll();
    }

    @Override
    public final void onClick2(int notifyCode, View view) {
        LogoutActivity.LogoutClickListener clickListener = this.handler; // 找业务对象
        boolean flag = clickListener != null; // 判断业务对象不为空
        if (flag) { // 不为空状态
            // A new popup and presenter are built on every tap, so nothing carries over between
            // taps. The title comes from the app name string resource, and the options keep their
            // defaults.
            final PopupInfo options = new PopupInfo();
            final ConfirmPopupView popupView = new ConfirmPopupView(clickListener.activity);
            final LogoutPresenter presenter = new LogoutPresenter(clickListener);
            String content = clickListener.activity.getResources().getString(R.string.app_name);
            // 注销账号确认弹窗
            popupView.callback = presenter;
            popupView.title = content;
            popupView.content = "\u786e\u8ba4\u8981\u6ce8\u9500\u6b64\u8d26\u53f7\u5417\uff1f";
            popupView.popupInfo = options;
            popupView.show();// 开始展示
        }
    }

    @Override
    public void setClickHandler(LogoutActivity.LogoutClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 1 is not in the executeBindings mask, so a new handler changes no view; it is
            // read only when the countdown view is tapped.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The listener is final, so it is set only when the full-refresh bit 2 is present.
        if ((dirtyFlags & 2L) != 0L) { // 设置点击监听
            CommonBindingAdapter.onClick(this.countdownView, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment drops the handler bit; bit 2 alone attaches the listener.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (3 == variableId) {
            this.setClickHandler((LogoutActivity.LogoutClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

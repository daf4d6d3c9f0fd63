/*
 * Fragment counterpart of the activity base. getLayoutId takes its value from the subclass's
 * setContent. The status-bar setup works on the host activity through the parent's activity field.
 * The loading dialog is built on first use with the same no-dim, non-cancelable setup and is
 * reused afterwards.
 */
package com.renrevex.android.dxlampphone.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.submit.LoadingDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxbasex.BaseViewModel;
import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.R;

public abstract class BaseModelFragment<VM extends BaseViewModel, SV extends ViewDataBinding>  extends DxBaseViewModelFragment<VM, SV> {

    private LoadingDialog loadingDialog;

    /**
     * This changes the host activity's window, so its effect reaches the whole screen and not just
     * this fragment.
     */
    public void createStatusBarConfig(boolean fitsSystemWindows, boolean darkFont) {
        ImmersionBar statusBarHelper = ImmersionBar.with(activity);
        // 默认状态栏字体颜色为黑色
        statusBarHelper.statusBarDarkFont(darkFont, 0.2f);
        int statusBarColor = ContextCompat.getColor(activity, R.color.color_161234);
        statusBarHelper.statusBarColorInt(statusBarColor);
        statusBarHelper.fitsSystemWindows(fitsSystemWindows);
        statusBarHelper.init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = activity.getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    public int getLayoutId() {
        return setContent();
    }

    @Override
    public Dialog getLoadingDialog() {
        if(loadingDialog==null){
            // getContext returns null when the fragment is not attached, so the first call must
            // happen while it is attached.
            Context context = getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_load,null);
            loadingDialog = new LoadingDialog(context, R.style.MyDialog);
            TextView tips = view.findViewById(R.id.tipTextView);
            // 获取Dialog的Window显示属性
            Window window = loadingDialog.getWindow();
            // 去除周围遮盖效果
            loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.dimAmount = 0;
            window.setAttributes(wl);
            // As in the activity version, the tip text is hidden and the dialog cannot be
            // cancelled by back or an outside tap, so whoever shows it must dismiss it.
            tips.setVisibility(android.view.View.GONE);
            // 设置布局
            loadingDialog.setContentView(view);
            //设置不用点击返回键取消
            loadingDialog.setCancelable(false);
            //设置点击外部不消失
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }



    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * desc   :布局id
     */
    public abstract int setContent();

    @Override
    public void toast(String message) {
        ToastUtils.show(message);
    }
}

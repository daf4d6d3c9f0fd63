/*
 * Base class for activities that use a view model and data binding. onCreate creates the view
 * model before the parent's setup runs. initToolbar inflates a shared toolbar layout into the
 * parent's stub and applies the status-bar style. onPostCreate subscribes to the TOKEN_DISABLED
 * bus event, which shows a popup that cannot be dismissed and logs out on confirm. The toolbar
 * setters and getters go through mBaseToolBinding, so they depend on initToolbar having run. The
 * loading dialog and the confirm popup are each built once and then reused, and the soft keyboard
 * is hidden before finishing or starting another activity.
 */
package com.renrevex.android.dxlampphone.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.RelativeItemBinding;
import app.ui.FinishClickListener;
import app.ui.submit.LoadingDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxbasex.BaseViewModel;
import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.renrevex.android.dxlampphone.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseModelActivity<VM extends BaseViewModel,SV extends ViewDataBinding> extends DxBaseViewModelActivity<VM,SV> {

    /**
     * Built on the first getLoadingDialog call and returned on every later call.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until initToolbar inflates the toolbar stub; every toolbar accessor dereferences it.
     */
    private RelativeItemBinding mBaseToolBinding;
    /**
     * One popup per activity, so repeated TOKEN_DISABLED posts reuse it instead of stacking new
     * popups.
     */
    private ConfirmPopupView mConfirmPopupView;

    /**
     * Does nothing when no view has focus or the input method is not active for it;
     * HIDE_NOT_ALWAYS keeps a keyboard the user opened explicitly.
     */
    private void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive(view)) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Every activity listens for TOKEN_DISABLED; the subscription is added through
     * addSubscription. The post comes from OkHttp's thread: the popup is built on the main one.
     */
    private void initRxBus() {
        addSubscription(RxBus.getDefault().toObservable(RxCodeConstants.TOKEN_DISABLED, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    showConfirmPopup(msg);
                }));
    }

    public void createStatusBarConfig(boolean fitsSystemWindows, boolean darkFont) {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        // 默认状态栏字体颜色为黑色
        statusBarHelper.statusBarDarkFont(darkFont, 0.2f);
        int statusBarColor = ContextCompat.getColor(this, R.color.color_161234);
        statusBarHelper.statusBarColorInt(statusBarColor);
        statusBarHelper.fitsSystemWindows(fitsSystemWindows);
        statusBarHelper.init();
        // On API 26 and above, the light navigation bar flag is ORed into the existing flags, so
        // flags already set by ImmersionBar are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public void showConfirmPopup(String msg) {
        // The popup is configured only on first use, so msg from later calls does not replace the
        // content of the first popup.
        if (mConfirmPopupView == null) {
            PopupInfo popupInfo = new PopupInfo();
            // 点击返回键和弹窗外部都不关闭
            popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
            String title = getResources().getString(R.string.app_name);
            OnConfirmListener confirmListener = new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    App.instance.logout(false);
                }
            };
            ConfirmPopupView popupView = new ConfirmPopupView(this, 0);
            popupView.title = title;
            popupView.content = msg;
            popupView.hint = null;
            popupView.cancelText = null;
            popupView.confirmText = null;
            popupView.cancelListener = null;
            popupView.confirmListener = confirmListener;
            popupView.isHideCancel = true;
            popupView.popupInfo = popupInfo;
            mConfirmPopupView = popupView;
        }

        // isShow stops a second post from showing the popup again while it is already on screen.
        if (!mConfirmPopupView.isShow()) {
            mConfirmPopupView.show();
        }
    }


    @Override
    public void finish() {
        hideSoftKeyboard();
        super.finish();
    }

    @Override
    public int getEmptyView() {
        return R.layout.layout_empty_view;
    }

    @Override
    public int getErrorView() {
        return R.layout.layout_error_view;
    }

    @Override
    public Dialog getLoadingDialog() {
        if(loadingDialog==null){
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_load,null);
            loadingDialog = new LoadingDialog(this, R.style.MyDialog);
            TextView tips = view.findViewById(R.id.tipTextView);
            // 获取Dialog的Window显示属性
            Window window = loadingDialog.getWindow();
            // 去除周围遮盖效果
            loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.dimAmount = 0;
            window.setAttributes(wl);
            // The tip text is hidden, so the dialog shows only the rest of dialog_load.
            tips.setVisibility(View.GONE);
            // 设置布局
            loadingDialog.setContentView(view);
            //设置不用点击返回键取消
            loadingDialog.setCancelable(false);
            //设置点击外部不消失
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    @Override
    public int getNetErrorView() {
        return R.layout.layout_net_error_view;
    }

    public ImageView getRightSrc() {
        return mBaseToolBinding.ivRight;
    }

    public TextView getRightTv() {
        return mBaseToolBinding.tvRight;
    }


    public TextView getTitleView() {
        return mBaseToolBinding.tvTitle;
    }


    public void initStatusBar() {
        createStatusBarConfig(true, true);
    }

    @Override
    public void initToolbar() {
        final ViewStub toolViewStub = getToolView();
        toolViewStub.setLayoutResource(R.layout.layout_tool_bar);
        // A ViewStub can be inflated only once, so initToolbar must run at most once per activity.
        View inflate = toolViewStub.inflate();
        mBaseToolBinding = DataBindingUtil.getBinding(inflate);
        initStatusBar();
        // MainActivity gets no back button; every other activity gets the default one from
        // setToolBar().
        if (!(this instanceof MainActivity)) {
            setToolBar();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created before the parent's onCreate, so it is ready when that setup
        // runs.
        initViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Subscribing after onCreate has finished means the popup can rely on the activity already
        // being set up; addSubscription keeps track of the subscription.
        initRxBus();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setLeftSrc(@DrawableRes int id) {
        mBaseToolBinding.ivLeft.setImageResource(id);
    }

    public void setLeftSrcVisible(boolean visible) {
        mBaseToolBinding.ivLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNoTitle() {
        setTitle(false);
    }

    public void setRightSrc(@DrawableRes int id, final View.OnClickListener onRightClickListener) {
        mBaseToolBinding.ivRight.setVisibility(View.VISIBLE);
        mBaseToolBinding.ivRight.setImageResource(id);
        if (onRightClickListener != null) {
            mBaseToolBinding.ivRight.setOnClickListener(onRightClickListener);
        }
    }

    public void setRightSrcGone() {
        mBaseToolBinding.ivRight.setVisibility(View.GONE);
    }

    public void setRightTv(@StringRes int id, final View.OnClickListener onRightClickListener) {
        mBaseToolBinding.tvRight.setVisibility(View.VISIBLE);
        mBaseToolBinding.tvRight.setText(id);
        if (onRightClickListener != null) {
            mBaseToolBinding.tvRight.setOnClickListener(onRightClickListener);
        }
    }

    public void setTitle(boolean visible) {
        if (visible) {
            mBaseToolBinding.titleBar.setVisibility(View.VISIBLE);
        } else {
            // LoginActivity uses INVISIBLE so the hidden bar still takes its space; every other
            // activity uses GONE, which collapses it.
            if (this instanceof LoginActivity) {
                mBaseToolBinding.titleBar.setVisibility(View.INVISIBLE);
            } else {
                mBaseToolBinding.titleBar.setVisibility(View.GONE);
            }
        }
    }

    public void setToolBar() {

        setToolBar(R.drawable.back);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // The keyboard is hidden before any new screen is started through this overload.
        hideSoftKeyboard();
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void toast(String message) {
        ToastUtils.show(message);
    }

    public void setToolBar(@DrawableRes final int leftImageRes) {
        mBaseToolBinding.ivLeft.setImageResource(leftImageRes);
        // The back icon's drawable is tinted to a fixed colour, and clicks on it go to
        // FinishClickListener with this activity.
        mBaseToolBinding.ivLeft.getDrawable().setTint(Color.parseColor("#8587b3"));
        mBaseToolBinding.ivLeft.setOnClickListener(new FinishClickListener(this));
    }

    public void setRightTv(@StringRes int id, @ColorInt int colorId, final View.OnClickListener onRightClickListener) {
        // colorId is a resolved colour int, not a resource id, so it is applied as it is before
        // the shared setRightTv overload runs.
        mBaseToolBinding.tvRight.setTextColor(colorId);
        setRightTv(id, onRightClickListener);
    }

    @Override
    public void setTitle(@Nullable CharSequence text) {
        mBaseToolBinding.tvTitle.setText(text);
    }

    /**
     * A separate path for screens that have their own Toolbar; the navigation click calls
     * supportFinishAfterTransition, so exit transitions can play instead of a plain finish.
     */
    public void setToolBar(final Toolbar toolbar) {
        //使用自定义的toolbar
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //没有标题
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportFinishAfterTransition();
            }
        });
    }

    public void setRightTv(@StringRes int id, @ColorInt int colorId, @DrawableRes int rightImageRes, final View.OnClickListener onRightClickListener) {
        mBaseToolBinding.tvRight.setTextColor(colorId);
        mBaseToolBinding.ivRight.setVisibility(View.VISIBLE);
        mBaseToolBinding.ivRight.setImageResource(rightImageRes);
        setRightTv(id, onRightClickListener);
    }

    @Override
    public void setTitle(@StringRes int id) {
        // getText keeps any styling in the string resource, unlike a plain getString.
        mBaseToolBinding.tvTitle.setText(getText(id));
    }
}

// Replacement for XPopup's BasePopupView (com.lxj.xpopup.core), written from the app's calls.
// The popup is a full-screen FrameLayout shown in its own translucent Dialog over the activity:
// show() builds the content once (getImplLayoutId() inflated, or the subclass's built-in views),
// calls onCreate(), places the content (center, bottom, full screen or next to
// PopupInfo.atView), dims the background and fades in. The back key and a tap on the shadow close
// it as PopupInfo says; dismiss() closes it, then XPopupCallback.onDismiss and the runnable given
// to dismissWith() run.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

/**
 * Content only fades in over the chosen duration, and dismiss() closes the dialog at once.
 * XPopup's own popups animate by kind instead: center popups scale and bottom popups slide, and
 * each plays an exit animation before it closes.
 */
public class BasePopupView extends FrameLayout {
    static final int CENTER = 0, BOTTOM = 1, ATTACH = 2, FULL = 3;

    public PopupInfo popupInfo;
    /** Runs once after the next dismissal (see dismissWith). */
    public Runnable dismissWithRunnable;
    private View implView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the content; 0 means the built-in content of createDefaultContent(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once after the content is built, before it is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Content used when getImplLayoutId() is 0. */
    protected View createDefaultContent() {
        return new FrameLayout(getContext());
    }

    int kind() {
        return CENTER;
    }

    View buildImpl() {
        int id = getImplLayoutId();
        View v = id != 0 ? LayoutInflater.from(getContext()).inflate(id, this, false) : createDefaultContent();
        v.setClickable(true); // taps on the content do not reach the shadow
        return v;
    }

    void beforeShow() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || isShow()) {
            if (activity == null) Log.w("XPopup", "popup needs an Activity context");
            return this;
        }
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            implView = buildImpl();
            if (implView.getParent() == null) addView(implView);
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        beforeShow();
        placeContent();
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        setOnClickListener(v -> {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        });
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(-1, -1));
            dialog.setOnDismissListener(d -> afterDismiss());
            Window w = dialog.getWindow();
            if (w != null) {
                w.setLayout(-1, -1);
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (XPopup.isLightStatusBar() && Build.VERSION.SDK_INT >= 23) {
                    w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        int duration = popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : XPopup.getAnimationDuration();
        setAlpha(0f);
        animate().alpha(1f).setDuration(duration).start();
        focusInput();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            View focus = findFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
            dialog.dismiss();
        }
    }

    /** Closes the popup and runs the runnable once it is closed. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    private void afterDismiss() {
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
            dialog = null;
        }
    }

    private void placeContent() {
        LayoutParams lp = implView.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) implView.getLayoutParams() : new LayoutParams(-2, -2);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int kind = kind();
        if (kind == FULL) {
            lp.width = lp.height = -1;
        } else if (kind == BOTTOM) {
            // Bottom content is only pinned to the lower edge of the screen. XPopup's
            // BottomPopupView can also be dragged down to close by default, which this stub does
            // not offer.
            lp.gravity = Gravity.BOTTOM;
            lp.width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : -1;
        } else if (kind == ATTACH && popupInfo.atView != null) {
            lp.gravity = Gravity.TOP | Gravity.START;
            if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    placeAttached();
                }
            });
        } else {
            lp.gravity = Gravity.CENTER;
            if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
            else if (lp.width == -1) lp.width = (int) (screenWidth * 0.8f);
        }
        implView.setLayoutParams(lp);
    }

    /** Puts the content under the anchor (above it when there is no room below), kept on screen. */
    private void placeAttached() {
        View at = popupInfo.atView;
        if (implView == null || at == null) return;
        int[] me = new int[2], a = new int[2];
        getLocationOnScreen(me);
        at.getLocationOnScreen(a);
        int w = implView.getWidth(), h = implView.getHeight();
        int left = a[0] - me[0] + popupInfo.offsetX;
        if (left + w > getWidth()) left = a[0] - me[0] + at.getWidth() - w - popupInfo.offsetX;
        int top = a[1] - me[1] + at.getHeight() + popupInfo.offsetY;
        int above = a[1] - me[1] - h - popupInfo.offsetY;
        if (top + h > getHeight() && above >= 0) top = above;
        LayoutParams lp = (LayoutParams) implView.getLayoutParams();
        lp.leftMargin = Math.max(0, left);
        lp.topMargin = Math.max(0, top);
        implView.setLayoutParams(lp);
    }

    private void focusInput() {
        boolean open = Boolean.TRUE.equals(popupInfo.autoOpenSoftInput);
        if (!open && !popupInfo.autoFocusEditText) return;
        EditText et = firstEditText(implView);
        if (et == null) return;
        et.requestFocus();
        if (open) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}

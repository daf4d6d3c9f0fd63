// Replacement for hjq Toast's ToastUtils (com.hjq.toast), written from the app's calls: init with
// the Application, an optional style (IToastStyle) for the toast view, and show(text | string
// res) on Android's Toast from any thread. A new toast replaces the one still showing; texts over
// 20 characters stay longer.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {
    private static Application application;
    private static IToastStyle<?> style;
    private static Toast current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
    }

    public static void show(int id) {
        if (application == null) return;
        try {
            show(application.getResources().getText(id));
        } catch (Exception e) {
            show(String.valueOf(id));
        }
    }

    public static void show(CharSequence text) {
        // Only logs when init was not called; hjq Toast throws IllegalStateException instead.
        if (application == null) {
            Log.w("ToastUtils", "not initialised: " + text);
            return;
        }
        if (TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) showNow(text);
        else MAIN.post(() -> showNow(text));
    }

    @SuppressWarnings("deprecation")
    private static void showNow(CharSequence text) {
        if (current != null) current.cancel();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        View view = style == null ? null : style.createView(application);
        View message = view == null ? null : view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            ((TextView) message).setText(text);
            toast = new Toast(application);
            toast.setView(view);
            toast.setDuration(duration);
            try {
                toast.setText(text); // records the text for readers of the toast; newer Android refuses it on a custom view
            } catch (RuntimeException ignored) {
            }
        } else {
            toast = Toast.makeText(application, text, duration);
        }
        current = toast;
        toast.show();
    }
}

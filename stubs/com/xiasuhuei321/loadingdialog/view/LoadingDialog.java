// Replacement for loadingdialog's LoadingDialog (com.xiasuhuei321.loadingdialog.view), written
// from the app's calls: show() puts a dark rounded box with a spinning ring and a text in a
// Dialog over the activity; close() takes it away.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog {
    /** The ring's spin speed (named by the app's style settings). */
    public enum Speed { SPEED_ONE, SPEED_TWO }

    private final Dialog dialog;
    private final LVCircularRing ring;
    private final TextView text;

    public LoadingDialog(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(200, 0, 0, 0));
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);
        ring = new LVCircularRing(context);
        box.addView(ring, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        text.setText("加载中...");
        box.addView(text);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public LoadingDialog setLoadingText(String loadingText) {
        text.setText(loadingText);
        return this;
    }

    /**
     * Nothing here reads Speed, so the ring always takes one second a turn; the library's
     * setLoadSpeed changes that.
     */
    public void show() {
        dialog.show();
        ring.startAnim();
    }

    public void close() {
        ring.stopAnim();
        if (dialog.isShowing()) dialog.dismiss();
    }
}

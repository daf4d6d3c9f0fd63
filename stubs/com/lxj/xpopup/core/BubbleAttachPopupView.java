// Replacement for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core), written from the app's
// calls: placed next to PopupInfo.atView like AttachPopupView, on a white rounded bubble when the
// content has no background of its own.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    int kind() {
        return ATTACH;
    }

    @Override
    View buildImpl() {
        View v = super.buildImpl();
        if (v.getBackground() == null) {
            // This is a plain rounded box with no arrow toward the anchor, while XPopup's bubble
            // draws one.
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(Color.WHITE);
            bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            v.setBackground(bubble);
            v.setElevation(4 * getResources().getDisplayMetrics().density);
        }
        return v;
    }
}

// Replacement for XPopup's CenterPopupView (com.lxj.xpopup.core), written from the app's calls: a
// BasePopupView whose content is placed at the center of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int kind() {
        return CENTER;
    }
}

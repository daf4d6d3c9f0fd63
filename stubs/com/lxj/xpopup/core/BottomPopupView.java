// Replacement for XPopup's BottomPopupView (com.lxj.xpopup.core), written from the app's calls: a
// BasePopupView whose content is placed at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Unlike XPopup's, it neither slides up nor closes on a downward drag.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int kind() {
        return BOTTOM;
    }
}

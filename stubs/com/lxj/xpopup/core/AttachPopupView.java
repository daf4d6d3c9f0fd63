// Replacement for XPopup's AttachPopupView (com.lxj.xpopup.core), written from the app's calls:
// a BasePopupView whose content is placed next to PopupInfo.atView (below it, or above when there
// is no room), shifted by PopupInfo.offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int kind() {
        return ATTACH;
    }
}

// Replacement for XPopup's SimpleCallback (com.lxj.xpopup.interfaces), written from the app's
// calls: an XPopupCallback with empty methods to override selectively.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}

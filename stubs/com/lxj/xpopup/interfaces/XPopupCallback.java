// Replacement for XPopup's XPopupCallback (com.lxj.xpopup.interfaces), written from the app's
// calls: lifecycle notifications of a popup.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * There are only three hooks, while XPopup's interface also has beforeShow, beforeDismiss and
 * onBackPressed.
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}

// Replacement for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), written from the app's
// calls: told when the confirm button of a ConfirmPopupView is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

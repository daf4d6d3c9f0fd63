// Replacement for XPopup's OnCancelListener (com.lxj.xpopup.interfaces), written from the app's
// calls: told when the cancel button of a ConfirmPopupView is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

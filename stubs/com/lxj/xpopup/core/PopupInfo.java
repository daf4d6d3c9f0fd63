// Replacement for XPopup's PopupInfo (com.lxj.xpopup.core.PopupInfo), written from the app's
// calls: the display options a popup reads when show() runs.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Back key closes the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A tap on the shadow outside the content closes the popup. */
    public Boolean isDismissOnTouchOutside = true;
    /** Dim the screen behind the content. */
    public Boolean hasShadowBg = true;
    /** Anchor of attach and bubble popups. */
    public View atView;
    /** Content width in px; 0 keeps the layout's width. */
    public int popupWidth;
    /** Shows the soft keyboard for the first EditText of the content. */
    public Boolean autoOpenSoftInput = false;
    /** Gives the first EditText of the content the focus. */
    public boolean autoFocusEditText = true;
    public XPopupCallback xPopupCallback;
    /** Shift of attach popups from the anchor, in px. */
    public int offsetX, offsetY;
    /** Drops the built views on dismiss, so the next show() builds them and calls onCreate again. */
    public boolean isDestroyOnDismiss;
    /** Fade duration in ms; -1 uses XPopup.getAnimationDuration(). */
    public int animationDuration = -1;
}

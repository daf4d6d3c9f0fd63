/*
 * Click handler for a ConfirmPopupView. It calls onConfirm on the popup's callback when one is
 * set, then always dismisses; PopupActionCallback's own onConfirm does nothing.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;

public final class ConfirmOkListener implements View.OnClickListener {
    public final ConfirmPopupView popup;

    public ConfirmOkListener(ConfirmPopupView confirmPopupView) {
        this.popup = confirmPopupView;
    }

    @Override
    public final void onClick(View view) {
        ConfirmPopupView popup = this.popup;
        PopupActionCallback callback = popup.callback;
        if (callback != null) {
            callback.onConfirm();
        }
        popup.dismiss();
    }
}

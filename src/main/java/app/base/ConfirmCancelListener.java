package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;

/**
 * Confirm (right) button: calls onDelete if a callback is set, then closes the popup.
 */
public final class ConfirmCancelListener implements View.OnClickListener {
    public final ConfirmPopupView popup;

    public ConfirmCancelListener(ConfirmPopupView confirmPopupView) {
        this.popup = confirmPopupView;
    }

    @Override
    public final void onClick(View view) {
        ConfirmPopupView popup = this.popup;
        PopupActionCallback callback = popup.callback;
        if (callback != null) {
            callback.onDelete();
        }
        popup.dismiss();
    }
}

/*
 * Click handler for a PopupAttachDelete. It closes that popup and passes a ConfirmDeleteRunnable
 * for the same popup to dismissWith, so the delete confirmation appears after the close.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;

public final class AttachDeleteClickListener implements View.OnClickListener {
    public final PopupAttachDelete popup;

    public AttachDeleteClickListener(PopupAttachDelete popupAttachDelete) {
        this.popup = popupAttachDelete;
    }

    @Override
    public final void onClick(View view) {
        PopupAttachDelete popup = this.popup;
        // Ask for confirmation once this popup has been dismissed
        popup.dismissWith(new ConfirmDeleteRunnable(popup));
    }
}

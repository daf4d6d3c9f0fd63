/*
 * Confirm button for a CenterInputPopupView. Trimmed, non-empty text goes to the callback's
 * onInputConfirm; blank text shows the popup's toastText instead.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import app.util.StringUtils;

public final class InputConfirmListener implements View.OnClickListener {
    public final CenterInputPopupView popup;

    public InputConfirmListener(CenterInputPopupView popupView) {
        this.popup = popupView;
    }

    @Override
    public final void onClick(View view) {
        CenterInputPopupView popup = this.popup;
        // Trimming first means "  " counts as empty, while " ab " is passed on as "ab".
        String input = popup.binding.inputView.getText().toString().trim();
        if (StringUtils.isNotEmpty(input)) {
            PopupActionCallback callback = popup.callback;
            if (callback != null) {
                callback.onInputConfirm(input);
            }
        } else {
            com.hjq.toast.ToastUtils.show(popup.toastText);
        }
        // The popup closes in both cases, so blank input also ends the dialog.
        popup.dismiss();
    }
}

package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;

/**
 * Confirms the trimmed text in an input popup.
 */
public final class InputConfirmListener implements View.OnClickListener {
    public final CenterInputPopupView popup;

    public InputConfirmListener(CenterInputPopupView popupView) {
        this.popup = popupView;
    }

    @Override
    public final void onClick(View view) {
        CenterInputPopupView popup = this.popup;
        String input = popup.binding.editText.getText().toString().trim();
        // Only input that passes the check reaches the callback; otherwise a toast is shown. The
        // popup closes either way.
        if (p.y.a.X(input)) {
            PopupActionCallback callback = popup.callback;
            if (callback != null) {
                callback.onInputConfirm(input);
            }
        } else {
            b.h.b.o_2.b(popup.toastText);
        }
        popup.dismiss();
    }
}

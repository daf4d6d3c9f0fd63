/*
 * Click handler that only dismisses the CenterInputPopupView given to its constructor. It does not
 * read the input and calls no callback.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;

public final class DismissClickListener implements View.OnClickListener {
    public final CenterInputPopupView popup;

    public DismissClickListener(CenterInputPopupView popupView) {
        this.popup = popupView;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}

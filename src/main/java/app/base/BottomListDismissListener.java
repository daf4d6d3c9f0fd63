/*
 * Click handler that only dismisses the CustomBottomListPopView passed to its constructor. It
 * ignores the clicked view, so one instance can serve any button.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;

public final class BottomListDismissListener implements View.OnClickListener {
    public final CustomBottomListPopView popup;

    public BottomListDismissListener(CustomBottomListPopView customBottomListPopView) {
        this.popup = customBottomListPopView;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}

/*
 * Runs after a PopupAttachDelete has closed. It shows a ConfirmPopupView in that popup's context,
 * titled with the app_name string, with a fixed message and a DeleteActionCallback bound to the
 * same popup.
 */
package app.base;

import android.content.Context;

import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;
import com.renrevex.android.dxlampphone.R;

public final class ConfirmDeleteRunnable implements Runnable {
    public final PopupAttachDelete popup;

    public ConfirmDeleteRunnable(PopupAttachDelete popupAttachDelete) {
        this.popup = popupAttachDelete;
    }

    @Override
    public final void run() {
        PopupAttachDelete popup = this.popup;
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        Context context = popup.context;
        ConfirmPopupView view = new ConfirmPopupView(context);
        // DeleteActionCallback overrides only onDelete, so deletion runs from a listener that
        // calls onDelete, such as ConfirmCancelListener, and not from onConfirm.
        DeleteActionCallback callback = new DeleteActionCallback(popup);
        String string = popup.getResources().getString(R.string.app_name);
        view.callback = callback;
        view.title = string;
        view.content = "\u786e\u8ba4\u8981\u5220\u9664\u6b64\u4f5c\u4e1a\u6863\u6848\u5417\uff1f";
        view.popupInfo = popupInfo;
        view.show();
    }
}

/*
 * Starts renaming a download entry from the bubble menu. It builds a CenterInputPopupView on the
 * adapter's context, prefills it with the file name minus its last four characters, and caps input
 * at 50 characters. A RenameCallback for the holder and entity is wired in before the popup is
 * shown with focus and keyboard.
 */
package app.base;

import android.content.Context;
import android.view.View;

import app.home.adapter.BubbleAttachHolder;
import app.home.adapter.RenameCallback;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBubbleAttachPopup;

public final class BubbleRenameListener implements View.OnClickListener {
    public final CustomBubbleAttachPopup popup;

    public BubbleRenameListener(CustomBubbleAttachPopup customBubbleAttachPopup) {
        this.popup = customBubbleAttachPopup;
    }

    @Override
    public final void onClick(View view) {
        CustomBubbleAttachPopup popup = this.popup;
        CustomBubbleAttachPopup.ActionListener listener = popup.actionListener;
        if (listener != null) {
            BubbleAttachHolder holder = (BubbleAttachHolder) listener;
            CenterInputPopupView inputView = new CenterInputPopupView(holder.adapter.context);
            AbsEntity absEntity = holder.entity;
            if (absEntity instanceof DownloadEntity) {
                DownloadEntity entity = (DownloadEntity) absEntity;
                String fileName = entity.getFileName();
                // Strip the file extension before editing
                String name = fileName.substring(0, fileName.length() - 4);
                inputView.setMAX_LENGTH(50);
                inputView.setData(new RenameCallback(holder, entity), "\u4fee\u6539\u6587\u4ef6\u540d", name,
                        "\u8bf7\u8f93\u5165\u6587\u4ef6\u540d");
                Context context = holder.adapter.context;
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                // These flags are set before show() so the input field takes focus and the soft
                // keyboard opens with the popup.
                popupInfo.autoFocusEditText = true;
                popupInfo.autoOpenSoftInput = Boolean.TRUE;
                inputView.popupInfo = popupInfo;
                inputView.show();
            }
        }
        // Only the bubble closes here; the input popup shown above stays open.
        popup.dismiss();
    }
}

/*
 * Opens the file behind a bubble-menu entry. It takes the popup's actionListener as a
 * BubbleAttachHolder and, for a DownloadEntity, passes that entity's file path and the adapter's
 * context to FileOpenUtils.openFile. The popup is dismissed whether or not a file was opened.
 */
package app.base;

import android.view.View;

import app.home.adapter.BubbleAttachHolder;
import app.download.util.FileOpenUtils;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBubbleAttachPopup;

public final class BubbleOpenListener implements View.OnClickListener {
    public final CustomBubbleAttachPopup popup;

    public BubbleOpenListener(CustomBubbleAttachPopup customBubbleAttachPopup) {
        this.popup = customBubbleAttachPopup;
    }

    @Override
    public final void onClick(View view) {
        CustomBubbleAttachPopup popup = this.popup;
        CustomBubbleAttachPopup.ActionListener listener = popup.actionListener;
        if (listener != null) {
            BubbleAttachHolder holder = (BubbleAttachHolder) listener;
            AbsEntity absEntity = holder.entity;
            if (absEntity instanceof DownloadEntity) {
                DownloadEntity entity = (DownloadEntity) absEntity;
                FileOpenUtils.openFile(holder.adapter.context, entity.getFilePath());
            }
        }
        popup.dismiss();
    }
}

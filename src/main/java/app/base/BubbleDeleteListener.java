/*
 * Deletes one file entry picked from a CustomBubbleAttachPopup. The row comes from the popup's
 * actionListener, taken as a BubbleAttachHolder. An exported entry is removed from DxStore's saved
 * list and from disk; any other entry has its Aria task cancelled. The entity then leaves the
 * adapter's urlIndexMap and rows, and the activity shows its empty state once no rows remain.
 */
package app.base;

import android.view.View;

import app.home.adapter.BubbleAttachHolder;
import app.home.adapter.DownloadAdapter;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.DownLoadActivity;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBubbleAttachPopup;

import java.io.File;
import java.util.List;

public final class BubbleDeleteListener implements View.OnClickListener {
    public final CustomBubbleAttachPopup popup;

    public BubbleDeleteListener(CustomBubbleAttachPopup customBubbleAttachPopup) {
        this.popup = customBubbleAttachPopup;
    }

    @Override
    public final void onClick(View view) {
        CustomBubbleAttachPopup popup = this.popup;
        CustomBubbleAttachPopup.ActionListener listener = popup.actionListener;
        if (listener != null) {
            // Any listener that is not a BubbleAttachHolder makes this cast throw
            // ClassCastException.
            BubbleAttachHolder holder = (BubbleAttachHolder) listener;
            AbsEntity absEntity = holder.entity;
            if (absEntity instanceof DownloadEntity) {
                DownloadEntity entity = (DownloadEntity) absEntity;
                // Exported files are tracked in DxStore, everything else is an Aria download task
                if ("export".equals(entity.getUrl())) {
                    List<DownloadEntity> exportFileList = DxStore.getExportFileList();
                    for (DownloadEntity exportEntity : exportFileList) {
                        // Entries match on file name alone, and only the first match is removed.
                        if (!entity.getFileName().equals(exportEntity.getFileName())) {
                            continue;
                        }
                        // The break right after the removal means the for-each iterator is never
                        // advanced past the change.
                        exportFileList.remove(exportEntity);
                        File file = new File(exportEntity.getFilePath());
                        if (file.exists()) {
                            file.delete();
                        }
                        break;
                    }
                    // The list is written back even when no name matched.
                    DxStore.saveExportFile(exportFileList);
                } else {
                    Aria.download(holder).load(entity.getId()).cancel(true);
                }
                DownloadAdapter adapter = holder.adapter;
                AbsEntity removed = holder.entity;
                // The map entry is dropped using keyOf on the same entity, so the map keeps no key
                // for the removed row.
                adapter.urlIndexMap.remove(adapter.keyOf(removed));
                adapter.remove(removed);
                if (holder.adapter.getData().size() == 0) {
                    ((DownLoadActivity) holder.adapter.context).showDataEmpty();
                }
            }
        }
        // Reached on every path, including a null listener or a non-download entity.
        popup.dismiss();
    }
}

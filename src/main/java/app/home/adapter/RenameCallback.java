/*
 * Applies the name confirmed in a rename popup to a downloaded file. The new name is always the
 * input plus ".pdf". For export entries, whose URL is "export", the stored export list is updated
 * first, when the target name is free. The file on disk is then renamed, the entity and its record
 * in the download library get the new path, and the row is redrawn through the holder's adapter.
 */
package app.home.adapter;

import app.base.PopupActionCallback;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.FileUtils;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.io.File;
import java.util.List;

public class RenameCallback extends PopupActionCallback {
    public final BubbleAttachHolder holder;
    public final DownloadEntity entity;

    /**
     * @param holder : 下载列表的BubbleAttachHolder
     * @param entity : 实体信息
     */
    public RenameCallback(BubbleAttachHolder holder, DownloadEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onInputConfirm(String inputStr) {
        File exportSrcFile = new File(entity.getFilePath());
        // Export entries are updated in the store only when the source file exists and no file
        // with the target name is present.
        if ("export".equals(entity.getUrl()) && exportSrcFile.exists()
                && !FileUtils.isFileExists(exportSrcFile.getAbsolutePath().replace(exportSrcFile.getName(), inputStr + ".pdf"))) {
            List<DownloadEntity> entities = DxStore.getExportFileList();
            // Only the first stored entry with the same file name is rewritten.
            for (DownloadEntity temp : entities) {
                if (entity.getFileName().equals(temp.getFileName())) {
                    temp.setFileName(inputStr + ".pdf");
                    temp.setFilePath(entity.getFilePath().replace(entity.getFileName(), inputStr + ".pdf"));
                    break;
                }
            }
            // The whole list is written back, changed or not.
            DxStore.saveExportFile(entities);
        }

        DownloadAdapter adapter = holder.adapter;
        String newFileName = inputStr + ".pdf";
        int position = holder.position;
        File srcFile = new File(entity.getFilePath());
        if (srcFile.exists()) {
            String srcFileName = srcFile.getName();
            String newFilePath = srcFile.getAbsolutePath().replace(srcFileName, newFileName);

            //如果存在同名文件则提示失败
            if (FileUtils.isFileExists(newFilePath)) {
                com.hjq.toast.ToastUtils.show("已有相同的文件名存在");
            } else {
                srcFile.renameTo(new File(newFilePath));
                entity.setFileName(newFileName);
                entity.setFilePath(newFilePath);
                // Saving the new path on the download record keeps later loads by task id pointing
                // at the renamed file.
                Aria.download(adapter)
                        .load(entity.getId())
                        .ignoreCheckPermissions()
                        .modifyFilePath(newFilePath)
                        .save();
                adapter.notifyItemChanged(position);
            }
        } else {
            com.hjq.toast.ToastUtils.show("文件不存在");
        }
                //上面完成文件重名名操作

        //作一下页面刷新，因为文件名刚刚有了修改
        holder.adapter.notifyItemChanged(holder.position);
    }
}

/*
 * Runs the Base64 export once the permission aspect lets it proceed. It decodes the payload,
 * writes it as fileName plus .pdf into the shared dxhLamp download directory, appends a completed
 * record to the export list kept by DxStore, and opens the download screen. Base64FileSaver fills
 * the state array in the order context, base64String, fileName, join point. If a file of that name
 * already exists, it is left untouched and the user is sent to the download screen instead.
 */
package app.download.util;

import android.content.Context;
import android.util.Base64;

import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.DownLoadActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import app.util.StringUtils;

public class Base64FileExportTask extends AroundClosure {
    public Base64FileExportTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Context context = (Context) this.state[0];
        String base64String = (String) this.state[1];
        String fileName = (String) this.state[2];
        JoinPoint xjp = (JoinPoint) this.state[3];
        // Decodes with the DEFAULT flag. Malformed input makes Base64.decode throw
        // IllegalArgumentException, and that exception is not caught in this method.
        byte[] fileBytes = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
        File directory = new File(StringUtils.getDownloadDir("dxhLamp"));
        // 如果目录不存在，创建它
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File targetFile = new File(directory, fileName + ".pdf");
        // The canonical-path check rejects names such as ../x that would resolve outside the
        // export directory. The user then sees the failure toast and nothing is written.
        if (!isWithinDirectory(directory, targetFile)) {
            com.hjq.toast.ToastUtils.show("导出失败");
            return null;
        }
        if (targetFile.exists()) {
            com.hjq.toast.ToastUtils.show("文件按已导出");
            DownLoadActivity.launch(App.instance);
        } else {
            try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                fos.write(fileBytes);
                fos.flush();
                com.hjq.toast.ToastUtils.show("导出成功");
                // The record is marked complete with state 1, the current time, the absolute path
                // and the url value export. It is appended to the stored list and saved back
                // whole.
                DownloadEntity downloadEntity=new DownloadEntity();
                downloadEntity.setFilePath(targetFile.getAbsolutePath());
                downloadEntity.setFileName(fileName+".pdf");
                downloadEntity.setComplete(true);
                downloadEntity.setCompleteTime(System.currentTimeMillis());
                downloadEntity.setUrl("export");
                downloadEntity.setState(1);
                List<DownloadEntity> downLoadList=DxStore.getExportFileList();
                downLoadList.add(downloadEntity);
                DxStore.saveExportFile(downLoadList);
                DownLoadActivity.launch(context);
            } catch (IOException ignored) {
                ignored.printStackTrace();
                com.hjq.toast.ToastUtils.show("导出失败");
            }
        }
        return null;
    }

    private static boolean isWithinDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            // Appending a separator stops a sibling such as /dl/dxhLamp2 from passing as inside
            // /dl/dxhLamp. An IOException from resolving either path counts as outside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}

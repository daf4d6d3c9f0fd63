/*
 * Closure the permission aspect runs to queue a PDF download through Aria into the shared download
 * directory, optionally opening the download screen. The state order is manager, title, url, jump
 * flag, join point. A URL Aria already has a task for is resumed, or reported as done when its
 * file exists. A new URL gets a fresh task whose file name does not clash with any file on disk.
 */
package app.download.util;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.FileUtils;
import com.renrevex.android.dxlampphone.ui.main.activity.downloadfile.DownLoadActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.io.File;
import java.io.IOException;

public class DownloadTask extends AroundClosure {

    public DownloadTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DownloadTaskManager instance = (DownloadTaskManager) this.state[0];
        String title = (String) this.state[1];
        String url = (String) this.state[2];
        boolean isJump = Conversions.booleanValue(this.state[3]);
        JoinPoint xjp = (JoinPoint) this.state[4];
        // Checks the plain title path first, so a title containing ../ cannot point the download
        // outside the directory.
        File file = new File(DownloadTaskManager.downloadDir, title + ".pdf");
        if (!isWithinDirectory(new File(DownloadTaskManager.downloadDir), file)) {
            com.hjq.toast.ToastUtils.show("文件获取失败");
            return null;
        }
        if (Aria.download(instance).taskExists(url)) {
            // If the task exists and its file is on disk, only a toast is shown. Otherwise the
            // task is recreated at the same path and resumed.
            if (FileUtils.isFileExists(file)) {
                com.hjq.toast.ToastUtils.show("文件已下载,无需重复下载");
            } else {
                long taskId = Aria.download(instance)
                        .load(url)    //读取下载地址
                        .ignoreCheckPermissions()
                        .setFilePath(file.getAbsolutePath())
                        .create();
                Aria.download(instance)
                        .load(taskId)
                        .ignoreCheckPermissions()
                        .resume();
                if (isJump) {
                    DownLoadActivity.launch(instance.activity);
                }
            }
        } else {
            if (!FileUtils.isFileExists(instance.downloadDir)) {
                FileUtils.createOrExistsDir(instance.downloadDir);
            }
            // Picks the first free name: title, then title(1), title(2) and so on. With report.pdf
            // and report(1).pdf present, the file becomes report(2).pdf.
            for (int i = 0; i < Integer.MAX_VALUE; i++) {
                String fileName = i == 0 ? title : (title + "(" + i + ")");
                File pdfFile = new File(instance.downloadDir, fileName + ".pdf");
                if (!pdfFile.exists()) {
                    title = fileName;
                    break;
                }
            }
            String filePath = new File(instance.downloadDir, title + ".pdf").getAbsolutePath();
            // Stores the creation time in milliseconds as the task's extend field. Checks on
            // file-path occupancy and permissions are skipped at creation.
            long downTaskId = Aria.download(instance).load(url)
                    .setExtendField(System.currentTimeMillis() + "")
                    .setFilePath(filePath)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .create();
            // A task id of -1 is treated as a failed creation: the user sees a toast and the
            // download screen is not opened.
            if (downTaskId == -1) {
                com.hjq.toast.ToastUtils.show("文件获取失败");
            } else if (isJump) {
                DownLoadActivity.launch(instance.activity);
            }
        }
        return null;
    }

    private static boolean isWithinDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}

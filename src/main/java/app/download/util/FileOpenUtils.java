/*
 * Hands a PDF on disk to other apps through a system chooser: shareFile sends it with ACTION_SEND,
 * while openFile and open view it with ACTION_VIEW. Both check that the file exists and build a
 * content URI from the FileProvider authority, which is the package name plus ".provider". Both
 * show a toast rather than throwing when the file is missing or nothing can be started.
 */
package app.download.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import app.util.StringUtils;

/**
 * @desecription  文件打开的一些工具类
 */
public class FileOpenUtils {
    /**
     * 调系统的程序分享
     */
    public static void shareFile(Context context, String fileopenpath) {
        // A path that fails this check returns with no toast, unlike a path whose file is missing.
        if (StringUtils.isNotEmpty(fileopenpath)) {
            File file = new File(fileopenpath);
            if (FileUtils.isFileExists(file)) {
                Intent share = new Intent(Intent.ACTION_SEND);
                try {
                    // From Android M up a FileProvider content URI is shared; older versions get a
                    // plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                    } else {
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    }
                    share.setType("application/pdf");//分享PDF文件
                    // The read grant lets the receiving app open the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // NEW_TASK lets the chooser start from a context that is not an Activity.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(Intent.createChooser(share, "发送文件"));
                } catch (Exception e) {
                    com.hjq.toast.ToastUtils.show("没有找到相关的程序！");
                }
            } else {
                com.hjq.toast.ToastUtils.show("文件不存在");
            }
        }
    }
    /** Opens the file at filePath (a PDF) with an app the user picks. */
    public static void openFile(Context context, String filePath) {
        if (StringUtils.isNotEmpty(filePath)) {
            open(context, new File(filePath));
        }
    }

    /** Opens the PDF with an app the user picks, through the app's FileProvider. */
    public static void open(Context context, File file) {
        if (!FileUtils.isFileExists(file)) {
            com.hjq.toast.ToastUtils.show("文件不存在");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            // Unlike shareFile, there is no file URI fallback for older Android versions.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/pdf");
            context.startActivity(Intent.createChooser(intent, "打开文件"));
        } catch (Exception e) {
            com.hjq.toast.ToastUtils.show("没有找到相关的程序！");
        }
    }
}

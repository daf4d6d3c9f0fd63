/*
 * Runnable that copies an image into the public DCIM folder under the package name. It first
 * fetches the source through Glide's download-only cache. Below Android Q it writes the file
 * directly and broadcasts a media-scan request. From Q on it inserts a pending MediaStore row,
 * streams the bytes into it and then clears the pending flag. Each outcome ends with a toast, and
 * the blocking Glide get means run must be called off the main thread.
 */
package app.download.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.renrevex.android.dxlampphone.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import app.util.StringUtils;

public final class ImageSaveTask implements Runnable {
    public final Context context;
    /**
     * Any model Glide's load accepts, such as a URL string, Uri or File.
     */
    public final Object media;

    public ImageSaveTask(Context context, Object media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public void run() {
        File cacheFile = null;
        try {
            // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the image is
            // fetched at its original size. The get call blocks until the file is cached.
            cacheFile = Glide.with(context)
                    .downloadOnly()
                    .load(media)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure in the fetch leaves cacheFile null, which ends the task with the download
        // error toast.
        if (cacheFile == null) {
            com.hjq.toast.ToastUtils.show(context.getString(R.string.picture_download_error));
            return;
        }
        try {
            File dstDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    context.getPackageName());
            if (!dstDir.exists()) {
                dstDir.mkdirs();
            }
            // The name is the current time in milliseconds plus the image type detected from the
            // cached file. The same name is used on both paths.
            File dstFile = new File(dstDir, System.currentTimeMillis() + "." + com.lxj.xpopup.util.XPopupUtils.getImageType(cacheFile));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (dstFile.exists()) {
                    dstFile.delete();
                }
                // On the legacy path, a same-named file is deleted and recreated, the cached bytes
                // are copied in, and a scan broadcast lets the gallery index it.
                dstFile.createNewFile();

                try (OutputStream stream = new FileOutputStream(dstFile)) {
                    StringUtils.copyStream(stream, new FileInputStream(cacheFile));
                }
                // 通知相册更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.parse("file://" + dstFile.getAbsolutePath()));
                context.sendBroadcast(intent);
            } else {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, dstFile.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                Uri uriExternal;
                String status = Environment.getExternalStorageState();
                // Falls back to the internal content URI when external storage is not mounted.
                if (status.equals(Environment.MEDIA_MOUNTED)) {
                    uriExternal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uriExternal = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                }
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
                // Android Q添加了IS_PENDING状态，为0时其他应用可以看到这个文件
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(uriExternal, values);
                // Insert returns null when the provider refuses the row. In that case the save
                // error toast is shown and nothing is copied.
                if (uri == null) {
                    com.hjq.toast.ToastUtils.show(context.getString(R.string.picture_save_error));
                    return;
                }
                try (OutputStream stream = resolver.openOutputStream(uri)) {
                    StringUtils.copyStream(stream, new FileInputStream(cacheFile));
                }
                // The pending flag is reset to 0 only after the copy completes, so the row is not
                // exposed while half-written.
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
            }
            com.hjq.toast.ToastUtils.show(context.getString(R.string.picture_save_success));
        } catch (Exception e) {
            e.printStackTrace();
            com.hjq.toast.ToastUtils.show(context.getString(R.string.picture_save_error));
        }
    }
}

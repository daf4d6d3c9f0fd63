// Replacement for XPopup's XPopupUtils (com.lxj.xpopup.util), written from the app's calls: the
// image type of a file from its first bytes, and saving an image of the viewer into the album.
package com.lxj.xpopup.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class XPopupUtils {
    private XPopupUtils() {
    }

    /** "png", "gif", "webp", "bmp" or "jpeg" (also for unknown content). */
    public static String getImageType(File file) {
        byte[] h = new byte[12];
        int n = 0;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(h);
        } catch (Exception ignored) {
        }
        if (n >= 4 && (h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') return "png";
        if (n >= 4 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') return "gif";
        if (n >= 12 && h[0] == 'R' && h[1] == 'I' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') return "webp";
        if (n >= 2 && h[0] == 'B' && h[1] == 'M') return "bmp";
        return "jpeg";
    }

    /** Off the main thread: fetches the image file and copies it into Pictures/<package>, then toasts. */
    public static void saveBmpToAlbum(Context context, XPopupImageLoader imageLoader, Object uri) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean ok = false;
            try {
                File src = imageLoader.getImageFile(app, uri);
                if (src != null) {
                    String type = getImageType(src);
                    String name = System.currentTimeMillis() + "." + type;
                    OutputStream out;
                    File dst = null;
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + type);
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + app.getPackageName());
                        ContentResolver resolver = app.getContentResolver();
                        Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        out = target == null ? null : resolver.openOutputStream(target);
                    } else {
                        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getPackageName());
                        dir.mkdirs();
                        dst = new File(dir, name);
                        out = new FileOutputStream(dst);
                    }
                    if (out != null) {
                        try (InputStream in = new FileInputStream(src); OutputStream o = out) {
                            byte[] buf = new byte[8192];
                            for (int r; (r = in.read(buf)) > 0; ) o.write(buf, 0, r);
                        }
                        if (dst != null) MediaScannerConnection.scanFile(app, new String[]{dst.getPath()}, null, null);
                        ok = true;
                    }
                }
            } catch (Exception e) {
                Log.w("XPopup", "save failed", e);
            }
            final boolean saved = ok;
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(app, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}

package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's own utility class: emptiness checks, text formatting, md5, dp conversion, decimal
 * arithmetic, cache and file helpers, bitmap helpers and a few app/device queries.
 *
 * <p>The decompiled code called it under many names: an obfuscated one-letter class in this
 * package with one- and two-letter members, and {@code StringUtils}/{@code TextConverter} in a
 * dozen packages. All of them are this one class.
 * Methods that need a context and take none use the application registered with utilcode's
 * {@code Utils.init} (done in {@code App.onCreate}).
 */
public final class StringUtils {

    private static final String TAG = "StringUtils";

    private StringUtils() {
    }

    // ---------------------------------------------------------------- emptiness

    /**
     * True when {@code o} holds something: not null, and not an empty char sequence, collection,
     * map or array. Any other object counts as not empty.
     */
    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /** The opposite of {@link #isNotEmpty(Object)}. */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        // The check is on length only: a blank string such as " " counts as not empty.
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        // Also covers primitive arrays, which cannot be cast to Object[].
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        return false;
    }

    // ---------------------------------------------------------------- text

    /**
     * {@link String#format(String, Object...)}; with no arguments the pattern is returned as it
     * is (so a plain text containing '%' is safe). A null pattern gives "".
     */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return pattern;
        }
        // Uses the device's default locale, so digits and separators follow the device language.
        return String.format(pattern, args);
    }

    /** A display name as shown: null gives "", otherwise the name without surrounding blanks. */
    public static String convert(String name) {
        // trim removes only characters up to U+0020, so a full-width space stays.
        return name == null ? "" : name.trim();
    }

    /** {@code prefix + value}, where a null prefix or value reads as "". */
    public static String concat(String prefix, Object value) {
        return (prefix == null ? "" : prefix) + (value == null ? "" : String.valueOf(value));
    }

    /** A new StringBuilder starting with {@code start} (null reads as ""). */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    /**
     * Masks the middle four digits of an 11-digit mobile number: "13812345678" gives
     * "138****5678". Null gives ""; other lengths are returned as they are.
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        // The length is checked after trimming, so " 13812345678 " is masked as well.
        if (p.length() == 11) {
            return p.substring(0, 3) + "****" + p.substring(7);
        }
        return p;
    }

    /**
     * Milliseconds as a clock: "mm:ss", or "h:mm:ss" from one hour on. Negative values count as
     * zero.
     */
    public static String formatTime(long millis) {
        // Integer division drops partial seconds: 59,999 ms shows "00:59", and 3,725,000 ms shows
        // "1:02:05".
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** A string resource of the app, formatted with {@code args}. */
    public static String getString(int resId, Object... args) {
        Context context = Utils.getApp();
        // Without arguments, plain getString is used, so a '%' in the resource text stays as it
        // is.
        if (args == null || args.length == 0) {
            return context.getString(resId);
        }
        return context.getString(resId, args);
    }

    /** Debug log line {@code message + value} under {@code tag}. */
    public static void log(String message, Object value, String tag) {
        // Plain concatenation, so a null value prints as "null".
        Log.d(tag == null ? TAG : tag, message + value);
    }

    // ---------------------------------------------------------------- digest

    /**
     * Plain MD5 of the UTF-8 bytes of {@code text} as 32 lowercase hex digits. Null reads as "".
     * The login sends md5(phone + md5(password)), and the stored password is md5(password).
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Null is digested as "", so md5(null) equals md5("").
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // High nibble first. Masking with 0xF undoes the sign extension of negative bytes,
                // and byte 0x0A gives "0a" with its leading zero kept.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime has MD5.
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- numbers and sizes

    /** Converts dp to whole pixels with the context's display density, rounded. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to the nearest pixel for positive values: 1.5 dp at density 3.0 gives
        // 4.5 + 0.5, which is 5 px. For negative dp, the cast truncates toward zero.
        return (int) (dp * density + 0.5f);
    }

    /**
     * {@code dividend / divisor} rounded half-up to {@code scale} decimals. A zero divisor gives
     * 0.
     */
    public static Double divide(double dividend, double divisor, int scale) {
        if (divisor == 0) {
            return 0d;
        }
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 stays 0.1. divide(10,
        // 3, 2) gives 3.33.
        return BigDecimal.valueOf(dividend)
                .divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /** Exact decimal product of {@code a} and {@code b}. */
    public static Double multiply(double a, double b) {
        // multiply(0.1, 0.2) gives 0.02, where plain double multiplication gives
        // 0.020000000000000004.
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    // ---------------------------------------------------------------- views

    /** Turns a drop-down arrow: pointing up (180 degrees) when open, back to 0 when closed. */
    public static void rotateArrow(boolean open, View arrow) {
        if (arrow == null) {
            return;
        }
        // Cancels a running turn, so quick taps start from the current angle instead of queueing
        // behind it.
        arrow.animate().cancel();
        // Takes 200 ms. The angles are absolute, so repeated opens stay at 180 degrees.
        arrow.animate().rotation(open ? 180f : 0f).setDuration(200).start();
    }

    /** Puts {@code text} on the clipboard and says so with a short toast. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        // "text" is only the clip's label; a null text is copied as empty.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- files and cache

    /**
     * The path of the app's download folder {@code name}: in the app's external files
     * "Download" directory, or in its internal files directory when there is no external
     * storage. The folder is not created here.
     */
    public static String getDownloadDir(String name) {
        Context context = Utils.getApp();
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return new File(base, name).getAbsolutePath();
    }

    /** Deletes everything in the app's internal and external cache directories. */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        // The external cache directory may be null; deleteContents skips null.
        deleteContents(context.getExternalCacheDir());
    }

    /** Size of the app's internal and external cache, for example "0K", "12.50KB", "3.20MB". */
    public static String getCacheSize(Context context) {
        // Both trees are summed recursively, and a missing directory counts as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Copies all of {@code in} to {@code out}, then closes {@code in}; returns the bytes copied. */
    public static long copyStream(OutputStream out, InputStream in) throws IOException {
        long total = 0;
        try {
            // 8 KB buffer. out is flushed but left open for the caller.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            out.flush();
        } finally {
            // in is closed even when reading or writing throws; out never is.
            in.close();
        }
        return total;
    }

    /**
     * The file path ("_data" column) a content URI stands for, or null when the provider has
     * none.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        final String column = "_data";
        Cursor cursor = null;
        try {
            // A provider without a "_data" column either throws or yields a negative index, and
            // both end in null.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "getDataColumn: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- bitmaps

    /**
     * {@code bitmap} turned clockwise by {@code degrees}; a null bitmap or a whole turn returns
     * the bitmap as it is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        // Also skips -360, 720 and the like; 90 and -270 still rotate.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the rotated pixels. A new bitmap is returned and the source is left as
        // it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes {@code bitmap} as a JPEG (quality 100) to {@code path}, creating the folder. False
     * when there is no bitmap or path, or writing fails.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is ignored; a failure shows up as the IOException below.
            parent.mkdirs();
        }
        // JPEG carries no alpha channel, so transparent areas are not kept.
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            Log.w(TAG, "saveBitmap: " + e);
            return false;
        }
    }

    // ---------------------------------------------------------------- app and device

    /** This app's PackageInfo; an empty one if the package manager doesn't know the app. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback spares callers a null: versionName is "" and versionCode stays 0.
            PackageInfo info = new PackageInfo();
            info.packageName = context.getPackageName();
            info.versionName = "";
            return info;
        }
    }

    /** The app's version name ("" when none is set). */
    public static String getVersionName() {
        String name = getPackageInfo(Utils.getApp()).versionName;
        return name == null ? "" : name;
    }

    /**
     * True when another process traces this one (a nonzero TracerPid in /proc/self/status).
     * False when that can't be read.
     */
    public static boolean isTraced() {
        // Read fresh on every call, since tracing can start or stop while the app runs.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    // The rest of the line is the tracer's pid, where 0 means none. A line that
                    // fails to parse ends in false.
                    return Integer.parseInt(line.substring("TracerPid:".length()).trim()) != 0;
                }
            }
        } catch (Exception e) {
            // Not readable here: treated as not traced.
        }
        return false;
    }

    /**
     * The query parameters of a URL, in order, with URL-decoded values. A key without "=" gets
     * "". A null URL or one without a query gives an empty map.
     */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        // Only the first '?' starts the query; a later '?' stays part of a value.
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        // The fragment after '#' is not part of the query and is dropped.
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Empty pairs from "&&" or a trailing '&' are skipped.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c". A repeated key
            // keeps its first position but takes the last value.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
        return params;
    }

    // ---------------------------------------------------------------- private helpers

    private static String decode(String s) {
        try {
            // Decoding turns '+' into a space. A malformed escape such as "%zz" returns the raw
            // text.
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be read.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because delete fails on a non-empty directory. The top
            // directory itself is kept.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        // Binary units: 1536 bytes give "1.50KB", and anything under 1024 bytes shows "0K".
        double kb = bytes / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        // 5,242,880 bytes give "5.00MB".
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}

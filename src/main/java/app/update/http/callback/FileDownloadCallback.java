/*
 * Saves an HTTP response body as a file under dirPath. The name comes from the given fileName,
 * else from the request URL, else from a timestamp, and an extension taken from the content type
 * is added when the name has no dot. Bytes stream through ProgressSource, which reports percentage
 * changes. The returned File becomes the parsed result, and fileName is left holding the name
 * actually used.
 */
package app.update.http.callback;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public abstract class FileDownloadCallback extends DownloadCallback {

    public String fileName;
    public String dirPath;

    public FileDownloadCallback(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override public Object parseNetworkResponse(Response response, int requestCode) throws Exception {

        // Locals are worked on so that the field is updated only once, after every fallback has
        // run.
        String dirPath = this.dirPath;
        String fileName = this.fileName;

        ResponseBody body = response.body();

        //Check for all suitable parameters and initial them.
        if (!TextUtils.isEmpty(fileName)) {
            // A given name keeps any extension it already has; "report" with an image/png body
            // becomes "report.png".
            fileName = ensureExtension(fileName, body);
        } else {
            fileName = resolveFileName(response);
        }

        // try to create the download file.
        File osFile = new File(dirPath.concat(File.separator).concat(fileName));

        try {
            // createNewFile returns false when the file already exists; that case counts as
            // success, and the sink below truncates and overwrites the file.
            if (osFile.createNewFile()) {
            }
        } catch (IOException e) {
            e.printStackTrace();
            // When the first name cannot be created, the URL-derived name is tried next.
            fileName = resolveFileName(response);
            osFile = new File(dirPath.concat(File.separator).concat(fileName));
            try {
                //try again
                if (osFile.createNewFile()) {
                }
            } catch (IOException e2) {
                e2.printStackTrace();
                // Last fallback is a timestamp name; it is not created here because the sink
                // creates it when opened.
                fileName = generateName(response.body());
                // fall through, we still try to download
            }
        }

        this.fileName = fileName;

        // The directory is created if missing, before the sink opens the file inside it.
        File dir = new File(this.dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, this.fileName);
        Sink output = Okio.sink(file);
        Source input = Okio.source(response.body().byteStream());
        // OkHttp reports -1 here when the server sends no length.
        long totalBytes = response.body().contentLength();
        BufferedSink bufferedSink = Okio.buffer(output);

        // writeAll keeps reading until the source is exhausted, and every chunk passes through
        // ProgressSource's read.
        bufferedSink.writeAll(new ProgressSource(this, input, totalBytes, requestCode));

        bufferedSink.flush();
        // If writeAll throws, these closes are skipped; the exception reaches ResponseCallback,
        // whose finally closes the response body.
        Util.closeQuietly(output);
        Util.closeQuietly(input);

        return file;
    }

    public final String resolveFileName(Response response) {
        String fileName;
        ResponseBody body = response.body();
        try {

            // This is the request recorded on the response, so after a redirect it is the final
            // URL.
            String realPath = response.newBuilder().build().request().url().toString();
            if (!TextUtils.isEmpty(realPath)) {
                int lastSlashId = realPath.lastIndexOf(File.separator);
                if (lastSlashId != -1) {
                    realPath = realPath.substring(lastSlashId + 1);
                }
            }
            if (!TextUtils.isEmpty(realPath)) {
                realPath = ensureExtension(realPath, body);
            } else {
                realPath = generateName(body);
            }
            fileName = realPath;
        } catch (Exception e) {
            e.printStackTrace();
            fileName = generateName(body);
        }
        return fileName;
    }

    /**
     * Three exact MIME strings map to fixed extensions, and any other type uses its subtype.
     * "image/png; charset=x" misses the exact match but still gives ".png" through the subtype. A
     * body with no content type gives an empty extension.
     */
    public final String getExtension(ResponseBody body) {
        String extension = "";
        if (body.contentType() != null) {
            String suffix = body.contentType().toString();
            if (suffix.equals("application/vnd.android.package-archive")) {
                extension = ".apk";
            } else if (suffix.equals("image/png")) {
                extension = ".png";
            } else if (suffix.equals("image/jpg")) {
                extension = ".jpg";
            } else {
                extension = "." + body.contentType().subtype();
            }
        }
        return extension;
    }

    /**
     * The name is the current time in milliseconds followed by the extension, so two calls in the
     * same millisecond produce the same name.
     */
    public final String generateName(ResponseBody body) {
        long time = System.currentTimeMillis();
        String extension = getExtension(body);
        return time + extension;
    }

    /**
     * Any dot counts as an extension, so "v1.2" is left unchanged.
     */
    public final String ensureExtension(String fileName, ResponseBody body) {
        if (!fileName.contains(".")) {
            fileName += getExtension(body);
        }
        return fileName;
    }

}

/*
 * Wraps the download stream so that each read adds to a running byte count and turns it into a
 * whole percentage of totalLength. When the percentage changes, a task is posted to the shared
 * executor. That task moves the update dialog's progress bar, if its fragment is not being
 * removed, and refreshes the download notification. lastProgress here and oldRate on the service
 * callback each suppress repeats of the same percentage.
 */
package app.update.http.callback;

import android.app.Notification;

import app.update.http.HttpManager;
import app.download.util.a0_2;

import com.vector.update_app.UpdateDialogFragment;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import androidx.core.app.NotificationCompat;

public class ProgressSource extends ForwardingSource {

    public final FileDownloadCallback callback;

    public final long totalLength;

    /**
     * Running total across reads; the local of the same name in read holds only the current chunk.
     */
    public long bytesRead = 0;
    public int lastProgress = 0;
    public final int requestId;

    public ProgressSource(FileDownloadCallback callback, Source delegate, long totalLength, int requestId) {
        super(delegate);
        this.callback = callback;
        this.totalLength = totalLength;
        this.requestId = requestId;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // -1 marks end of stream and is neither counted nor reported.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
            // For example, 512 of 2048 bytes gives 0.25 times 100, which rounds to 25.
            final int progress = Math.round(this.bytesRead * 1.0f / totalLength * 100);
            // Reads that stay within the same percentage post nothing, so a large file produces at
            // most one task per distinct value.
            if (lastProgress != progress) {
                // Push the new percentage to the dialog and the download notification
                HttpManager.getInstance().executor.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        float fraction = progress * 1.0f / 100;
                        // The callback must be of the cast type and hold a
                        // DownloadService.FileDownloadCallBack; otherwise the task throws on the
                        // executor thread.
                        DownloadService.FileDownloadCallBack serviceCallback = (DownloadService.FileDownloadCallBack) ((a0_2) callback).c;
                        Objects.requireNonNull(serviceCallback);
                        float percent = fraction * 100.0F;
                        // Converting to a fraction and back returns the same integer, so 25
                        // becomes 0.25 and then 25 again.
                        int round = Math.round(percent);
                        if (serviceCallback.oldRate != round) {
                            DownloadService.DownloadCallback listener = serviceCallback.callback;
                            if (listener != null) {
                                UpdateDialogFragment.ProgressCallback notifier = (UpdateDialogFragment.ProgressCallback) listener;
                                // The check keeps the progress bar of a fragment that is being
                                // torn down from being updated.
                                if (!notifier.fragment.isRemoving()) {
                                    notifier.fragment.progressBar.setProgress(Math.round(percent));
                                    notifier.fragment.progressBar.setMax(100);
                                }
                            }
                            NotificationCompat.Builder builder = serviceCallback.service.builder;
                            if (builder != null) {
                                builder.setContentTitle("" + AppUpdateUtils.getAppName(serviceCallback.service));
                                builder.setContentText(round + "%");
                                builder.setProgress(100, round, false);
                                long currentTimeMillis = System.currentTimeMillis();
                                builder.setWhen(currentTimeMillis);
                                Notification notification = serviceCallback.service.builder.build();
                                notification.flags = 24;
                                // A fixed id of 0 makes each update replace the same notification
                                // instead of adding new ones.
                                serviceCallback.service.notificationManager.notify(0, notification);
                            }
                            serviceCallback.oldRate = round;
                        }
                    }
                });
                // This is updated on the reading thread right away, before the posted task has
                // run.
                lastProgress = progress;
            }
        }
        return bytesRead;
    }
}

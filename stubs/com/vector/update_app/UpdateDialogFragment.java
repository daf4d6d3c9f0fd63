// Replacement for update-app's UpdateDialogFragment (com.vector.update_app), written from the
// app's calls: the "new version" dialog. Its arguments are the UpdateAppBean
// ("update_dialog_values"), "theme_color" and "top_resId". It shows the version, size and log;
// "立即升级" binds DownloadService and starts the download, showing its progress in the dialog;
// a forced update cannot be closed, keeps the dialog and offers retry / install buttons.
package com.vector.update_app;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;

public class UpdateDialogFragment extends DialogFragment {
    public static boolean isShow = false;
    public UpdateAppBean updateApp;
    public NumberProgressBar progressBar;
    public Button updateOkButton;
    private IUpdateDialogFragmentListener updateDialogFragmentListener;
    private ServiceConnection connection;

    public UpdateDialogFragment setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
        this.updateDialogFragmentListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        setStyle(STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        updateApp = args == null ? null : (UpdateAppBean) args.getSerializable("update_dialog_values");
        if (updateApp == null) updateApp = new UpdateAppBean();
        setCancelable(!updateApp.constraint);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        float dp = getResources().getDisplayMetrics().density;
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int color = args.getInt("theme_color", Color.rgb(233, 80, 72));
        int top = args.getInt("top_resId", 0);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (top != 0) {
            ImageView image = new ImageView(ctx);
            image.setImageResource(top);
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(-1, -2));
        }
        LinearLayout body = new LinearLayout(ctx);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * dp);
        body.setPadding(pad, pad, pad, pad);
        root.addView(body);
        TextView title = new TextView(ctx);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setText("是否升级到" + (updateApp.new_version == null ? "" : updateApp.new_version) + "版本？");
        body.addView(title);
        if (!TextUtils.isEmpty(updateApp.target_size)) {
            TextView size = new TextView(ctx);
            size.setText("新版本大小：" + updateApp.target_size);
            body.addView(size);
        }
        TextView log = new TextView(ctx);
        log.setText(updateApp.update_log);
        log.setPadding(0, pad / 2, 0, pad / 2);
        body.addView(log);
        progressBar = new NumberProgressBar(ctx);
        progressBar.setReachedBarColor(color);
        progressBar.setVisibility(View.GONE);
        body.addView(progressBar, new LinearLayout.LayoutParams(-1, -2));
        updateOkButton = new Button(ctx);
        updateOkButton.setText("立即升级");
        updateOkButton.setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(4 * dp);
        updateOkButton.setBackground(bg);
        updateOkButton.setOnClickListener(v -> startDownload());
        body.addView(updateOkButton, new LinearLayout.LayoutParams(-1, -2));
        TextView closeButton = new TextView(ctx);
        closeButton.setText("以后再说");
        closeButton.setPadding(0, pad / 2, 0, 0);
        closeButton.setVisibility(updateApp.constraint ? View.GONE : View.VISIBLE);
        closeButton.setOnClickListener(v -> {
            if (updateDialogFragmentListener != null) updateDialogFragmentListener.onUpdateNotifyDialogCancel(updateApp);
            dismiss();
        });
        body.addView(closeButton);
        return root;
    }

    /** Starts (or restarts) the download in DownloadService. */
    public void startDownload() {
        Context ctx = requireContext().getApplicationContext();
        if (connection != null) {
            try {
                ctx.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
            }
        }
        final ProgressCallback progress = new ProgressCallback(this);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof DownloadService.DownloadBinder) {
                    ((DownloadService.DownloadBinder) service).start(updateApp, progress);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        DownloadService.bindService(ctx, connection);
    }

    /** Forced update finished: the button installs the downloaded apk. */
    public void showInstallBtn(final File file) {
        progressBar.setVisibility(View.GONE);
        updateOkButton.setText("安装");
        updateOkButton.setVisibility(View.VISIBLE);
        updateOkButton.setOnClickListener(v -> AppUpdateUtils.installApp(requireActivity(), file));
    }

    @Override
    public void onDestroy() {
        isShow = false;
        if (connection != null) {
            try {
                requireContext().getApplicationContext().unbindService(connection);
            } catch (RuntimeException ignored) {
            }
            connection = null;
        }
        super.onDestroy();
    }

    /** The dialog's side of a download. */
    public static class ProgressCallback implements DownloadService.DownloadCallback {
        public final UpdateDialogFragment fragment;

        public ProgressCallback(UpdateDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            if (!fragment.isRemoving() && fragment.progressBar != null) {
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.updateOkButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgress(float progress, long totalSize) {
            if (!fragment.isRemoving() && fragment.progressBar != null) {
                fragment.progressBar.setMax(100);
                fragment.progressBar.setProgress(Math.round(progress * 100));
            }
        }

        @Override
        public boolean onFinish(File file) {
            if (fragment.isRemoving()) return false;
            if (fragment.updateApp.constraint) {
                fragment.showInstallBtn(file);
                return true;
            }
            fragment.dismissAllowingStateLoss();
            return false;
        }

        @Override
        public void onError(String msg) {
            if (fragment.isRemoving() || fragment.progressBar == null) return;
            if (fragment.updateApp.constraint) {
                fragment.progressBar.setProgress(0);
                fragment.progressBar.setVisibility(View.GONE);
                fragment.updateOkButton.setText("重新下载");
                fragment.updateOkButton.setVisibility(View.VISIBLE);
                fragment.updateOkButton.setOnClickListener(new RetryListener(fragment));
            } else {
                fragment.dismissAllowingStateLoss();
            }
        }

        @Override
        public boolean onInstallAppAndAppOnForeground(File file) {
            if (!fragment.updateApp.constraint) fragment.dismissAllowingStateLoss();
            return fragment.getActivity() != null && AppUpdateUtils.installApp(fragment.getActivity(), file);
        }
    }

    /** "重新下载" after a failed forced update. */
    public static class RetryListener implements View.OnClickListener {
        private final UpdateDialogFragment fragment;

        public RetryListener(UpdateDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.startDownload();
        }
    }
}

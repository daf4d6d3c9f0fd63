// Replacement for update-app's UpdateAppBean (com.vector.update_app), written from the app's calls:
// what the server says about the new version ("Yes"/"No" update, version, apk url, log, size,
// forced) plus the settings the manager adds for the dialog and the download.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    public String update;
    public String new_version;
    public String apk_file_url;
    public String update_log;
    public String target_size;
    /** Forced update: the dialog cannot be closed and stays open while downloading. */
    public boolean constraint;
    public boolean delta;
    /** Not serialised: the dialog reads it in the same process. */
    public transient HttpManager httpManager;
    public String targetPath;
    public boolean hideDialog;
    public boolean showIgnoreVersion;
    /** No progress notification while downloading. */
    public boolean dismissNotificationProgress;

    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }
}

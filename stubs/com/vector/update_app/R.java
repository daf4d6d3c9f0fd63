// Replacement for update-app's resource class (com.vector.update_app.R), written from the app's
// calls: the notification icon of a download, pointing at a framework icon (the library's
// resources are not part of this build).
package com.vector.update_app;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int lib_update_app_update_icon = android.R.drawable.stat_sys_download;

        private mipmap() {
        }
    }
}

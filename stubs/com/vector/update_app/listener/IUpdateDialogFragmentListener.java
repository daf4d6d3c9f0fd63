// Replacement for update-app's IUpdateDialogFragmentListener (com.vector.update_app.listener),
// written from the app's calls: told when the user closes the update dialog without updating.
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    default void onUpdateNotifyDialogCancel(UpdateAppBean updateApp) {
    }
}

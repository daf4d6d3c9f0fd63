/*
 * Click handler that closes an UpdateDialog after clearing its player controller, so the dialog's
 * dismiss override finds no controller and skips its release.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public DialogDismissListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.updater = null;
        this.dialog.dismiss();
    }
}

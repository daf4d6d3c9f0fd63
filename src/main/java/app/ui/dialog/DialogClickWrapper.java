/*
 * Click listener that runs the wrapped listener first and then dismisses its MessageDialog, so the
 * wrapped action runs while the dialog is still showing.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogClickWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final MessageDialog dialog;

    public DialogClickWrapper(MessageDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
        this.dialog.dismiss();
    }
}

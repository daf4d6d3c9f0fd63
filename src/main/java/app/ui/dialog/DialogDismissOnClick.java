/*
 * Click handler that only dismisses its MessageDialog; MessageDialog attaches one to its left
 * button.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogDismissOnClick implements View.OnClickListener {
    public final MessageDialog dialog;

    public DialogDismissOnClick(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

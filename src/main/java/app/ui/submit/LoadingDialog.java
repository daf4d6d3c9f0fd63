package app.ui.submit;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog screens show while a call runs; its look comes from the theme and the content
 * view the screen sets.
 */
public class LoadingDialog extends Dialog {
    /**
     * themeResId sets the dialog's window style; 0 uses the context's default dialog theme.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

/*
 * Titleless dialog with the app's dialog background, placed on screen by a gravity given at
 * construction. Both constructors edit the window's attributes, kept in layoutParams. The first
 * sizes the window to wrap its content both ways, and the second makes it fill the parent's
 * height.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.renrevex.android.dxlampphone.R;

public class GravityDialog extends Dialog {

    public WindowManager.LayoutParams layoutParams;

    public GravityDialog(Context context, int gravity) {
        super(context);
        // Window features have to be requested before content is set, so this comes first in the
        // constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        Window window = this.getWindow();
        this.layoutParams = window.getAttributes();
        this.layoutParams.alpha = 1F;
        window.setAttributes(this.layoutParams);

        if (this.layoutParams != null) {
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // For example, Gravity.CENTER here puts the wrapped window in the middle of the
            // screen, as MessageDialog does.
            this.layoutParams.gravity = gravity;
        }
    }

    public GravityDialog(Context context, float alpha, int gravity) {
        super(context);
        this.requestWindowFeature(1);
        this.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        Window window = this.getWindow();
        this.layoutParams = window.getAttributes();
        this.layoutParams.alpha = 1.0F;
        window.setAttributes(this.layoutParams);
        if (this.layoutParams != null) {
            // Height fills the parent while the width is left as the window already had it.
            this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.layoutParams.gravity = gravity;
        }
    }
}

/*
 * Full-screen dialog that plays a media item through a PlayerController bound to the layout's
 * player view. updateConfig is read in initView, so it has to hold the media before then. Closing
 * by cancel or dismiss releases the controller if one is set; the DialogDismissListener clears it
 * first, so that path skips the release. show resizes the window to the display's full real size
 * after it is shown.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.databinding.PlayerBinding;
import app.ui.dialog.base.BaseBindingDialog;
import app.player.control.PlayerController;
import app.player.model.MediaInfo;
import com.renrevex.android.dxlampphone.R;

public class UpdateDialog extends BaseBindingDialog<PlayerBinding> {

    public PlayerController updater;

    public UpdateDialog(Context context) {
        super(context);
    }

    public MediaInfo updateConfig;

    @Override
    public void initView() {
        // Release any previous player before binding a new one
        if (updater != null) {
            updater.releasePlayer();
        }
        // A new controller is made on each initView, wired to the player view of the current
        // binding.
        this.updater = new PlayerController(binding.player);
        updater.bindMedia(updateConfig);
        // When invoked, this listener clears updater and dismisses the dialog.
        updater.clickListener = new DialogDismissListener(this);
        binding.player.setTvDownloadVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_play_voice;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (updater != null)
            updater.release();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (updater != null)
            updater.release();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Real metrics cover the whole display including the system bar areas; on a 1080 by 2400
        // display the window becomes 1080 by 2400 pixels.
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        // With the decor padding removed, the content reaches the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The edited attributes only take effect once they are set back on the window.
        getWindow().setAttributes(layoutParams);
    }
}

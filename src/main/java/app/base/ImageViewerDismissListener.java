/*
 * Click handler that closes the CustomImageViewerPopupView given at construction. The clicked view
 * is unused, so any control inside the viewer can share one instance.
 */
package app.base;

import android.view.View;

import com.renrevex.android.dxlampphone.view.xpopup.CustomImageViewerPopupView;

public final class ImageViewerDismissListener implements View.OnClickListener {
    public final CustomImageViewerPopupView popup;

    public ImageViewerDismissListener(CustomImageViewerPopupView customImageViewerPopupView) {
        this.popup = customImageViewerPopupView;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}

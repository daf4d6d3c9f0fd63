/*
 * Whenever the image viewer popup asks for its source view to be refreshed, hands back the one
 * ImageView given at construction, whatever position is passed.
 */
package web;

import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ImagePreviewLoader implements OnSrcViewUpdateListener {
    public final ImageView imageView;

    @Override
    public final void onSrcViewUpdate(ImageViewerPopupView imageViewerPopupView, int i) {
        imageViewerPopupView.updateSrcView(this.imageView);
    }

    public ImagePreviewLoader(ImageView imageView) {
        this.imageView = imageView;
    }
}

package web;

import android.widget.ImageView;

import b.l.b.f.g_2;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ImagePreviewLoader implements g_2 {
    public final ImageView imageView;

    @Override
    public final void a(ImageViewerPopupView imageViewerPopupView, int i) {
        imageViewerPopupView.z(this.imageView, imageViewerPopupView.C);
        imageViewerPopupView.y();
    }

    public ImagePreviewLoader(ImageView imageView) {
        this.imageView = imageView;
    }
}

/*
 * Runnable that sets a given bitmap as the page view's preview image. BitmapConsumer posts it to
 * the UI thread, because view changes have to happen there.
 */
package app.homework.detail.page;

import android.graphics.Bitmap;

public final class PreviewImageTask implements Runnable {
    public final HomeDetailFragment fragment;
    public final Bitmap bitmap;

    public PreviewImageTask(HomeDetailFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        HomeDetailFragment fragment = this.fragment;
        fragment.bindingView.pageView.setPreviewImage(this.bitmap);
    }
}

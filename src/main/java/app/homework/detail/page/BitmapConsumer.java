/*
 * Receives a Bitmap from an RxJava stream and hands it to the fragment's activity UI thread, where
 * PreviewImageTask sets it as the page view's preview image.
 */
package app.homework.detail.page;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class BitmapConsumer implements Consumer {
    public final HomeDetailFragment fragment;

    public BitmapConsumer(HomeDetailFragment homeDetailFragment) {
        this.fragment = homeDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        HomeDetailFragment fragment = this.fragment;
        Bitmap bitmap = (Bitmap) obj;
        fragment.activity.runOnUiThread(new PreviewImageTask(fragment, bitmap));
    }
}

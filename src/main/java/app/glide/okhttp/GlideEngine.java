/*
 * Does the image loading for the picker, with every request going through Glide and bound to the
 * given context. Previews report start and finish through the picker's callback. Folder covers and
 * grid thumbnails are scaled and center-cropped to small fixed pixel sizes.
 */
package app.glide.okhttp;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** PictureSelector's image engine on Glide: previews, folder covers and grid thumbnails. */
public class GlideEngine implements ImageEngine {
    /**
     * One stateless engine is shared, because every method works only from its arguments.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide sizes the plain load to the image view.
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview of a (possibly long) image; the callback hides the picker's loading mark when it is in. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The loading mark is shown before the request starts, and a null callback skips both the
        // show and the hide.
        if (callback != null) callback.onShowLoading();
        // The bitmap load is needed because BitmapImageViewTarget takes a Bitmap.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                super.setResource(resource);
                // The hide comes after super has put the bitmap in the view.
                if (callback != null) callback.onHideLoading();
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded as a bitmap and center-cropped to 180 by 180 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Without asBitmap, Glide loads a drawable, so an animated GIF stays animated in the 200
        // by 200 grid cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}

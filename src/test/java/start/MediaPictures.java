package start;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * The host's MediaStore.Images.Media.getBitmap as Android's: the picture the uri names, decoded
 * (Robolectric's own answers a blank 100 x 100 bitmap). The start and tests name it in
 * {@code @Config(shadows = ...)}; with native graphics the pixels are real.
 */
@Implements(MediaStore.Images.Media.class)
public class MediaPictures {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}

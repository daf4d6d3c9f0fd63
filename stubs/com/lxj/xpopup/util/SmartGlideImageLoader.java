// Replacement for XPopup's SmartGlideImageLoader (com.lxj.xpopup.util), written from the app's
// calls: the image viewer's loader, on Glide (served): shows a url in an ImageView and fetches
// its file for saving.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    public SmartGlideImageLoader() {
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            Log.w("XPopup", "image download failed: " + uri, e);
            return null;
        }
    }
}

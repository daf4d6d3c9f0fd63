package com.renrevex.android.dxlamp_rtc.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a call participant's avatar into an ImageView. */
public class ImageLoadUtils {
    public static void loadAvatar(ImageView imageView, String url) {
        // Loading into the same view again replaces any earlier pending request.
        Glide.with(imageView).load(url).into(imageView);
    }
}

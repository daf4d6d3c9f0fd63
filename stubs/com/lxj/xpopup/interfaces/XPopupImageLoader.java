// Replacement for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces), written from the app's
// calls: how the image viewer shows a url and gets its file for saving.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking; called off the main thread. */
    File getImageFile(Context context, Object uri);
}

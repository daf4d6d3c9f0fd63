// Replacement for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces), written from the
// app's calls: lets the caller point the image viewer at the thumbnail of the page now shown.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}

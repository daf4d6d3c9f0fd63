package app.download.util;

import android.app.Activity;

import app.glide.okhttp.GlideEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;

/**
 * 打开相册
 */
public class GalleryOpenTask2 extends j0.b.b.a.a {

    public GalleryOpenTask2(Object params[]) {
        super(params);
    }

    @Override
    public Object b(Object[] params) {
        // Arguments are read by position: helper, activity, max selection count, callback, join
        // point. The caller must pack them in exactly this order or the casts fail.
        Object[] args = this.a_4;
        FilePickerHelper activity = (FilePickerHelper) args[0];
        Activity context = (Activity) args[1];
        int maxSelectNum = b.h.a.y_2.j0(args[2]);
        FilePickerHelper.ImageSelectCallback callback = (FilePickerHelper.ImageSelectCallback) args[3];
        j0.b.a.a joinPoint = (j0.b.a.a) args[4];
        // The picker's cache files are deleted before every opening, so files from an earlier
        // selection may no longer exist.
        PictureCacheManager.deleteAllCacheDirFile(context);
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .maxSelectNum(maxSelectNum)
                .isGif(false)
                .isPageStrategy(true, true)
                .imageEngine(GlideEngine.getInstance())
                .forResult(new FilePickerHelper.CropResultListener(activity, callback));
        // Selected images reach the callback through CropResultListener. This method always
        // returns null.
        return null;
    }
}

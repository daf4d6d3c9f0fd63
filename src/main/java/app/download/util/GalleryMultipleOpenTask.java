/*
 * Runs one intercepted gallery call as an AspectJ around closure; its state array carries the
 * FilePickerHelper, the Activity, the maximum count, the callback and the join point. run clears
 * the picker's cache, then opens a WeChat-style, image-only, multi-select gallery without camera
 * or GIFs, and sends the result to a CropResultListener.
 */
package app.download.util;

import android.app.Activity;

import app.glide.okhttp.GlideEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * 打开相册
 */
public class GalleryMultipleOpenTask extends AroundClosure {

    public GalleryMultipleOpenTask(Object params[]) {
        super(params);
    }

    @Override
    public Object run(Object[] params) {
        // Slots 0 to 4 must hold these types in this order, or a cast throws ClassCastException.
        Object[] args = this.state;
        FilePickerHelper activity = (FilePickerHelper) args[0];
        Activity context = (Activity) args[1];
        // Conversions.intValue unboxes the boxed int kept in the state array.
        int maxSelectNum = Conversions.intValue(args[2]);
        FilePickerHelper.ImageSelectCallback callback = (FilePickerHelper.ImageSelectCallback) args[3];
        JoinPoint joinPoint = (JoinPoint) args[4];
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
                .forResult(new CropResultListener(activity, callback));
        return null;
    }
}

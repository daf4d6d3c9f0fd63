/*
 * Closure the permission aspect runs to open the camera for one image. It clears the picture cache
 * first and sends the result to the caller's callback through CameraResultListener. The state
 * order is helper, activity, compress flag, callback, join point.
 */
package app.download.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import app.glide.okhttp.GlideEngine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CameraOpenTask extends AroundClosure {
    public CameraOpenTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        FilePickerHelper instance = (FilePickerHelper) this.state[0];
        Activity activity = (Activity) this.state[1];
        // The compress flag arrives boxed inside the Object state array, so Conversions unboxes it
        // back to a primitive.
        boolean isCompress = Conversions.booleanValue(this.state[2]);
        FilePickerHelper.ImageSelectCallback callback = (FilePickerHelper.ImageSelectCallback) this.state[3];
        JoinPoint xjp = (JoinPoint) this.state[4];
        // Deletes files left in the picture library's cache directories by earlier picks before a
        // new capture starts.
        PictureCacheManager.deleteAllCacheDirFile(activity);
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage()) // 拍摄图片
                .imageEngine(GlideEngine.getInstance()) // 使用自定义的图片加载引擎
                .isCompress(isCompress) // 是否压缩图片
                .forResult(new CameraResultListener(instance, callback));
        return null;
    }
}

/*
 * Closure the permission aspect runs to open the picture library's gallery for a single image. The
 * image is cropped at a 1:1 ratio with a circular dimmed layer, compressed when over 150 KB, and
 * passed to the caller's callback through GalleryResultListener. GIFs are hidden and the list
 * loads page by page. The state order is helper, activity, callback, join point.
 */
package app.download.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import app.glide.okhttp.GlideEngine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GalleryOpenTask extends AroundClosure {
    public GalleryOpenTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        FilePickerHelper instance = (FilePickerHelper) this.state[0];
        Activity activity = (Activity) this.state[1];
        FilePickerHelper.ImageSelectCallback callback = (FilePickerHelper.ImageSelectCallback) this.state[2];
        JoinPoint xjp = (JoinPoint) this.state[3];
        // Clears files cached by earlier picks before the selector opens.
        PictureCacheManager.deleteAllCacheDirFile(activity);
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()) // 只显示图片文件类型
                .selectionMode(PictureConfig.SINGLE) // 单选模式
                .isSingleDirectReturn(true)
                .isEnableCrop(true) // 开启裁剪功能
                .circleDimmedLayer(true)
                .withAspectRatio(1, 1) // 裁剪比例为 1：1
                .showCropFrame(false) // 不显示裁剪框
                .showCropGrid(false) // 不显示裁剪格子
                .isCompress(true) // 启用图片压缩
                .isGif(false) // 不显示GIF图片
                .scaleEnabled(true) // 允许放大缩小
                .minimumCompressSize(150) // 图片大于 150KB 进行压缩
                .isPageStrategy(true, true) // 设置分页模式，可以加载更多
                .imageEngine(GlideEngine.getInstance()) // 使用自定义的图片加载引擎
                .forResult(new GalleryResultListener(instance, callback));
        return null;
    }
}

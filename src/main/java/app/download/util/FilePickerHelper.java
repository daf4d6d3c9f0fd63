/*
 * Opens the photo picker only after passing through the permission aspect. select and
 * selectMultiple each build an AspectJ join point from their arguments and wrap the work in a task
 * closure. advise then finds the method's own NeedsPermissions annotation by reflection and passes
 * the closure, linked to its join point, to PermissionsAspect. The aspect therefore sees the
 * permissions listed on that very method: camera and write for a single pick, read and write for
 * several. The three alias methods all lead to select.
 */
package app.download.util;

import android.Manifest;
import android.app.Activity;

import app.permission.NeedsPermissions;

import com.luck.picture.lib.entity.LocalMedia;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Picks photos through PictureSelector: one photo from the gallery (camera tile on, cropped 1:1,
 * compressed; GalleryOpenTask) for an avatar, or several photos (GalleryMultipleOpenTask) for a message.
 * Each pick runs behind PermissionsAspect like the app's other @NeedsPermissions methods.
 */
public class FilePickerHelper {
    /**
     * A shared instance, so callers need not create their own.
     */
    public static final FilePickerHelper Instance = new FilePickerHelper();

    /**
     * Static descriptions of the two join points, built once; each signature string names the
     * method, its parameter types and its parameter names, and must match the declaration.
     */
    private static final JoinPoint.StaticPart selectPart, selectMultiplePart;

    static {
        Factory factory = new Factory("FilePickerHelper.java", FilePickerHelper.class);
        selectPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "select", "app.download.util.FilePickerHelper",
                "android.app.Activity:app.download.util.FilePickerHelper$ImageSelectCallback", "activity:callback", "", "void"), 0);
        selectMultiplePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "selectMultiple", "app.download.util.FilePickerHelper",
                "android.app.Activity:int:app.download.util.FilePickerHelper$ImageSelectCallback", "activity:maxSelectNum:callback", "", "void"), 0);
    }

    /** Told the picked photos; the callers name it onSelected, onResult or onMediaResult. */
    public interface ImageSelectCallback {
        /**
         * The defaults pass downward: onSelected goes to onResult, which goes to onMediaResult,
         * which does nothing. An implementer overrides one of them, and a call to that method or
         * to any method above it in the chain reaches the override.
         */
        default void onSelected(List<LocalMedia> result) { onResult(result); }

        default void onResult(List<LocalMedia> result) { onMediaResult(result); }

        default void onMediaResult(List<LocalMedia> result) { }
    }

    public void selectImage(Activity activity, ImageSelectCallback callback) {
        select(activity, callback);
    }

    public void pick(Activity activity, ImageSelectCallback callback) {
        select(activity, callback);
    }

    public void pickImage(Activity activity, ImageSelectCallback callback) {
        select(activity, callback);
    }

    @NeedsPermissions({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void select(Activity activity, ImageSelectCallback callback) {
        // The join point carries the arguments in declaration order, so the aspect sees what the
        // call received.
        JoinPoint joinPoint = Factory.makeJP(selectPart, this, this, new Object[]{activity, callback});
        // The task gets this instance, the arguments and the join point; whether and when the
        // picker opens is left to the aspect.
        advise(new GalleryOpenTask(new Object[]{this, activity, callback, joinPoint}), "select", Activity.class, ImageSelectCallback.class);
    }

    @NeedsPermissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void selectMultiple(Activity activity, int maxSelectNum, ImageSelectCallback callback) {
        // maxSelectNum is boxed into the argument array here.
        JoinPoint joinPoint = Factory.makeJP(selectMultiplePart, this, this, new Object[]{activity, maxSelectNum, callback});
        advise(new GalleryMultipleOpenTask(new Object[]{this, activity, maxSelectNum, callback, joinPoint}), "selectMultiple", Activity.class, int.class, ImageSelectCallback.class);
    }

    /** Hands the closure to the permission aspect with the method's own annotation. */
    private static void advise(AroundClosure closure, String method, Class<?>... types) {
        try {
            // The name and parameter types passed in must match a declared method exactly,
            // otherwise the lookup fails.
            NeedsPermissions annotation = FilePickerHelper.class.getDeclaredMethod(method, types).getAnnotation(NeedsPermissions.class);
            PermissionsAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648), annotation);
        } catch (NoSuchMethodException e) {
            // A mismatch is a coding error, so it is rethrown unchecked instead of being passed to
            // the caller.
            throw new IllegalStateException(e);
        }
    }
}

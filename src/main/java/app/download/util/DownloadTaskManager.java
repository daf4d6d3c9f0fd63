/*
 * Singleton front for PDF downloads. Method a wraps its arguments in a DownloadTask closure and
 * passes it through PermissionsAspect with the storage-permission annotation, so the download work
 * runs only when the aspect proceeds. downloadDir is resolved once at class load and read by
 * DownloadTask. The activity field is the one DownloadTask launches the download screen from when
 * a jump is requested.
 */
package app.download.util;

import android.app.Activity;

import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import app.permission.NeedsPermissions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import app.util.StringUtils;

public class DownloadTaskManager {
    public static Annotation permissionsAnnotation;
    public static final JoinPoint.StaticPart downloadStaticPart;
    public Activity activity;
    public static String downloadDir;
    public static DownloadTaskManager instance;

    // AspectJ 连接点，描述被权限切面包裹的下载方法
    static {
        Factory factory = new Factory("DownloadTaskManager.java", DownloadTaskManager.class);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "downloadOnly", "b.f.a.f.j.o", "java.lang.String:java.lang.String",
                        "title:url", "", "void"), 44);
        downloadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "download", "b.f.a.f.j.o", "java.lang.String:java.lang.String:boolean",
                        "title:url:jump", "", "void"), 61);
        // Resolved once per class load, so every task writes under the same dxhLamp directory.
        downloadDir = StringUtils.getDownloadDir("dxhLamp");
        instance = null;
    }

    public static DownloadTaskManager getInstance() {
        // Creates the instance lazily, with a second null check inside the lock.
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager();
                    return instance;
                }
            }
        }
        return instance;
    }

    // 调用经 PermissionsAspect 转发，实际下载逻辑在 DownloadTask 中执行
    @NeedsPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
    public void a(final String title, final String url, final boolean isJump) {
        try {
            JoinPoint.StaticPart staticPart = DownloadTaskManager.downloadStaticPart;
            // The boolean is boxed because the join point and the closure carry their arguments as
            // Object arrays. closureArgs must follow the order DownloadTask reads: this, title,
            // url, jump flag, join point.
            Object[] args = {title, url, new Boolean(isJump)};
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] closureArgs = {this, title, url, new Boolean(isJump), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadTask(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = DownloadTaskManager.permissionsAnnotation;
            // The annotation is looked up by reflection on the first call only and then cached in
            // the static field.
            if (annotation == null) {
                annotation = DownloadTaskManager.class.getDeclaredMethod("a", String.class, String.class, boolean.class)
                        .getAnnotation(NeedsPermissions.class);
                DownloadTaskManager.permissionsAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
        } catch (Throwable thrown) {
            // Throwables from the aspect or the closure propagate unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

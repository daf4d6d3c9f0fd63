/*
 * Saves a Base64 PDF behind a storage-permission check. The method does not do the work itself: it
 * packs its arguments into a Base64FileExportTask closure and hands the resulting join point to
 * PermissionsAspect, which decides whether the closure runs. All calls share the static join-point
 * descriptor and the cached annotation.
 */
package app.download.util;

import android.content.Context;

import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import app.permission.NeedsPermissions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class Base64FileSaver {
    public static Annotation permissionsAnnotation;
    public static final JoinPoint.StaticPart saveStaticPart;

    // AspectJ 连接点，描述被权限切面包裹的保存方法
    static {
        // Builds the static join-point descriptor once per class load. Its signature strings
        // describe the wrapped method to the aspect and are used as they stand.
        Factory factory = new Factory("Base64ToFile.java", Base64FileSaver.class);
        saveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "saveBase64ToFile", "b.f.a.f.j.h",
                        "android.content.Context:java.lang.String:java.lang.String", "context:base64String:fileName", "",
                        "void"), 30);
    }

    // 调用经 PermissionsAspect 转发，实际保存逻辑在 Base64FileExportTask 中执行
    @NeedsPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
    public static void saveBase64File(final Context context, final String base64String, final String fileName) {
        try {
            JoinPoint.StaticPart staticPart = saveStaticPart;
            Object[] args = {context, base64String, fileName};
            JoinPoint joinPoint = Factory.makeJP(staticPart, null, null, args);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The order here must match the indices Base64FileExportTask reads from its state
            // array: context, base64String, fileName, join point.
            Object[] closureArgs = {context, base64String, fileName, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new Base64FileExportTask(closureArgs).linkClosureAndJoinPoint(65536);
            Annotation annotation = permissionsAnnotation;
            // The reflection lookup of the NeedsPermissions annotation runs only on the first
            // call. Later calls reuse the value cached in the static field.
            if (annotation == null) {
                annotation = Base64FileSaver.class.getDeclaredMethod("saveBase64File", Context.class, String.class, String.class)
                        .getAnnotation(NeedsPermissions.class);
                permissionsAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
        } catch (Throwable thrown) {
            // Rethrows any throwable from the aspect or closure unchanged and undeclared. The
            // generic cast in sneakyThrow lets a checked exception pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

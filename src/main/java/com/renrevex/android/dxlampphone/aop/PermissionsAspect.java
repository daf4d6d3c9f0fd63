/*
 * Runs a method marked with NeedsPermissions only after asking for the permissions listed in the
 * annotation. The advice first takes the current activity from ActivityStack and gives up if there
 * is none or it is going away. It then adds each listed permission to an XXPermissions request and
 * sets an interceptor on it. Before the system prompt, the interceptor shows a MessageDialog that
 * names the permissions not yet granted. The request's result goes to a PermissionCallback, which
 * is given this aspect, the join point and the activity.
 */
package com.renrevex.android.dxlampphone.aop;

import android.Manifest;
import android.app.Activity;

import app.download.util.ActivityStack;
import app.permission.NeedsPermissions;
import app.permission.PermissionCallback;
import app.permission.PermissionClickListener;
import app.ui.dialog.DialogClickWrapper;
import app.ui.dialog.MessageDialog;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionUtils;
import com.hjq.permissions.XXPermissions;

import com.renrevex.android.dxlampphone.R;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.ArrayList;
import java.util.List;

/**
 * Around advice that runs a method annotated with NeedsPermissions only after the permissions it
 * lists are requested through XXPermissions.
 */
@Aspect
public class PermissionsAspect {

    /**
     * Created eagerly when the class loads, so aspectOf never returns null.
     */
    private static final PermissionsAspect INSTANCE = new PermissionsAspect();

    /**
     * The aspect's one instance. No weaver runs here, so each @NeedsPermissions method calls this
     * advice itself (aspectOf().aroundJoinPoint with its own join point).
     */
    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * The pointcut binds the matched method's annotation to castPermission, so its value() is read
     * directly without reflection on the method.
     */
    @Around("execution(@app.permission.NeedsPermissions * *(..)) && @annotation(castPermission)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, NeedsPermissions castPermission) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        // When there is no live activity, the method returns without proceeding, so the annotated
        // method body does not run and no callback is made.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        //注解中拿到的所有权限
        final String[] permissions = castPermission.value();
        // Only launchPermissionRequest is overridden, so the explanation dialog runs in place of
        // the immediate system prompt, and its confirm button passes the same permissionCallback
        // on.
        final IPermissionInterceptor rationaleHandler = new IPermissionInterceptor(){

            @Override
            public void launchPermissionRequest(Activity activity, List<String> presentPermissions, OnPermissionCallback permissionCallback) {
                StringBuilder title = new StringBuilder("此功能需要");
                for (String permission : presentPermissions) {
                    // Permissions that are already granted add no text, so the title only explains
                    // what is still missing.
                    if (XXPermissions.isGranted(activity, permission)) continue;
                    switch (permission) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE: {
                            title.append("存储权限用于读取文件,");
                            break;
                        }
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                            title.append("存储权限用于发送或保存文件，");
                            break;
                        }
                        case Manifest.permission.CAMERA: {
                            // The camera wording depends on the advised method's name: select or
                            // takePhoto give the photo-taking reason, callChild gives a bare
                            // phrase ending in "、" so the microphone phrase can follow it, and any
                            // other name gives the QR-scan reason.
                            if (!"select".equals(((MethodSignature) joinPoint.getSignature()).getName())
                                    &&!"takePhoto".equals(((MethodSignature) joinPoint.getSignature()).getName())) {
                                if("callChild".equals(((MethodSignature) joinPoint.getSignature()).getName())) {
                                    title.append("相机权限、");
                                }else {
                                    title.append("相机权限用于扫描二维码，");
                                }
                            } else {
                                title.append("相机权限用于拍摄照片，");
                            }
                            break;
                        }
                        case Manifest.permission.RECORD_AUDIO: {
                            title.append("麦克风权限用于视频通话，");
                            break;
                        }
                    }
                }
                MessageDialog messageDialog = new MessageDialog(activity);
                messageDialog.setMessage(activity.getResources().getString(R.string.app_name));
                messageDialog.binding.leftButton.setText("取消");
                messageDialog.binding.rightButton.setText("确定");
                messageDialog.setTitle(title.substring(0, title.length() - 1));
                // The listener is given the interceptor itself, the activity, the permissions and
                // the callback, and it is wrapped with the dialog, so confirming can carry on the
                // request.
                PermissionClickListener listener = new PermissionClickListener(this, activity, presentPermissions, permissionCallback);
                messageDialog.binding.rightButton.setOnClickListener(new DialogClickWrapper(messageDialog, listener));
                messageDialog.show();
            }
        };


        XXPermissions checker = XXPermissions.with(activity);
        ArrayList<String> permissionList = PermissionUtils.asArrayList(permissions);
        if (!permissionList.isEmpty()) {
            // 去重后加入待申请列表
            for (String permission : permissionList) {
                checker.permission(permission);
            }
        }
        checker.interceptor(rationaleHandler);
        // The outcome goes to PermissionCallback together with the join point, which is the only
        // object here that could proceed the original method.
        checker.request(new PermissionCallback(this, joinPoint, activity));
    }
}

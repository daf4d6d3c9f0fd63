/*
 * Reads a QR code either from the live camera through an HMS RemoteView or from a picked image.
 * The first non-empty result goes back to the caller as the "SCAN_RESULT" extra with RESULT_OK,
 * and the activity finishes. initView builds a 240 dp square scan box centred on screen and
 * creates the RemoteView with the state captured in onCreate. Each lifecycle override forwards its
 * callback to that view. PhotoPicker.a hands the image pick to PermissionsAspect with a
 * READ_EXTERNAL_STORAGE requirement. onActivityResult decodes an image that comes back under
 * request code 51.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.databinding.ActivityScanBinding;
import app.permission.NeedsPermissions;
import app.scan.ImagePickAction;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description ：扫一扫
 */
public class ScanActivity extends BaseModelActivity<ScanViewModel, ActivityScanBinding> {

    public static final int UNSET_VALUE = 0;
    public Bundle savedInstanceState;
    public int screenWidth;
    public int screenHeight;
    public RemoteView remoteView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so it is already set whenever initView passes it to
        // remoteView.onCreate.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
    }

    @Override
    public void initView() {
        setNoTitle();
        createStatusBarConfig(false, false);
        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new PhotoPicker());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The box size is cast to int before halving. With density 3 and a width of 1080: 240 * 3
        // = 720 and 720 / 2 = 360, so left = 540 - 360 = 180 and right = 540 + 360 = 900. top and
        // bottom use the height the same way.
        rect.left = screenWidth / 2 - (int) (240 * density) / 2;
        rect.right = screenWidth / 2 + (int) (240 * density) / 2;
        rect.top = screenHeight / 2 - (int) (240 * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (240 * density) / 2;
        //初始化RemoteView对象
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(8191).build();
        //设置结果回调函数监听扫码结果
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] results) {
                // Only the first result counts. If the array is null or empty, or its text is
                // empty, nothing happens and the camera keeps scanning.
                if (results != null && results.length > 0 && results[0] != null && !TextUtils.isEmpty(results[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("SCAN_RESULT", results[0]);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });
        //加载RemoteView，需在Activity生命周期方法中加载本步骤
        remoteView.onCreate(savedInstanceState);
        //将View绑定到您的页面上。
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.previewLayout.addView(remoteView, params);
        bindingView.viewfinderView.setLabelText("请将方框对准设备屏幕上的二维码");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent is ignored, so the live scan stays open.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 51) {
                Bitmap bitmap = null;
                try {
                    // If the image cannot be read, the IOException is printed and the activity
                    // stays on the camera view.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    // Photo mode tells the decoder the input is a still image and not a camera
                    // frame.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(ScanActivity.this, bitmap, options);
                    // This applies the same acceptance test as the live callback. If no code is
                    // found in the image, the screen stays open.
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        Intent intent = new Intent();
                        intent.putExtra("SCAN_RESULT", hmsScans[0]);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class PhotoPicker {
        public final ScanActivity activity = ScanActivity.this;
        public static Annotation annotation;
        public static final JoinPoint.StaticPart staticPart;

        static {
            // This builds, once per class load, the static join-point descriptor for the
            // method-execution of choosePicture, which every call of a reuses.
            Factory factory = new Factory("ScanActivity.java", PhotoPicker.class);
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "choosePicture", "com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity$PhotoPicker",
                            "", "", "", "void"), 170);
        }

        @NeedsPermissions("android.permission.READ_EXTERNAL_STORAGE")
        public void a() {
            //通过 PermissionsAspect 执行
            try {
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
                PermissionsAspect aspect = PermissionsAspect.aspectOf();
                Object[] state = {this, joinPoint};
                // ImagePickAction wraps this picker and the join point in a closure.
                // PermissionsAspect.aroundJoinPoint then receives it together with the annotation.
                ProceedingJoinPoint proceedingJoinPoint = new ImagePickAction(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = PhotoPicker.annotation;
                if (annotation == null) {
                    annotation = PhotoPicker.class.getDeclaredMethod("a").getAnnotation(NeedsPermissions.class);
                    PhotoPicker.annotation = annotation;
                }
                aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
            } catch (Throwable throwable) {
                // Any throwable from the aspect, checked or not, is rethrown unchanged.
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Type erasure makes the cast to T unchecked, so a checked Throwable escapes without a
         * throws clause. The RuntimeException return type only lets callers write throw; the
         * method never actually returns.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //通知View与Activity生命周期绑定，Activity执行相应的生命周期时需要将其通知给View
        //触发View的start、resume、pause、stop、destroy生命周期
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The RemoteView camera is resumed and paused only through these forwarded calls.
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the RemoteView, ending the set of lifecycle calls that began with
        // remoteView.onCreate in initView.
        remoteView.onDestroy();
    }
}

/*
 * Runs a full-screen camera screen with a gallery fallback, and returns an image path to the
 * caller under the "key_img_result" extra. onCreate sizes the preview area to 4:3 and reads
 * CameraParams from the intent. It also wires an orientation helper that toggles a level indicator
 * and rotates the control icons. onResume asks for camera permission before starting the camera,
 * the helper and the touch view's sensor listener, and onPause undoes all three. Picked gallery
 * images come back through onActivityResult, which resolves a file path and, when EXIF says the
 * image is rotated, rewrites it upright on BackgroundThread before finishing.
 */
package com.renrevex.android.dxcamera;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.camera.CropImageTask;
import app.camera.support.BackgroundThread;
import app.camera.support.DisplayUtils;
import app.camera.support.OrientationHelper;
import app.camera.support.PickImageCallback;
import app.camera.support.TimestampHolder;
import app.util.StringUtils;

import com.renrevex.android.dxcamera.data.CameraParams;
import com.renrevex.android.dxcamera.view.TouchView;
import com.google.android.cameraview.CameraView;
import com.google.android.cameraview.IPreviewCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Consumer;

/**
 * 自定义相机
 */
public class DXCameraActivity extends Activity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Read from the "key_name" intent extra in onCreate. Its texts fill the labels,
     * horizontalCheck turns the level indicator on, and flashMode is used as the save path for
     * rotated gallery images.
     */
    public CameraParams cameraParams;

    public CameraView cameraView;
    public OrientationHelper orientationDetector;
    public ImageView flashIcon;
    public TouchView touchView;

    /**
     * The level indicator, shown while the orientation helper reports unlocked and hidden while it
     * reports locked.
     */
    public View horizontalView;

    public RelativeLayout contentLayout;
    public LinearLayout bottomLayout;

    /**
     * Keeps the time of the last unlock event that was acted on, so unlocks that come in quick
     * succession can be dropped.
     */
    public TimestampHolder throttler;

    /**
     * Updated with the latest direction on each onDirectionChanged.
     */
    public OrientationHelper.Direction currentOrientation = OrientationHelper.Direction.Unknown;
    /**
     * These views are animated together whenever the orientation helper reports a new direction.
     */
    public List<View> rotatableViews = new ArrayList<>();

    /**
     * Created on the first rotated gallery image and reused for later ones.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Created with the activity, so it posts to the activity's thread. Background work uses it to
     * deliver results back before touching UI or finishing.
     */
    public Handler handler = new Handler();

    public RxPermissions rxPermissions = null;

    @SuppressLint("WrongConstant")
    public void onClick(View v) {

        // Turns the flash off before stopping the camera, so it is not left on when the screen
        // closes.
        if (R.id.btn_close_area == v.getId()) {
            cameraView.setFlash(0);
            cameraView.stop();
            finish();
        }

        if (R.id.btn_camera_area == v.getId()) {

            // Capture works through preview frames rather than takePicture: each frame this
            // callback receives becomes a new CropImageTask on the fallback thread.
            cameraView.setPreviewCallback(new IPreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data) {
                    BackgroundThread.postToFallbackThread(new CropImageTask(DXCameraActivity.this, data));
                }
            });

        }

        if (R.id.btn_flash_area == v.getId()) {
            // Toggles between flash value 0, shown with the off icon, and 2, shown with the on
            // icon. Any value other than 0 switches back to 0.
            int flashMode = cameraView.getFlash() == 0 ? 2 : 0;
            cameraView.setFlash(flashMode);
            flashIcon.setBackgroundResource(flashMode == 0 ?
                    R.drawable.dxh_camera_flash_off : R.drawable.dxh_camera_flash_on);
        }

        if (R.id.btn_chose_photo_area == v.getId()) {
            // Request code 256 ties the picker launched by PickImageCallback to the gallery branch
            // of onActivityResult.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new PickImageCallback(this, 256));
        }
    }

    /**
     * 相册回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 203 result carries a CropImage.ActivityResult in the "CROP_IMAGE_EXTRA_RESULT"
        // extra. RESULT_OK returns the cropped file's path, and 204 shows the crop error message.
        if (requestCode == 203) {
            CropImage.ActivityResult result = null;
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Intent dataIntent = new Intent();
                dataIntent.putExtra("key_img_result", resultUri.getPath());
                setResult(RESULT_OK, dataIntent);
                finish();
            } else if (resultCode == 204) {
                Toast.makeText(this, result.getError().getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        // 处理相册照片
        if (requestCode == 256 && resultCode == RESULT_OK && data != null) {
            // Turns the picked Uri into a filesystem path. Document Uris are resolved per provider
            // authority, other content Uris go through the data column, and file Uris give their
            // path directly.
            Uri uri = data.getData();
            String newPath = null;
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if (DocumentsContract.isDocumentUri(this, uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // MediaProvider
                    if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // A media document id such as "image:42" is split into the type "image",
                        // which picks the images table, and the row id "42", which is matched
                        // against _ID.
                        String id = docId.split(":")[0];
                        String selection = MediaStore.Images.Media._ID + "=?";
                        String[] selectionArgs = {docId.split(":")[1]};

                        // 再次判断文件类型是图片还是视频
                        Uri contentUri = null;
                        if ("image".equals(id)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(id)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(id)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        newPath = StringUtils.getDataColumn(this, contentUri, selection, selectionArgs);
                    }
                    // DownloadsProvider
                    else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        // A downloads id with the "raw:" prefix already holds a path. Any other id
                        // must parse as a long, and if it doesn't, the path stays null and no
                        // result is returned.
                        if (docId.startsWith("raw:")) {
                            newPath = docId.substring("raw:".length());
                        } else {
                            try {
                                Uri contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                newPath = StringUtils.getDataColumn(this, contentUri, null, null);
                            } catch (NumberFormatException e) {
                                newPath = null;
                            }
                        }
                    }
                    // ExternalStorageProvider
                    else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        final String docIdDetail = DocumentsContract.getDocumentId(uri);
                        // For an id like "primary:DCIM/a.jpg", the part after the colon is
                        // appended to the external storage directory. Other volume types leave the
                        // path null.
                        final String[] split = docIdDetail.split(":");
                        final String type = split[0];
                        if ("primary".equalsIgnoreCase(type)) {
                            newPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    newPath = StringUtils.getDataColumn(this, uri, null, null);
                } else if ("file".equals(uri.getScheme())) {
                    newPath = uri.getPath();
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                newPath = uri.getPath();
            }
            // With an empty or unresolved path nothing happens, and the activity stays open with
            // no result set.
            if (!TextUtils.isEmpty(newPath)) {
                Intent dataIntent = new Intent();
                int rotation = 0;
                if (!TextUtils.isEmpty(newPath)) {
                    try {
                        ExifInterface exif = new ExifInterface(newPath);
                        // EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degrees. Any other
                        // value, or a read failure, leaves the image unrotated.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                        if (orientation == 3) {
                            rotation = 180;
                        } else if (orientation == 6) {
                            rotation = 90;
                        } else if (orientation == 8) {
                            rotation = 270;
                        }
                    } catch (Exception e) {
                        rotation = 0;
                    }
                }

                // Rotated images are decoded, turned upright and saved off the main thread, with
                // the loading dialog covering the wait. Upright images are returned right away.
                if (rotation != 0) {
                    // 处理一下
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this);
                    }
                    loadingDialog.setLoadingText("处理图片...");
                    loadingDialog.show();

                    final String finalNewPath = newPath;
                    final int finalRotation = rotation;
                    BackgroundThread.postToFallbackThread(new Runnable() {
                        @Override
                        public void run() {

                            // The rotated copy is written to the path held in
                            // cameraParams.flashMode, not over the picked file.
                            final String imgPath = cameraParams.flashMode;

                            Bitmap bitmap = null;
                            File file = new File(finalNewPath);
                            if (file.exists()) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inJustDecodeBounds = false;
                                    // RGB_565 uses two bytes per pixel instead of four, which
                                    // halves decode memory. An OutOfMemoryError is caught and
                                    // leaves the bitmap null.
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                }
                            }
                            bitmap = StringUtils.rotateBitmap(bitmap, finalRotation);
                            // saved decides which path is returned. If saving fails, the caller
                            // gets the original unrotated file instead.
                            final boolean saved = StringUtils.saveBitmap(bitmap, imgPath);

                            // 处理完毕,回调
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs on the activity's thread through handler, so
                                    // closing the dialog and finishing happen off the background
                                    // thread.
                                    loadingDialog.close();
                                    Intent dataIntent = new Intent();
                                    dataIntent.putExtra("key_img_result", saved ? imgPath : finalNewPath);
                                    setResult(RESULT_OK, dataIntent);
                                    finish();
                                }
                            });

                        }
                    });

                } else {
                    // 不处理
                    dataIntent.putExtra("key_img_result", newPath);
                    // No rotation needed, so the picked file's own path is returned.
                    setResult(RESULT_OK, dataIntent);
                    finish();
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.d("dx-camera", "onConfigurationChanged " + configuration.orientation);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_d_x_camera);

        cameraView = findViewById(R.id.camera_view);
        contentLayout = findViewById(R.id.camera_content);
        bottomLayout = findViewById(R.id.bottom);
        flashIcon = findViewById(R.id.iv_flash);
        touchView = findViewById(R.id.touch_view);
        horizontalView = findViewById(R.id.view_hor);
        throttler = new TimestampHolder();


        rotatableViews.add(flashIcon);
        rotatableViews.add(findViewById(R.id.tv1));
        rotatableViews.add(findViewById(R.id.iv_close));
        rotatableViews.add(horizontalView);
        rotatableViews.add(findViewById(R.id.iv_chose_photo));

        rxPermissions = new RxPermissions(this);

        // The preview area gets a 4:3 height from the width, and the bottom bar gets half the
        // leftover height. For example, 1080 wide and 2340 tall give h = 1440 and bottomHeight =
        // (2340 - 1440) / 2 = 450.
        int width = DisplayUtils.getScreenWidth(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int height = dm.heightPixels;
        int h = width * 4 / 3;
        int bottomHeight = (height - h) / 2;

        RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams)
                bottomLayout.getLayoutParams();
        bottomLayoutParams.height = bottomHeight;
        bottomLayout.setLayoutParams(bottomLayoutParams);

        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams)
                contentLayout.getLayoutParams();
        contentLayoutParams.height = h;
        contentLayout.setLayoutParams(contentLayoutParams);

        // The extra is expected to be present. Each non-empty text replaces the matching label's
        // text.
        cameraParams = getIntent().getParcelableExtra("key_name");
        if (!TextUtils.isEmpty(cameraParams.pictureSize)) {
            TextView tv1 = findViewById(R.id.tv1);
            tv1.setText(cameraParams.pictureSize);
        }

        if (!TextUtils.isEmpty(cameraParams.sceneMode)) {
            TextView tv1 = findViewById(R.id.tv_hint1);
            tv1.setText(cameraParams.sceneMode);
        }

        if (!TextUtils.isEmpty(cameraParams.previewSize)) {
            TextView tv1 = findViewById(R.id.tv2);
            tv1.setText(cameraParams.previewSize);
        }

        orientationDetector = new OrientationHelper(this, new OrientationHelper.OrientationCallback() {

            @Override
            public void onRotationLock(boolean locked) {
                // With horizontalCheck at 0 the level indicator is never shown or hidden from
                // here.
                if (cameraParams.horizontalCheck == 0) {
                    return;
                }

                // unlock events closer than 300 ms to the last accepted one are ignored
                boolean shouldUpdate = true;
                // Only unlock events are throttled, and they are dropped within 300 ms of the last
                // accepted unlock. For example, unlocks at 1000 ms and 1200 ms act only at 1000
                // ms. Lock events always apply and leave the timestamp alone.
                if (!locked) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - throttler.lastUpdateTime > 300L) {
                        throttler.lastUpdateTime = currentTimeMillis;
                    } else {
                        shouldUpdate = false;
                    }
                }
                if (shouldUpdate) {
                    horizontalView.setVisibility(locked ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onDirectionChanged(OrientationHelper.Direction previousDirection, OrientationHelper.Direction currentDirection, OrientationHelper.Direction direction, int i, int i1) {
                currentOrientation = direction;
                // Vertical animates from 90 to 0 degrees, and Horizontal from 0 to 90. Any other
                // direction animates from 0 to 0, which leaves the views at 0.
                float fromDegree = direction == OrientationHelper.Direction.Vertical ? 90.0f : 0.0f;
                float toDegree = direction == OrientationHelper.Direction.Horizontal ? 90.0f : 0.0f;
                for (View view : rotatableViews) {
                    // Each view gets its own 500 ms animation, started at the same moment as the
                    // others.
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                            "rotation", new float[]{fromDegree, toDegree});
                    animator.setDuration(500);
                    animator.start();
                }
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Interrupts every live thread still in BackgroundThread's shared cache, then clears each
        // weak reference and the cache. This affects threads started by any user of that cache,
        // not just this screen.
        Set<String> keySet = BackgroundThread.threadCache.keySet();
        for (String key : keySet) {
            WeakReference<BackgroundThread> weakReference = BackgroundThread.threadCache.get(key);
            BackgroundThread backgroundThread = weakReference.get();
            if (backgroundThread != null && backgroundThread.thread.isAlive()) {
                backgroundThread.thread.interrupt();
            }
            weakReference.clear();
        }
        BackgroundThread.threadCache.clear();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        super.onPause();
        // Flash is turned off before the camera stops on each pause, and onResume does not turn it
        // back on.
        cameraView.setFlash(0);
        cameraView.stop();
        orientationDetector.stop();

        // Undoes the sensor registration made in onResume, and is skipped when the touch view has
        // no sensor manager.
        if (touchView.sensorManager != null) {
            touchView.sensorManager.unregisterListener(touchView.sensorListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Permission is requested again on every resume. Denial finishes the screen, and a grant
        // starts the camera, helper and sensor.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {

                if (granted) {
                    // 获取权限，打开相机
                    cameraView.start();
                    // Called after start(), which hands the touch view the camera object obtained
                    // through getCamera1().
                    touchView.setCamera(cameraView.getCamera1());
                    orientationDetector.start();
                    // The listener is registered only when the touch view has a sensor, at the
                    // game-rate delay.
                    if (touchView.sensor != null) {
                        touchView.sensorManager.registerListener(touchView.sensorListener,
                                touchView.sensor, SensorManager.SENSOR_DELAY_GAME);
                    }
                } else {
                    Toast.makeText(DXCameraActivity.this, "未获取相机权限", Toast.LENGTH_LONG).show();
                    // 没有权限
                    finish();
                }
            }
        });
    }

}

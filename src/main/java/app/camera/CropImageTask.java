/*
 * Turns one camera preview frame into a saved image for a DXCameraActivity, reading the activity's
 * camera, cameraParams and currentOrientation. The frame is wrapped as a YuvImage at the live
 * preview size and format, compressed to JPEG, decoded to a Bitmap, and rotated by 90 degrees when
 * the orientation is Unknown or Vertical. The result is passed to StringUtils.saveBitmap together
 * with cameraParams.flashMode, which the code later opens as a file path. When
 * cameraParams.zoomLevel is 0, the activity finishes with that path as its result; otherwise the
 * file is handed to CropImageActivity for cropping.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import app.camera.support.DisplayUtils;
import app.camera.support.OrientationHelper;

import com.renrevex.android.dxcamera.DXCameraActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.util.StringUtils;

public class CropImageTask implements Runnable{
    public final DXCameraActivity activity;
    /**
     * Raw preview frame bytes, read as a YuvImage with the camera's current preview format and
     * size, so they must match those parameters.
     */
    public final byte[] jpegData;

    public CropImageTask(DXCameraActivity imageSaveActivity,  byte[] bs) {
        this.activity = imageSaveActivity;
        this.jpegData = bs;
    }

    @Override
    public void run() {
        int resultCode;

        try {
            Camera.Size size = activity.cameraView.getCamera1().getParameters().getPreviewSize();
            // Null strides let YuvImage derive row strides from the format and width. YuvImage
            // accepts only NV21 and YUY2, so any other preview format throws here and ends as
            // RESULT_CANCELED.
            YuvImage image = new YuvImage(jpegData, activity.cameraView.getCamera1().getParameters().getPreviewFormat(),
                    size.width, size.height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Rect rect = new Rect(0, 0, size.width, size.height);
            // Values outside 1..99 become 100 and are written back into the shared cameraParams,
            // so later frames use 100 too. For example, 0 or 120 both become 100, while 85 is
            // kept.
            if (activity.cameraParams.quality <= 0 || activity.cameraParams.quality>= 100) {
                activity.cameraParams.quality = 100;
            }
            image.compressToJpeg(rect,  activity.cameraParams.quality, stream);
            Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
            Bitmap m = bmp;
            // Unknown is treated like Vertical, so a frame taken before any orientation reading is
            // also rotated. Horizontal and the other directions keep the bitmap as decoded.
            if (activity.currentOrientation == OrientationHelper.Direction.Unknown || activity.currentOrientation == OrientationHelper.Direction.Vertical) {
                m = StringUtils.rotateBitmap(bmp, 90.0F);
            }

            StringUtils.saveBitmap(m, activity.cameraParams.flashMode);
            resultCode = Activity.RESULT_OK;

        } catch (Exception e) {
            e.printStackTrace();
            resultCode = Activity.RESULT_CANCELED;
        }
        // A zoomLevel of 0 returns the path under key_img_result and finishes, with
        // RESULT_CANCELED if anything above threw. Any other value goes on to the crop screen
        // whether or not saving succeeded.
        if (activity.cameraParams.zoomLevel == 0) {
            Intent data = new Intent();
            data.putExtra("key_img_result", activity.cameraParams.flashMode);
            activity.setResult(resultCode, data);
            activity.finish();
            return;
        }
        Uri uri = Uri.fromFile(new File(activity.cameraParams.flashMode));

        DisplayUtils.getScreenWidth(activity);
        DisplayUtils.getScreenWidth(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        //第二步：计算屏幕尺寸即获取真实尺寸（不仅限于屏幕的最大尺寸，还包括部分商家在屏幕区域内显示的虚拟按键区域）
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        //第三步：获取虚拟按键的高度 = 真实高度（屏幕物理高度）- 可见屏幕高度（不包括虚拟按键的屏幕高度）
        Resources res = activity.getResources();
        String key = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? "navigation_bar_height" : "navigation_bar_height_landscape";
        // getIdentifier returns 0 when no such resource exists, which leaves height at 0.
        int identifier = res.getIdentifier(key, "dimen", "android");
        int height = 0;

        if (identifier > 0) {
            Display realDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            realDisplay.getRealMetrics(realDisplayMetrics);

            int displayHeight = realDisplayMetrics.heightPixels;
            int displayWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            realDisplay.getMetrics(displayMetrics);
            // Real metrics include system bars while getMetrics gives the app area, so a positive
            // difference means bars take space. For example, a real height of 2340 against 2208
            // gives 132.
            int heightDifference = displayHeight - displayMetrics.heightPixels;
            int widthDifference = displayWidth - displayMetrics.widthPixels;
            boolean hasNavBar = heightDifference > 0 || widthDifference > 0;
            if (hasNavBar) {
                Display windowDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();
                Point realSize = new Point();
                windowDisplay.getRealSize(realSize);
                View decorView = activity.getWindow().getDecorView();
                boolean navBarShown = false;
                // 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape, the bar counts as shown
                // when the content view is narrower than the real width; in portrait, when the
                // visible frame ends above the real bottom edge.
                if (2 == res.getConfiguration().orientation) {
                    View contentView = decorView.findViewById(android.R.id.content);
                    if (realSize.x != contentView.getWidth()) {
                        navBarShown = true;
                    }
                } else {
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    if (rect.bottom != realSize.y) {
                        navBarShown = true;
                    }
                }
                if (navBarShown) {
                    height = res.getDimensionPixelSize(identifier);
                }
            }
        }

        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int heightStatus = activity.getResources().getDimensionPixelSize(resourceId);

        final CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.validate();
        cropImageOptions.validate();
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The crop result comes back to the activity's onActivityResult with request code 203.
        activity.startActivityForResult(intent, 203);
    }

}

/*
 * Checks that a photo picked from the gallery ends the camera screen with that photo's path as its
 * result. DXCameraActivity is started with camera permission and CameraParams, its title label is
 * checked, and then a gallery result is fed straight into onActivityResult, so no gallery app is
 * involved.
 */
package com.renrevex.android.dxcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.renrevex.android.dxcamera.data.CameraParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraGalleryTest {
    @Test
    public void photoPickedFromTheGalleryIsTheResult() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraParams params = new CameraParams();
        // flashMode is set to a cache file path, and pictureSize carries the text that the title
        // label tv1 is expected to show below.
        params.flashMode = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.jpg").getPath();
        params.pictureSize = "拍摄作业";
        // The params travel to the screen under the key_name extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DXCameraActivity.class).putExtra("key_name", params);
        ActivityController<DXCameraActivity> controller = Robolectric.buildActivity(DXCameraActivity.class, intent).setup();
        DXCameraActivity camera = controller.get();
        assertEquals("拍摄作业", ((TextView) camera.findViewById(R.id.tv1)).getText().toString());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        // The picked file is created empty in the cache directory and is passed on as a file URI.
        photo.createNewFile();
        camera.onActivityResult(256, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // A picked photo closes the screen at once with RESULT_OK.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(camera).getResultCode());
        // The result carries the file's path, not its URI, under key_img_result.
        assertEquals(photo.getPath(), Shadows.shadowOf(camera).getResultIntent().getStringExtra("key_img_result"));
    }
}

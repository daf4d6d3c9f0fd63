/*
 * Writes a captured JPEG byte array to the activity's photoFile on whatever thread runs this task.
 * It then reads the stored image's dimensions, logs them next to the camera preview size and the
 * window size, and posts a follow-up Runnable to the supplied handler.
 */
package app.camera;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.renrevex.android.dxcamera.DXAuto3CameraActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class SaveImageTask implements Runnable{
    public final DXAuto3CameraActivity activity;
    public final byte[] jpegData;
    public final Handler handler;


    public SaveImageTask(DXAuto3CameraActivity imageSaveActivity,  byte[] bs, Handler handler) {
        this.activity = imageSaveActivity;
        this.jpegData = bs;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // If opening or writing the file throws, the catch logs it and nothing is posted to
            // the handler.
            OutputStream outputStream = new FileOutputStream(activity.photoFile);
            outputStream.write(jpegData);
            outputStream.close();
            Point point = new Point();
            String url = activity.photoFile.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight without
            // allocating pixels; both are -1 when the file cannot be decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, options);
            Point point1 = new Point(options.outWidth, options.outHeight);

            activity.getWindowManager().getDefaultDisplay().getSize(point);
            Camera.Size s = activity.cameraView.getCamera1().getParameters().getPreviewSize();

            Log.d("dx-camera", " w " + s.width + " h " + s.height);
            Log.d("dx-camera", " x " + point1.x + " y " + point1.y);
            Log.d("dx-camera", " sx " + point.x + " sy " + point.y);

            // The Runnable executes on the handler's Looper thread, not on the thread running this
            // task.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

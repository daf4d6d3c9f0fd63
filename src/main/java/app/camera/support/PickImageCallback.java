/*
 * Handles a Boolean permission result. True opens the image picker over external media for
 * requestCode; false shows a long toast saying read-storage permission was not granted.
 */
package app.camera.support;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

public final class PickImageCallback implements Consumer {
  public final Activity activity;
  public final int requestCode;

  public PickImageCallback(Activity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void accept(Object o) {
    // Anything but a Boolean throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    Boolean aBoolean = (Boolean) o;
    if (aBoolean) {
      Intent intent = new Intent("android.intent.action.PICK", null);
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      activity.startActivityForResult(intent, requestCode);
    } else {
      Toast.makeText(activity, "未获取读取外部空间权限", Toast.LENGTH_LONG).show();
    }
  }
}

/*
 * Runs the image-pick step as an AspectJ around closure: state holds the photo picker and the join
 * point, and run launches the gallery pick on the picker's activity.
 */
package app.scan;

import android.content.Intent;
import android.provider.MediaStore;

import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ImagePickAction extends AroundClosure {
    public ImagePickAction(Object[] _this_) { super(_this_); }

    // opens the system gallery so the user can pick an image
    @Override
    public Object run(Object[] _args_) {
        ScanActivity.PhotoPicker picker = (ScanActivity.PhotoPicker)this.state[0];
        JoinPoint second = (JoinPoint)this.state[1];
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back to the activity's onActivityResult with request code 51,
        // which that handler must match.
        picker.activity.startActivityForResult(intent, 51);
        return null;
    }
}

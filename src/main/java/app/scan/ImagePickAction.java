package app.scan;

import android.content.Intent;
import android.provider.MediaStore;

import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;

public class ImagePickAction extends j0.b.b.a.a {
    public ImagePickAction(Object[] _this_) { super(_this_); }

    // opens the system gallery so the user can pick an image
    @Override
    public Object b(Object[] _args_) {
        // Argument slot 0 holds the picker and slot 1 a value that is never used.
        ScanActivity.PhotoPicker picker = (ScanActivity.PhotoPicker)this.a_4[0];
        j0.b.a.a second = (j0.b.a.a)this.a_4[1];
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 51 must match the code the activity checks when the picked image comes
        // back.
        picker.activity.startActivityForResult(intent, 51);
        return null;
    }
}

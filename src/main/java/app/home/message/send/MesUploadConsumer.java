/*
 * Handles the answer to an image upload from the message screen. It first removes the local image
 * file, then calls MesActivity.onUploadResult with the mode and flag captured when this consumer
 * was built. The task field supplies the activity that receives the call.
 */
package app.home.message.send;

import com.renrevex.android.dxlampphone.data.dto.list.UploadFileBean;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.mes.MesActivity;

import java.io.File;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class MesUploadConsumer implements Observer {
    public final MesActivity.ImageFileListener task;
    public final File imageFile;
    public final int mode;
    public final boolean flag;

    public MesUploadConsumer(MesActivity.ImageFileListener task, File imageFile, int mode, boolean flag) {
        this.task = task;
        this.imageFile = imageFile;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void onChanged(Object value) {
        UploadFileBean it = (UploadFileBean) value;
        File file = this.imageFile;

        // the local file is no longer needed once the upload has answered
        if (file.exists()) {
            // Deletion happens before the result is checked, so the file is gone even when the
            // upload result is empty.
            file.delete();
        }

        // A non-empty result passes the uploaded image with the fifth argument false. Otherwise
        // the fifth argument is true and the image is an empty string.
        if (StringUtils.isNotEmpty(it)) {
            MesActivity.onUploadResult(this.task.activity, this.mode, this.flag, false, false, it.getImage());
        } else {
            MesActivity.onUploadResult(this.task.activity, this.mode, this.flag, false, true, "");
        }

    }
}

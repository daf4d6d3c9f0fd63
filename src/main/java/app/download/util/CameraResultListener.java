/*
 * Adapts the picture library's result callback to FilePickerHelper.ImageSelectCallback. The media
 * list is forwarded unchanged when a callback was given. Nothing happens on cancel or when the
 * callback is null.
 */
package app.download.util;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class CameraResultListener implements OnResultCallbackListener<LocalMedia> {
    public final FilePickerHelper.ImageSelectCallback callback;

    public CameraResultListener(FilePickerHelper filePickerHelper, FilePickerHelper.ImageSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // 处理图片选择结果
        if (callback != null) {
            callback.onSelected(result);
        }
    }

    @Override
    public void onCancel() {
    }
}

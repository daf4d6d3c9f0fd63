/*
 * Image-picker callback that carries one child-file row: when the picker returns, the first picked
 * image's compressed path becomes the row's head image and the row is handed to the adapter's
 * listener together with its position and view type.
 */
package app.home.adapter;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.download.util.FilePickerHelper;
import app.ui.childfile.ChildItemClickListener;

public final class HeadImageCallback implements FilePickerHelper.ImageSelectCallback {
    public final ChildFileAdapter adapter;
    public final ChildFileListBean.ListBean item;
    public final int position;
    public final int viewType;

    @Override
    public final void onResult(List list) {
        ChildFileAdapter childAdapter = this.adapter;
        ChildFileListBean.ListBean listItem = this.item;
        int itemPosition = this.position;
        int itemViewType = this.viewType;
        if (childAdapter.listener != null) {
            // Only the first entry is used, so an empty result list throws here; the head is
            // changed only when a listener is set.
            listItem.setHead(((LocalMedia) list.get(0)).getCompressPath());
            ChildItemClickListener listener = (ChildItemClickListener) childAdapter.listener;
            listener.onChildAction(itemPosition, listItem, itemViewType);
        }

    }

    public HeadImageCallback(ChildFileAdapter adapter, ChildFileListBean.ListBean item, int position, int viewType) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.viewType = viewType;
    }
}

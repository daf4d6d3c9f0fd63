/*
 * Keeps an image viewer popup's source view matched to the grid. When the viewer moves to another
 * image, the listener looks up that grid cell's image view and gives it back to the popup.
 */
package app.home.message;

import android.widget.ImageView;

import app.home.adapter.ImageGridAdapter;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImagePreviewListener implements OnSrcViewUpdateListener {
    public final ImageGridAdapter adapter;

    public ImagePreviewListener(MesListActivity activity, ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // Positions above 2 are clamped, so position 5 looks up the cell at index 2.
        ImageView it = (ImageView) this.adapter.getViewByPosition(Math.min(position, 2), R.id.uploadImage);
        popupView.updateSrcView(it);
    }
}

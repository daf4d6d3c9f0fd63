/*
 * Base binding for the scan screen. It keeps the back image, the preview frame layout and the
 * ViewfinderView, and holds the PhotoPicker presenter that the subclass's click handling reads,
 * set through setPresenter alongside setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanViewModel;
import com.renrevex.android.dxlampphone.view.ViewfinderView;

public abstract class ScanBaseBinding extends ViewDataBinding {
    /**
     * Stays null until setPresenter runs; until then the back and gallery clicks do nothing.
     */
    public ScanActivity.PhotoPicker presenter;
    public final ImageView backButton;
    public final FrameLayout previewLayout;
    public final ViewfinderView viewfinderView;
    public ScanBaseBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, ViewfinderView viewfinderView) {
        super(obj, view, i);
        this.backButton = imageView;
        this.previewLayout = frameLayout;
        this.viewfinderView = viewfinderView;
    }
    public abstract void setPresenter(ScanActivity.PhotoPicker photoPicker);
    public abstract void setViewModel(ScanViewModel scanViewModel);
}

/*
 * Restyles the fragment's next button whenever an observed property changes. It reads the view
 * model's isEmpty flag each time instead of looking at which property changed.
 */
package app.homework.detail.page;

import app.download.util.DrawableUtils;
import androidx.databinding.Observable;
import com.renrevex.android.dxlampphone.R;

/**
 * 作业问题取错按钮样式切换
 */
public class ButtonColorCallback extends Observable.OnPropertyChangedCallback {
    public final HomeDetailFragment fragment;

    public ButtonColorCallback(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The selected state follows isEmpty. True gives a red button with a white loader, and
        // false swaps the two colours to a white button with a red loader.
        fragment.bindingView.nextButton.setSelected(fragment.viewModel.isEmpty.get());
        if (fragment.viewModel.isEmpty.get()) {
            fragment.bindingView.nextButton.setButtonColor(DrawableUtils.getColor(R.color.red));
            fragment.bindingView.nextButton.setLoaderColor(DrawableUtils.getColor(R.color.white));
        } else {
            fragment.bindingView.nextButton.setButtonColor(DrawableUtils.getColor(R.color.white));
            fragment.bindingView.nextButton.setLoaderColor(DrawableUtils.getColor(R.color.red));
        }
    }
}

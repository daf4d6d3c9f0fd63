/*
 * Restyles the fragment's prev button whenever the observed refreshing flag changes, reading the
 * flag from the fragment's view model rather than from the sender.
 */
package app.homework.detail.page;

import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.R;

import androidx.databinding.Observable;

public class ButtonStateCallback extends Observable.OnPropertyChangedCallback {

    public final HomeDetailFragment fragment;

    public ButtonStateCallback(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Selected state mirrors the flag, and the two branches swap the button and loader colors
        // so that they contrast in either state.
        fragment.bindingView.prevButton.setSelected(fragment.viewModel.isRefreshing.get());
        if (!fragment.viewModel.isRefreshing.get()) {

            fragment.bindingView.prevButton.setButtonColor(DrawableUtils.getColor(R.color.textHighlight));
            fragment.bindingView.prevButton.setLoaderColor(DrawableUtils.getColor(R.color.white));
        } else {

            fragment.bindingView.prevButton.setButtonColor(DrawableUtils.getColor(R.color.white));
            fragment.bindingView.prevButton.setLoaderColor(DrawableUtils.getColor(R.color.textHighlight));
        }

    }

}

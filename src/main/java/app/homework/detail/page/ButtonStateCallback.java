package app.homework.detail.page;

import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.R;

import p.m.h_2;

/**
 * Keeps the correct button's look in step with isRefreshing, which applyBeanStatus sets from the
 * current page's isDealCorrect flag.
 */
public class ButtonStateCallback extends h_2.a {

    public final HomeDetailFragment fragment;

    public ButtonStateCallback(HomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(h_2 sender, int propertyId) {
        fragment.bindingView.correctButton.setSelected(fragment.viewModel.isRefreshing.a);
        // The button and loader colours swap between the two states, so the spinner always
        // contrasts with the button face.
        if (!fragment.viewModel.isRefreshing.a) {

            fragment.bindingView.correctButton.setButtonColor(DrawableUtils.getColor(R.color.textHighlight));
            fragment.bindingView.correctButton.setLoaderColor(DrawableUtils.getColor(R.color.white));
        } else {

            fragment.bindingView.correctButton.setButtonColor(DrawableUtils.getColor(R.color.white));
            fragment.bindingView.correctButton.setLoaderColor(DrawableUtils.getColor(R.color.textHighlight));
        }

    }

}

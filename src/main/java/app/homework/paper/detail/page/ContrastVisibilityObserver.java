/*
 * Toggles the page fragment's load-failure placeholder from the load result: true hides it and
 * false shows it.
 */
package app.homework.paper.detail.page;

import android.view.View;

import androidx.lifecycle.Observer;

public final class ContrastVisibilityObserver implements Observer<Boolean> {

    public final PaperPageFragment fragment;

    public ContrastVisibilityObserver(PaperPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean loaded) {
        if (loaded) {
            View stubView = fragment.stubView;
            if (stubView != null) {
                stubView.setVisibility(View.GONE);
            }
        } else {
            View stubView = fragment.stubView;
            if (stubView == null) {
                // A ViewStub inflates only once, so the inflated view is cached in stubView and
                // later failures just make it visible again.
                fragment.stubView = fragment.bindingView.pageHolder.getViewStub().inflate();
            } else {
                stubView.setVisibility(View.VISIBLE);
            }
        }
    }
}

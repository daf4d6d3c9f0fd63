package app.home.fragment;

import app.databinding.HomeBinding;

/**
 * Does the same as the success handler: finishes the refresh, sets firstLoad and refreshes the
 * data.
 */
public final class LoadDoneHandler implements a0.a.a0.f_2 {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        ((HomeBinding) fragment.bindingView).refreshLayout.c(true);
        fragment.firstLoad = true;
        fragment.refreshData();
    }

    public LoadDoneHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

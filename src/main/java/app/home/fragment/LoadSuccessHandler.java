package app.home.fragment;

import app.databinding.HomeBinding;

/**
 * Finishes the refresh as successful, marks the first load done and refreshes the data.
 */
public final class LoadSuccessHandler implements a0.a.a0.f_2 {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        ((HomeBinding) fragment.bindingView).refreshLayout.c(true);
        fragment.firstLoad = true;
        fragment.refreshData();
    }

    public LoadSuccessHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

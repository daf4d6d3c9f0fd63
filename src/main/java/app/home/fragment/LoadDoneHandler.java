/*
 * On any event it turns pull-to-refresh back on, marks the fragment as loaded and asks it to
 * refresh its data. The event value is ignored.
 */
package app.home.fragment;

import app.databinding.HomeBinding;
import io.reactivex.functions.Consumer;

public final class LoadDoneHandler implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        HomeFragment fragment = this.fragment;
        ((HomeBinding) fragment.bindingView).refreshLayout.setEnableRefresh(true);
        fragment.firstLoad = true;
        fragment.refreshData();
    }

    public LoadDoneHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
